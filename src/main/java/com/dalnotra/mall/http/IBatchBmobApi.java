/*
 * Retrofit interface for the Bmob REST batch endpoint: each method POSTs a Request body to 1/batch
 * and parses the reply as a list of BmobResult.
 */
package com.dalnotra.mall.http;

import com.dalnotra.core.bean.BmobResult;
import com.dalnotra.core.bean.Request;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IBatchBmobApi {
    /**
     * Sent with the main app's headers; the caller must execute or enqueue the returned Call.
     */
    @Headers({"X-Bmob-Application-Id:YOUR_BMOB_APP_ID", "X-Bmob-REST-API-Key:YOUR_BMOB_REST_API_KEY"})
    @POST("1/batch")
    Call<List<BmobResult>> batchAdd(@Body Request request);


    /**
     * Same batch call sent under the private app's headers.
     */
    @Headers({"X-Bmob-Application-Id:YOUR_PRIVATE_BMOB_APP_ID", "X-Bmob-REST-API-Key:YOUR_PRIVATE_BMOB_REST_API_KEY"})
    @POST("1/batch")
    Call<List<BmobResult>> batchPrivateAdd(@Body Request request);

    /**
     * Private-app batch as a Flowable, which needs an RxJava 2 call adapter on the Retrofit that
     * creates this interface.
     */
    @Headers({"X-Bmob-Application-Id:YOUR_PRIVATE_BMOB_APP_ID", "X-Bmob-REST-API-Key:YOUR_PRIVATE_BMOB_REST_API_KEY"})
    @POST("1/batch")
    Flowable<List<BmobResult>> batchPrivateAddAsFlowable(@Body Request request);
}
