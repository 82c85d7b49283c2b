/*
 * Builds the Retrofit proxy for ITkFlowableApi on first use and caches it. Its OkHttp client runs
 * BaseTKInterception on every request and allows 120 seconds each to connect and to read.
 */
package com.dalnotra.mall.http;

import android.util.Log;

import com.dalnotra.mall.http.file.IFileApi;
import com.dalnotra.mall.http.taobao.BaseTKInterception;
import com.dalnotra.mall.http.taobao.ITkFlowableApi;
import com.dalnotra.mall.http.thirdpart.IQQApi;
import com.dalnotra.mall.ui.app.Constant;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitFactory implements Constant {
    private static ITkFlowableApi sTkFlowableApi;
    private static IFileApi sIFileApi;
    private static IQQApi mIQQApi;
    /**
     * Seconds, used for both the connect and read timeouts.
     */
    private static final long TIMEOUT = 120;
    static Retrofit sRetrofit;

    public static ITkFlowableApi getTkFlowableApi() {
        // Created once and reused; every later call returns the same proxy.
        if (sTkFlowableApi == null) {
            // Interceptors run in the order added, so BaseTKInterception alters each request
            // before the logger sees it.
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new BaseTKInterception())
                    .addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                        @Override
                        public void log(String message) {
                            Log.d("retrofit", message);
                        }
                    }).setLevel(HttpLoggingInterceptor.Level.NONE))
                    .connectTimeout(TIMEOUT, TimeUnit.SECONDS)      // 连接超时时间
                    .readTimeout(TIMEOUT, TimeUnit.SECONDS)         // 读操作超时时间
                    .build();
            // Gson maps the bodies, and the RxJava 2 adapter lets ITkFlowableApi declare Flowable
            // return types; the base URL comes from BaseTKInterception.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(BaseTKInterception.ROUTER_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            sTkFlowableApi = retrofit.create(ITkFlowableApi.class);
        }
        return sTkFlowableApi;
    }
}
