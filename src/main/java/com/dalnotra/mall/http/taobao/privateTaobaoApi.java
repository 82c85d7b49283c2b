package com.dalnotra.mall.http.taobao;

import java.io.InputStream;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface privateTaobaoApi {

    /**
     * The query names match the keys TaoZhuangBiWebClient keeps from the tracking URL.
     */
    @GET("taojinbi18.zhuangyuan.qiandao?gmkey=CLK&")
    Call<InputStream> qiandao(@Query("gokey") String gokey,
                              @Query("cna") String cna,
                              @Query("_gr_uid_") String _gr_uid_,
                              @Query("spm-cnt") String spm_cnt,
                              @Query("logtype") String logtype);

    /**
     * An empty path requests the base URL itself.
     */
    @GET("")
    Call<InputStream> getShoppingCar();


}
