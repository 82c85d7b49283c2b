/*
 * Adds the application id and REST key headers to every outgoing request, then reads the whole
 * reply body as text and returns it relabelled as JSON.
 */
package com.dalnotra.core.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class BmobBatchInterceptor implements Interceptor, HttpCoreConstans {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder()
                .addHeader("X-Bmob-Application-Id",
                        "YOUR_BMOB_APPLICATION_ID")
                .addHeader("X-Bmob-REST-API-Key",
                        "YOUR_BMOB_REST_API_KEY");
        Request request = builder.build();
        Response response = chain.proceed(request);
        // Reading the body consumes it, so the reply must be rebuilt with a new body before it is
        // returned.
        String body = response.body().string();
        return response.newBuilder().body(ResponseBody.create(JSON, body)).build();
    }

}
