/*
 * Retrofit interface for Bmob REST reads, each method a GET under 1/classes sent with the same app
 * headers. List queries page with limit and skip, and results arrive in a BmobResponse or
 * TkResponse envelope depending on the method.
 */
package com.dalnotra.mall.http;

import com.dalnotra.mall.ui.bean.BmobResponse;
import com.dalnotra.mall.ui.bean.Change;
import com.dalnotra.mall.ui.bean.DataDefault;
import com.dalnotra.mall.ui.bean.ImageResource;
import com.dalnotra.mall.ui.bean.RebateOrder;
import com.dalnotra.mall.ui.bean.RebateRequest;
import com.dalnotra.mall.ui.bean.TkResponse;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IQueryBmobApi {
    @Headers({"X-Bmob-Application-Id:YOUR_BMOB_APP_ID", "X-Bmob-REST-API-Key:YOUR_BMOB_REST_API_KEY"})
    @GET("1/classes/DataDefault")
    Call<BmobResponse<List<DataDefault>>> queryDataDefault(@Query("limit") int limit);

    /**
     * Returns a Flowable of BmobResponse, so it can pass through
     * RXHelper.RFBmobFlowableTransformer to yield the list itself.
     */
    @Headers({"X-Bmob-Application-Id:YOUR_BMOB_APP_ID", "X-Bmob-REST-API-Key:YOUR_BMOB_REST_API_KEY"})
    @GET("1/classes/RebateRequest")
    Flowable<BmobResponse<List<RebateRequest>>> queryRebateRequest(@Query("userId") String userId, @Query("limit") int limit, @Query("skip") int skip);

    /**
     * The caller fills in the table name, so one method reads any table whose rows fit
     * RebateOrder.
     */
    @Headers({"X-Bmob-Application-Id:YOUR_BMOB_APP_ID", "X-Bmob-REST-API-Key:YOUR_BMOB_REST_API_KEY"})
    @GET("1/classes/{tableName}")
    Call<BmobResponse<List<RebateOrder>>> queryRebateOrder(@Path("tableName") String tableName, @Query("userId") String userId, @Query("limit") int limit, @Query("skip") int skip);

    /**
     * Wrapped in TkResponse rather than BmobResponse, so Gson reads the reply with TkResponse's
     * fields.
     */
    @Headers({"X-Bmob-Application-Id:YOUR_BMOB_APP_ID", "X-Bmob-REST-API-Key:YOUR_BMOB_REST_API_KEY"})
    @GET("1/classes/ImageResource")
    Call<TkResponse<List<ImageResource>>> queryImageResource(@Query("limit") int limit);

    @Headers({"X-Bmob-Application-Id:YOUR_BMOB_APP_ID", "X-Bmob-REST-API-Key:YOUR_BMOB_REST_API_KEY"})
    @GET("1/classes/Change")
    Call<TkResponse<List<Change>>> queryChange();


    /**
     * Reads one fixed object by id rather than a list, so the envelope holds a single DataDefault.
     */
    @Headers({"X-Bmob-Application-Id:YOUR_BMOB_APP_ID", "X-Bmob-REST-API-Key:YOUR_BMOB_REST_API_KEY"})
    @GET("1/classes/DataDefault/34VW1117")
    Flowable<BmobResponse<DataDefault>> queryVersion();
}
