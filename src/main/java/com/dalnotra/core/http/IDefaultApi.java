/*
 * Three GET overloads on a full URL passed through @Url that return the body as String, optionally
 * adding a Cookie header and extra headers from a map.
 */
package com.dalnotra.core.http;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

public interface IDefaultApi {

    @GET("")
    Call<String> getRequest(@Url String url, @Header("Cookie") String cookie, @HeaderMap HashMap<String, String> headerMap);

    @GET("")
    Call<String> getRequest(@Url String url, @Header("Cookie") String cookie);

    @GET("")
    Call<String> getRequest(@Url String url);

}
