/*
 * Signs a request's parameters with HMAC-MD5 keyed by APP_SECRET and returns the signature as hex
 * text; a single static method with no state.
 */
package com.dalnotra.mall.http.taobao;

import java.util.Arrays;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class TaobaoUtils {
    public static final String APP_SECRET = "YOUR_APP_SECRET";

    /**
     * sign_method hmac: every key in sorted order followed by its value, HMAC-MD5 with the app
     * secret, as upper-case hex.
     */
    public static String signTopRequest(Map<String, String> params) {
        // Keys are sorted by String.compareTo, so upper-case letters come before lower-case; for
        // example {b=2, a=1} gives the text "a1b2".
        String[] keys = params.keySet().toArray(new String[0]);
        Arrays.sort(keys);
        StringBuilder query = new StringBuilder();
        for (String key : keys) {
            // A key mapped to null appends the text "null".
            query.append(key).append(params.get(key));
        }
        try {
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(new SecretKeySpec(APP_SECRET.getBytes("UTF-8"), "HmacMD5"));
            StringBuilder sign = new StringBuilder();
            for (byte b : mac.doFinal(query.toString().getBytes("UTF-8"))) {
                // Each of the 16 MD5 bytes becomes two upper-case hex digits, so the result is
                // always 32 characters.
                sign.append(String.format("%02X", b));
            }
            return sign.toString();
        } catch (Exception e) {
            // Checked failures from the algorithm lookup, key setup or UTF-8 encoding are rethrown
            // unchecked.
            throw new IllegalStateException(e);
        }
    }
}
