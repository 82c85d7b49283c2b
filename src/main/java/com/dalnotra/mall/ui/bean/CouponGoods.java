/*
 * Mutable data holder for one coupon goods item, with getters and setters that store and return
 * values without checks. The full constructor sets all twenty fields in declaration order, and the
 * empty one leaves numbers at 0 and the rest null. FashionGoods extends it and passes the same
 * twenty values through.
 */
package com.dalnotra.mall.ui.bean;

import java.util.List;

/**
 * Goods with a coupon, field names as the goods JSON has them.
 */
public class CouponGoods {
    private int category;
    /**
     * Rates, prices and times are kept as text, so callers parse them before any arithmetic or
     * comparison.
     */
    private String commission_rate;
    private String coupon_click_url;
    private String coupon_end_time;
    private String coupon_info;
    /**
     * Remaining and total coupon counts are plain ints; nothing ties the remaining count to the
     * total.
     */
    private int coupon_remain_count;
    private String coupon_start_time;
    private int coupon_total_count;
    private String item_description;
    private String item_url;
    private String nick;
    /**
     * Held as a long, while seller_id below is kept as a String.
     */
    private long num_iid;
    private String pict_url;
    private String seller_id;
    private String shop_title;
    private String title;
    private int user_type;
    /**
     * A plain int count; it is stored as given.
     */
    private int volume;
    /**
     * The final price as text, such as "19.90", not a number.
     */
    private String zk_final_price;
    /**
     * Null when the empty constructor is used and nothing has set it.
     */
    private List<String> small_images;

    /**
     * Many neighbouring parameters share a type, such as the two int coupon counts or the string
     * times around coupon_info, so a swapped argument still compiles; keep the argument order
     * equal to the field order.
     */
    public CouponGoods(int category, String commission_rate, String coupon_click_url, String coupon_end_time, String coupon_info, int coupon_remain_count, String coupon_start_time, int coupon_total_count, String item_description, String item_url, String nick, long num_iid, String pict_url, String seller_id, String shop_title, String title, int user_type, int volume, String zk_final_price, List<String> small_images) {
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
    }

    /**
     * Leaves every field at its default so values can be filled in through the setters afterwards.
     */
    public CouponGoods() {
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getCommission_rate() {
        return commission_rate;
    }

    public void setCommission_rate(String commission_rate) {
        this.commission_rate = commission_rate;
    }

    public String getCoupon_click_url() {
        return coupon_click_url;
    }

    public void setCoupon_click_url(String coupon_click_url) {
        this.coupon_click_url = coupon_click_url;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public String getCoupon_info() {
        return coupon_info;
    }

    public void setCoupon_info(String coupon_info) {
        this.coupon_info = coupon_info;
    }

    public int getCoupon_remain_count() {
        return coupon_remain_count;
    }

    public void setCoupon_remain_count(int coupon_remain_count) {
        this.coupon_remain_count = coupon_remain_count;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public void setCoupon_start_time(String coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public int getCoupon_total_count() {
        return coupon_total_count;
    }

    public void setCoupon_total_count(int coupon_total_count) {
        this.coupon_total_count = coupon_total_count;
    }

    public String getItem_description() {
        return item_description;
    }

    public void setItem_description(String item_description) {
        this.item_description = item_description;
    }

    public String getItem_url() {
        return item_url;
    }

    public void setItem_url(String item_url) {
        this.item_url = item_url;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public long getNum_iid() {
        return num_iid;
    }

    public void setNum_iid(long num_iid) {
        this.num_iid = num_iid;
    }

    public String getPict_url() {
        return pict_url;
    }

    public void setPict_url(String pict_url) {
        this.pict_url = pict_url;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public String getShop_title() {
        return shop_title;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public String getZk_final_price() {
        return zk_final_price;
    }

    public void setZk_final_price(String zk_final_price) {
        this.zk_final_price = zk_final_price;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object.
     */
    public List<String> getSmall_images() {
        return small_images;
    }

    /**
     * Stores the given list reference, not a copy, so later changes to that list show here.
     */
    public void setSmall_images(List<String> small_images) {
        this.small_images = small_images;
    }
}
