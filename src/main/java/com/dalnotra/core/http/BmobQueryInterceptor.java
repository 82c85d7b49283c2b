/*
 * Rewrites GET URLs into the backend's query form and reshapes the reply. Every query parameter
 * except limit and skip moves into one URL-encoded JSON where object, and the reply becomes a JSON
 * body holding code and results.
 */
package com.dalnotra.core.http;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class BmobQueryInterceptor implements Interceptor, HttpCoreConstans {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        HttpUrl httpUrl = request.url();
        StringBuffer limitAndSkip = new StringBuffer();
        try {
            JSONObject where = new JSONObject();
            // Each name appears once here and queryParameter returns its first value, so a
            // repeated key keeps only that first value.
            for (String key : httpUrl.queryParameterNames()) {
                if (QUERY_LIMIT.equals(key) || QUERY_SKIP.equals(key)) {
                    if (limitAndSkip.length() > 0) limitAndSkip.append("&");
                    limitAndSkip.append(key);
                    limitAndSkip.append("=");
                    limitAndSkip.append(httpUrl.queryParameter(key));
                } else {
                    // Values other than true and false stay strings, so age=5 puts the string "5"
                    // into where.
                    String value = httpUrl.queryParameter(key);
                    where.put(key, "false".equals(value) ? false : ("true".equals(value) ? true : httpUrl.queryParameter(key)));
                }
            }
            String httpUrlString = httpUrl.toString();
            // Cuts the URL at the ?; indexOf gives -1 when there is none, which keeps the whole
            // URL.
            httpUrlString = httpUrlString
                    .substring(0, httpUrlString.indexOf("?") > 1 ? httpUrlString.indexOf("?") : httpUrlString.length());
            StringBuilder url = new StringBuilder()
                    .append(httpUrlString).append("?").append(limitAndSkip.toString())
                    .append(limitAndSkip.length() > 0 ? "&" : "")
                    .append(where.length() > 0 ? "where=" + URLEncoder.encode(where.toString(), "UTF-8") : "");
            String newUrl = url.toString();
            boolean isList = true;
            // A bare trailing ? means there were no parameters at all; only then is isList worked
            // out, otherwise it stays true.
            if (newUrl.endsWith("?")) {
                newUrl = newUrl.substring(0, newUrl.length() - 1);
                // Skips 9 characters from the start of classes/, so classes/Goods checks oods (no
                // slash: list) and classes/Goods/x1 checks oods/x1 (slash: one object).
                isList = !newUrl.substring(newUrl.indexOf("classes/") + 9).contains("/");
            }
            final Response response = chain.proceed(builder.url(newUrl).build());
            String result = response.body().string();
            JSONObject json = new JSONObject();
            // Set to 200 without looking at the reply's HTTP status.
            json.put("code", HttpURLConnection.HTTP_OK);
            JSONObject jsonObject = new JSONObject(result);
            // A list reply gives its results array; a single-object reply is placed whole under
            // results.
            if (isList)
                json.put("results", jsonObject.optJSONArray("results"));
            else
                json.put("results", new JSONObject(result));
            return response.newBuilder().body(ResponseBody.create(JSON, json.toString())).build();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure reaches the caller as an IOException.
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
    }


}
