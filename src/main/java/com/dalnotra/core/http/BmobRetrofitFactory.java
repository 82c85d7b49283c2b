/*
 * Builds Retrofit service proxies against URL_BMOB_SERVER, each on a fresh OkHttp client derived
 * from one shared client, so all of them reuse its connection pool and timeouts. getQueryBmob and
 * getiBatchBmob add their own interceptor, while getDefaultApi adds none. Every call builds a new
 * Retrofit rather than caching one.
 */
package com.dalnotra.core.http;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients on the backend URL; they share one connection pool.
 */
public class BmobRetrofitFactory implements HttpCoreConstans {

    private static final OkHttpClient sClient = new OkHttpClient.Builder()
            .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT, TimeUnit.SECONDS)
            .build();

    /**
     * Hands a String result the body text as it is.
     */
    private static final Converter.Factory STRING_CONVERTER = new Converter.Factory() {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Returning null lets Retrofit try the next factory, so only String results skip Gson.
            if (type != String.class) return null;
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    return value.string();
                }
            };
        }
    };

    public static <T> T getQueryBmob(Class<T> api) {
        return build(new BmobQueryInterceptor()).create(api);
    }

    public static <T> T getiBatchBmob(Class<T> api) {
        return build(new BmobBatchInterceptor()).create(api);
    }

    public static IDefaultApi getDefaultApi() {
        return build(null).create(IDefaultApi.class);
    }

    private static Retrofit build(Interceptor interceptor) {
        // newBuilder shares sClient's pool and dispatcher, and the added interceptor applies to
        // this client only.
        OkHttpClient.Builder client = sClient.newBuilder();
        if (interceptor != null) client.addInterceptor(interceptor);
        // STRING_CONVERTER is added before Gson because Gson's factory accepts any type and would
        // otherwise parse String bodies as JSON.
        return new Retrofit.Builder()
                .baseUrl(URL_BMOB_SERVER)
                .client(client.build())
                .addConverterFactory(STRING_CONVERTER)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
