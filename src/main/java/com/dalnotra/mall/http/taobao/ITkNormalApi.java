package com.dalnotra.mall.http.taobao;

import java.io.InputStream;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Plain GET calls that go through no signing. The paging values of the channel calls are passed as
 * strings.
 */
public interface ITkNormalApi {

    @GET("items/channel/ifs.json?channel=ifs")
    Call<InputStream> getFashion(@Query("toPage") String toPage,
                                 @Query("sortType") String sortType,
                                 @Query("perPageSize") String perPageSize);

    @GET("items/channel/20k.json?channel=20k")
    Call<InputStream> get20k(@Query("toPage") String toPage,
                             @Query("sortType") String sortType,
                             @Query("perPageSize") String perPageSize);

    @GET("items/channel/tehui.json?channel=tehui")
    Call<InputStream> getTetui(@Query("toPage") String toPage,
                               @Query("sortType") String sortType,
                               @Query("perPageSize") String perPageSize);

    @GET("items/channel/9k9.json?channel=9k9")
    Call<InputStream> get9k9(@Query("toPage") String toPage,
                             @Query("sortType") String sortType,
                             @Query("perPageSize") String perPageSize);

    /**
     * The leading slash makes this path absolute, so any path in the base URL is dropped; the
     * other calls here stay relative to it. Retrofit omits null query values.
     */
    @GET("/items/search.json?auctionTag=&shopTag=")
    Call<InputStream> search(@Query("q") String q,
                             @Query("catIds") String catIds,
                             @Query("pidvid") String pidvid,
                             @Query("startPrice") String startPrice,
                             @Query("endPrice") String endPrice,
                             @Query("sortType") String sortType,
                             @Query("_t") long _t,
                             @Query("t") long t,
                             @Query("perPageSize") int perPageSize,
                             @Query("toPage") int toPage);

}
