/*
 * Declares one Retrofit GET to user/get_user_info, sending access_token, oauth_consumer_key and
 * openid as query parameters, with the body typed as InputStream.
 */
package com.dalnotra.mall.http.thirdpart;

import java.io.InputStream;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IQQApi {
    /**
     * GET user/get_user_info 获取用户资料
     */
    @GET("user/get_user_info")
     Call<InputStream> get_user_info(@Query("access_token") String access_token, @Query("oauth_consumer_key") String oauth_consumer_key, @Query("openid") String openid);
}
