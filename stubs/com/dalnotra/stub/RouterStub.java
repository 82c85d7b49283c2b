// Stands in for the goods router API (BaseTKInterception.ROUTER_URL): checks app_key, timestamp and
// the hmac sign of each form POST and answers taobao.tbk.dg.optimus.material and
// taobao.tbk.dg.material.optional from the seeded goods (page_no, page_size, material_id, q, cat,
// start_price, end_price, sort); a bad call gets an error_response, as the router answers.
package com.dalnotra.stub;

import com.dalnotra.mall.http.taobao.TaobaoUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class RouterStub {
    /** The app key that BaseTKInterception sends. */
    private static final String APP_KEY = "YOUR_APP_KEY";
    /** The secret the stub expects; TaobaoUtils.APP_SECRET unless this property says otherwise. */
    public static final String SECRET_PROPERTY = "mall.stub.router.secret";
    private static final List<String> METHODS = Arrays.asList("taobao.tbk.dg.optimus.material", "taobao.tbk.dg.material.optional");

    private final JsonArray goods;

    RouterStub(JsonArray goods) {
        this.goods = goods;
    }

    StubServers.Reply handle(String body) throws IOException {
        // A form body: each name and value URL-decoded, as the router reads them and checks the sign.
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) params.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        String sign = params.remove("sign");
        JsonObject answer;
        if (!APP_KEY.equals(params.get("app_key"))) {
            answer = error(29, "Invalid app Key");
        } else if (!fresh(params.get("timestamp"))) {
            answer = error(31, "Invalid timestamp");
        } else if (!sign(params, System.getProperty(SECRET_PROPERTY, TaobaoUtils.APP_SECRET)).equals(sign)) {
            answer = error(25, "Invalid signature");
        } else if (!METHODS.contains(params.get("method"))) {
            answer = error(22, "Invalid method");
        } else {
            answer = goods(params);
        }
        return StubServers.json(200, answer);
    }

    private JsonObject goods(Map<String, String> params) {
        List<JsonObject> found = new ArrayList<>();
        String q = params.get("q");
        String material = params.get("material_id");
        String cat = params.get("cat");
        double start = params.containsKey("start_price") ? Double.parseDouble(params.get("start_price")) : 0;
        double end = params.containsKey("end_price") ? Double.parseDouble(params.get("end_price")) : Double.MAX_VALUE;
        for (JsonElement element : goods) {
            JsonObject item = element.getAsJsonObject();
            double price = item.get("zk_final_price").getAsDouble();
            if ((q == null || item.get("title").getAsString().toLowerCase().contains(q.toLowerCase()))
                    && (material == null || material.equals(item.get("material_id").getAsString()))
                    && (cat == null || Arrays.asList(cat.split(",")).contains(item.get("category_id").getAsString()))
                    && price >= start && price <= end) {
                found.add(item);
            }
        }
        sort(found, params.get("sort"));
        int pageNo = params.containsKey("page_no") ? Integer.parseInt(params.get("page_no")) : 1;
        int pageSize = params.containsKey("page_size") ? Integer.parseInt(params.get("page_size")) : 20;
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i < found.size() && i < pageNo * pageSize; i++) page.add(found.get(i));
        // The router wraps a successful answer in an object named after the method, such as
        // tbk_dg_material_optional_response, with result_list holding map_data; here result_list
        // sits at the top level as a plain array.
        JsonObject answer = new JsonObject();
        answer.add("result_list", page);
        answer.addProperty("total_results", found.size());
        answer.addProperty("request_id", "stub");
        return answer;
    }

    /** sort is field_asc or field_des, the field being price, total_sales or tk_rate. */
    private static void sort(List<JsonObject> found, String sort) {
        if (sort == null || !sort.contains("_")) return;
        String field = sort.substring(0, sort.lastIndexOf('_'));
        final String key = "price".equals(field) ? "zk_final_price" : "total_sales".equals(field) ? "volume"
                : "tk_rate".equals(field) ? "commission_rate" : null;
        if (key == null) return;
        final int direction = sort.endsWith("_des") ? -1 : 1;
        Collections.sort(found, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return direction * Double.compare(a.get(key).getAsDouble(), b.get(key).getAsDouble());
            }
        });
    }

    private static boolean fresh(String timestamp) {
        try {
            // The timestamp is read in the JVM's default time zone, while the router reads it as
            // GMT+8, so on a machine in another zone the freshness check is off by the zone
            // difference.
            long time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(timestamp).getTime();
            return Math.abs(System.currentTimeMillis() - time) < 10 * 60 * 1000;
        } catch (Exception e) {
            return false;
        }
    }

    /** HMAC-MD5 over the sorted keys each followed by its value, upper-case hex. */
    private static String sign(Map<String, String> params, String secret) {
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder text = new StringBuilder();
        for (String key : keys) text.append(key).append(params.get(key));
        try {
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(new SecretKeySpec(secret.getBytes("UTF-8"), "HmacMD5"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.toString().getBytes("UTF-8"))) hex.append(String.format("%02X", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject error(int code, String msg) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("msg", msg);
        error.addProperty("request_id", "stub");
        JsonObject answer = new JsonObject();
        answer.add("error_response", error);
        return answer;
    }
}
