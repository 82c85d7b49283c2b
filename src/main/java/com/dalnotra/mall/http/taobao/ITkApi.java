package com.dalnotra.mall.http.taobao;

import android.support.annotation.NonNull;

import java.io.InputStream;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Each path is a method name after the router URL. BaseTKInterception turns the path into "method"
 * and signs the query together with the form fields. Retrofit leaves out null fields and the
 * interceptor drops empty ones, so unused filters can be passed as null.
 */
public interface ITkApi {

    /**
     * The fixed fields list in the query is moved into the signed body. A name in the query would
     * override a form field with the same name.
     */
    @POST("taobao.tbk.item.get?fields=coupon_click_url,total_sales,num_iid,title,pict_url,small_images,reserve_price,zk_final_price,user_type,provcity,item_url,seller_id,volume,nick")
    @FormUrlEncoded
    Call<InputStream> getItem(@Field("q") String q,
                              @Field("cat") String cat,
                              @Field("itemloc") String itemloc,
                              @Field("start_price") String startPrice,
                              @Field("end_price") String endPrice,
                              @Field("sort") String sort,
                              @Field("page_no") int page_no,
                              @Field("page_size") int pageSize);

    /**
     * sort is fixed in the query here, so this call takes no sort parameter.
     */
    @POST("taobao.tbk.item.get?sort=total_sales_desc&fields=num_iid,title,pict_url,small_images,reserve_price,zk_final_price,user_type,provcity,item_url,seller_id,volume,nick")
    @FormUrlEncoded
    Call<InputStream> getItemCat(@Field("q") String q,
                                 @Field("catIds") String catIds,
                                 @Field("itemloc") String itemloc,
                                 @Field("start_price") String startPrice,
                                 @Field("end_price") String endPrice,
                                 @Field("page_no") int page_no,
                                 @Field("page_size") int pageSize);

    /**
     * adzone_id and platform come from the query and end up in the signed body.
     */
    @POST("taobao.tbk.dg.item.coupon.get?adzone_id=YOUR_ADZONE_ID&platform=2")
    @FormUrlEncoded
    Call<InputStream> getCoupon(@Field("q") String q,
                                @Field("cat") String cats,
                                @Field("page_size") int pageSize,
                                @Field("page_no") int pageNo);

    @POST("taobao.tbk.dg.optimus.material?adzone_id=YOUR_ADZONE_ID")
    @FormUrlEncoded
    Call<InputStream> materialOptimus(@Field("material_id") String material_id,
                                      @Query("page_no") int page_no,
                                      @Query("page_size") int pageSize);

    /**
     * The boolean is sent as "true" or "false", and the ints as decimal strings.
     */
    @POST("taobao.tbk.dg.material.optional?platform=2&adzone_id=YOUR_ADZONE_ID")
    @FormUrlEncoded
    Call<InputStream> optionalMaterial(@Field("q") String q,
                                       @Field("material_id") String material_id,
                                       @Field("start_price") String start_price,
                                       @Field("end_price") String end_price,
                                       @Field("page_no") int page_no,
                                       @Field("page_size") int page_size,
                                       @Field("need_free_shipment") boolean need_free_shipment,
                                       @Field("ip") String ip,
                                       @Field("sort") String sort);

    @POST("taobao.tbk.uatm.favorites.get?fields=favorites_title,favorites_id,type")
    @FormUrlEncoded
    Call<InputStream> getFavoritesUatm(@Field("page_no") int page_no,
                                       @Field("page_size") int pageSize);

    @POST("taobao.tbk.uatm.favorites.item.get?platform=2&adzone_id=YOUR_ADZONE_ID&fields=num_iid,title,pict_url,small_images,reserve_price,zk_final_price,user_type,provcity,item_url,seller_id,volume,nick,shop_title,zk_final_price_wap,event_start_time,event_end_time,tk_rate,status,type")
    @FormUrlEncoded
    Call<InputStream> getItemFavoritesUatm(@Field("favorites_id") @NonNull String favorites_id,
                                           @Field("page_no") int page_no,
                                           @Field("page_size") int pageSize);

    @FormUrlEncoded
    @POST("taobao.tbk.item.guess.like?adzone_id=YOUR_ADZONE_ID&os=android&ua=Mozilla/5.0")
    Call<InputStream> likeGuessItem(@Field("user_nick") String user_nick,
                                    @Field("user_id") String user_id,
                                    @Field("imei") String imei,
                                    @Field("imei_md5") String imei_md5,
                                    @Field("ip") @NonNull String ip,
                                    @Field("apnm") String apnm,
                                    @Field("net") @NonNull String net,
                                    @Field("mn") String mn,
                                    @Field("page_no") int page_no,
                                    @Field("page_size") int pageSize);

    @FormUrlEncoded
    @POST("taobao.tbk.item.info.get?platform=2")
    Call<InputStream> getInfoItem(@Field("num_iids") @NonNull String num_iid,
                                  @Field("ip") String ip);

    @FormUrlEncoded
    @POST("taobao.tbk.item.recommend.get?platform=2&fields=num_iid,title,pict_url,small_images,reserve_price,zk_final_price,user_type,provcity,item_url,seller_id,volume,nick")
    Call<InputStream> getRecommendItem(@Field("num_iid") @NonNull String num_iid,
                                       @Field("count") int count);


}
