package com.dalnotra.mall.http.taobao;

import android.text.TextUtils;

import com.dalnotra.mall.ui.app.Constant;

import java.io.IOException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Rewrites form POSTs into signed calls to the router endpoint. Every other request passes through
 * and only gains the Accept headers.
 */
public class BaseTKInterception implements Interceptor, Constant {
    public static final String ROUTER_URL = System.getProperty("mall.router.url", "https://eco.taobao.com/router/rest/");

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = null;
        if ("POST".equals(request.method())) {
            RequestBody requestBody = request.body();
            if (requestBody instanceof FormBody) {
                FormBody formBody = (FormBody) requestBody;
                Map<String, String> map = new HashMap<>();
                for (int i = 0; i < formBody.size(); i++) {
                    // Pairs with an empty name or value are dropped, so they are neither signed
                    // nor sent.
                    if (!TextUtils.isEmpty(formBody.name(i)) && !TextUtils.isEmpty(formBody.value(i)))
                        map.put(formBody.name(i), formBody.value(i));
                }
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // The fixed values are put after the form fields, so they overwrite any form field
                // with the same name.
                map.put("app_key", "YOUR_APP_KEY");

                // Formatted in the device's default time zone.
                map.put("timestamp", dateFormat.format(new Date()));
                map.put("v", "2.0");
                map.put("format", "json");
                map.put("simplify", "true");
                map.put("sign_method", "hmac");
                if (request.url().toString().startsWith(ROUTER_URL)) {
                    String urlString = request.url().toString();
                    // The path after the router URL is the API method name, its query holds fixed parameters
                    String methodAndQuery = urlString.replace(ROUTER_URL, "");
                    if (methodAndQuery.contains("?")) {
                        int index = methodAndQuery.indexOf("?");
                        map.put("method", methodAndQuery.substring(0, index));
                        // Query pairs are put last and override both form and fixed values. For
                        // example, ".../taobao.tbk.item.get?fields=a,b" gives method
                        // "taobao.tbk.item.get" and fields "a,b".
                        for (String pair : methodAndQuery.substring(index + 1).split("&")) {
                            String[] nameValue = pair.split("=");
                            map.put(nameValue[0], nameValue[1]);
                        }
                    } else {
                        map.put("method", methodAndQuery);
                    }
                }
                // The sign is added only after every other entry is in, so it is not part of its
                // own input.
                map.put("sign", TaobaoUtils.signTopRequest(map));

                // The body follows HashMap iteration order. Names and values are URL-encoded, so the
                // router decodes the same values that were signed.
                StringBuffer buffer = new StringBuffer();
                for (String key : map.keySet()) {
                    if (buffer.length() > 0) {
                        buffer.append("&");
                    }
                    buffer.append(URLEncoder.encode(key, "UTF-8"));
                    buffer.append("=");
                    buffer.append(URLEncoder.encode(map.get(key), "UTF-8"));
                }

                // This is a fresh builder, so headers of the original request are not carried
                // over. The target is always the router URL, even when the original URL did not
                // match it.
                requestBuilder = new Request.Builder();
                requestBuilder.method(request.method(), RequestBody.create(
                        MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"),
                        buffer.toString())).url(ROUTER_URL.substring(0, ROUTER_URL.length() - 1));
            } else {
                requestBuilder = request.newBuilder();
            }
        } else {
            requestBuilder = request.newBuilder();
        }
        Response response = chain.proceed(requestBuilder.addHeader("Accept", "application/json")
                .addHeader("Accept-Language", "zh")
                .build());

        // string() consumes the body, so the response has to be rebuilt with a new one. The new
        // body is labelled with the JSON media type from Constant.
        String responseBodyStr = response.body().string();

        return response.newBuilder()
                .body(ResponseBody.create(JSON, responseBodyStr))
                .build();
    }

}
