/*
 * Holds one recommended item as a CouponGoods whose getters and setters all read and write private
 * fields declared here, plus an extra likeNum string. parseAsMaybeLickGoods builds an instance
 * from a MaybeLikeGoodsTemp, copying the like count, the parsed item id, an https-prefixed picture
 * URL, the title and the market price, while every other field keeps its Java default. The long
 * constructor sets every field directly, and the no-argument one leaves all of them at defaults
 * for setter-based filling.
 */
package com.dalnotra.mall.ui.bean;

import java.util.List;

public class MaybeLikeGoods extends CouponGoods {

    private List<String> small_images;
    private String zk_final_price;
    private int volume;
    private int user_type;
    private String title;
    private String shop_title;
    private String seller_id;
    private String pict_url;
    private long num_iid;
    private String nick;
    private String item_url;
    private String item_description;
    private int coupon_total_count;
    private String coupon_start_time;
    private int coupon_remain_count;
    private String coupon_info;
    private String coupon_end_time;
    private String coupon_click_url;
    private String commission_rate;
    private int category;
    /**
     * Only this subclass has likeNum; it is not among the CouponGoods accessors, so callers need a
     * MaybeLikeGoods reference to read it.
     */
    private String likeNum;

    /**
     * Converts one MaybeLikeGoodsTemp into a MaybeLikeGoods. A null extMap or picUrl throws
     * NullPointerException, and an itemId that is null or not a decimal long throws
     * NumberFormatException, so one bad entry aborts the whole conversion.
     */
    public static MaybeLikeGoods parseAsMaybeLickGoods(MaybeLikeGoodsTemp tmp) {
        MaybeLikeGoods maybeLikeGoods = new MaybeLikeGoods();
        // The like count comes from extMap.recExc and is kept as text.
        maybeLikeGoods.setLikeNum(tmp.getExtMap().getRecExc());
        // itemId arrives as a string, for example "123456", and is parsed to the long 123456 used
        // as num_iid.
        maybeLikeGoods.setNum_iid(Long.parseLong(tmp.getItemId()));
        if (!tmp.getPicUrl().startsWith("https:")) {
            maybeLikeGoods.setPict_url("https:" + tmp.getPicUrl());
        } else {
            maybeLikeGoods.setPict_url(tmp.getPicUrl());
        }
        maybeLikeGoods.setTitle(tmp.getTitle());
        // marketPrice is stored as zk_final_price without numeric parsing, so its text format
        // passes straight through.
        maybeLikeGoods.setZk_final_price(tmp.getMarketPrice());
        return maybeLikeGoods;
    }

    /**
     * Every accessor from here to setCategory reads or writes the same-named field of this class,
     * not any state held in CouponGoods.
     */
    @Override
    public List<String> getSmall_images() {
        return small_images;
    }

    @Override
    public void setSmall_images(List<String> small_images) {
        this.small_images = small_images;
    }

    @Override
    public String getZk_final_price() {
        return zk_final_price;
    }

    @Override
    public void setZk_final_price(String zk_final_price) {
        this.zk_final_price = zk_final_price;
    }

    @Override
    public int getVolume() {
        return volume;
    }

    @Override
    public void setVolume(int volume) {
        this.volume = volume;
    }

    @Override
    public int getUser_type() {
        return user_type;
    }

    @Override
    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getShop_title() {
        return shop_title;
    }

    @Override
    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    @Override
    public String getSeller_id() {
        return seller_id;
    }

    @Override
    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    @Override
    public String getPict_url() {
        return pict_url;
    }

    @Override
    public void setPict_url(String pict_url) {
        this.pict_url = pict_url;
    }

    @Override
    public long getNum_iid() {
        return num_iid;
    }

    @Override
    public void setNum_iid(long num_iid) {
        this.num_iid = num_iid;
    }

    @Override
    public String getNick() {
        return nick;
    }

    @Override
    public void setNick(String nick) {
        this.nick = nick;
    }

    @Override
    public String getItem_url() {
        return item_url;
    }

    @Override
    public void setItem_url(String item_url) {
        this.item_url = item_url;
    }

    @Override
    public String getItem_description() {
        return item_description;
    }

    @Override
    public void setItem_description(String item_description) {
        this.item_description = item_description;
    }

    @Override
    public int getCoupon_total_count() {
        return coupon_total_count;
    }

    @Override
    public void setCoupon_total_count(int coupon_total_count) {
        this.coupon_total_count = coupon_total_count;
    }

    @Override
    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    @Override
    public void setCoupon_start_time(String coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    @Override
    public int getCoupon_remain_count() {
        return coupon_remain_count;
    }

    @Override
    public void setCoupon_remain_count(int coupon_remain_count) {
        this.coupon_remain_count = coupon_remain_count;
    }

    @Override
    public String getCoupon_info() {
        return coupon_info;
    }

    @Override
    public void setCoupon_info(String coupon_info) {
        this.coupon_info = coupon_info;
    }

    @Override
    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    @Override
    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    @Override
    public String getCoupon_click_url() {
        return coupon_click_url;
    }

    @Override
    public void setCoupon_click_url(String coupon_click_url) {
        this.coupon_click_url = coupon_click_url;
    }

    @Override
    public String getCommission_rate() {
        return commission_rate;
    }

    @Override
    public void setCommission_rate(String commission_rate) {
        this.commission_rate = commission_rate;
    }

    @Override
    public int getCategory() {
        return category;
    }

    @Override
    public void setCategory(int category) {
        this.category = category;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public String getLikeNum() {
        return likeNum;
    }

    /**
     * Assigns all twenty-one fields from the arguments in one call; the parameter order differs
     * from the field declaration order, so match arguments by name, not position.
     */
    public MaybeLikeGoods(int category, String commission_rate, String coupon_click_url, String coupon_end_time, String coupon_info, int coupon_remain_count, String coupon_start_time, int coupon_total_count, String item_description, String item_url, String nick, long num_iid, String pict_url, String seller_id, String shop_title, String title, int user_type, int volume, String zk_final_price, List<String> small_images, String likeNum) {
        super();
        this.category = category;
        this.commission_rate = commission_rate;
        this.coupon_click_url = coupon_click_url;
        this.coupon_end_time = coupon_end_time;
        this.coupon_info = coupon_info;
        this.coupon_remain_count = coupon_remain_count;
        this.coupon_start_time = coupon_start_time;
        this.coupon_total_count = coupon_total_count;
        this.item_description = item_description;
        this.item_url = item_url;
        this.nick = nick;
        this.num_iid = num_iid;
        this.pict_url = pict_url;
        this.seller_id = seller_id;
        this.shop_title = shop_title;
        this.title = title;
        this.user_type = user_type;
        this.volume = volume;
        this.zk_final_price = zk_final_price;
        this.small_images = small_images;
        this.likeNum = likeNum;
    }

    /**
     * Leaves every field at its default (null strings and list, zero numbers);
     * parseAsMaybeLickGoods starts from this state.
     */
    public MaybeLikeGoods() {
        super();
    }

}
