package com.dalnotra.mall.http.taobao;

import com.dalnotra.mall.ui.bean.MGoods;
import com.dalnotra.mall.ui.bean.Shop;
import com.dalnotra.mall.ui.bean.TkResponse;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The same router calls as ITkApi, returned as Flowable of TkResponse. Signing and the method name
 * still come from BaseTKInterception.
 */
public interface ITkFlowableApi {

    @POST("taobao.itemcats.get?fields=cid,parent_cid,name,is_parent")
    @FormUrlEncoded
    Flowable<TkResponse<String>> getItemCats(@Field("cids") String cids,
                                             @Field("parent_cid") String parent_cid);

    @POST("taobao.tbk.shop.get?fields=user_id,shop_title,shop_type,seller_nick,pict_url,shop_url&sort=total_auction_desc")
    @FormUrlEncoded
    Flowable<TkResponse<List<Shop>>> getShop(@Field("q") String q,
                                             @Field("page_no") int page_no,
                                             @Field("page_size") int page_size);

    /**
     * count is fixed at 40 in the query, so the caller only chooses user_id.
     */
    @POST("taobao.tbk.shop.recommend.get?fields=user_id,shop_title,shop_type,seller_nick,pict_url,shop_url&count=40")
    @FormUrlEncoded
    Flowable<TkResponse<String>> getRecommendShop(@Field("user_id") long user_id);

    @POST("taobao.tbk.item.recommend.get?fields=num_iid,title,pict_url,small_images,reserve_price,zk_final_price,user_type,provcity,item_url")
    @FormUrlEncoded
    Flowable<TkResponse<String>> getRecommendItem(@Field("num_iid") String num_iid);

    @POST("taobao.tbk.content.get?adzone_id=YOUR_ADZONE_ID&count=10")
    @FormUrlEncoded
    Flowable<TkResponse<String>> getTbkContent(
            @Field("type") String type,
            @Field("before_timestamp") long before_timestamp);

    @POST("taobao.tbk.item.info.get?platform=2")
    @FormUrlEncoded
    Flowable<TkResponse<List<MGoods>>> getItemInfo(@Field("num_iids") String num_iids);

    /**
     * page_no and page_size travel in the URL query, and the interceptor moves them into the
     * signed body.
     */
    @POST("taobao.tbk.dg.optimus.material?adzone_id=YOUR_ADZONE_ID")
    @FormUrlEncoded
    Flowable<TkResponse<List<MGoods>>> materialOptimus(@Field("material_id") String material_id,
                                                       @Query("page_no") int page_no,
                                                       @Query("page_size") int pageSize);

    /**
     * Unlike the ITkApi variant, this one also takes cat. Retrofit omits null filters.
     */
    @POST("taobao.tbk.dg.material.optional?platform=2&adzone_id=YOUR_ADZONE_ID")
    @FormUrlEncoded
    Flowable<TkResponse<List<MGoods>>> optionalMaterial(@Field("q") String q,
                                                        @Field("material_id") String material_id,
                                                        @Field("cat") String cat,
                                                        @Field("start_price") String start_price,
                                                        @Field("end_price") String end_price,
                                                        @Field("page_no") int page_no,
                                                        @Field("page_size") int page_size,
                                                        @Field("need_free_shipment") boolean need_free_shipment,
                                                        @Field("ip") String ip,
                                                        @Field("sort") String sort);

}
