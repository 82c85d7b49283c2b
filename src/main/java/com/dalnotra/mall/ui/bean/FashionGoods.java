/*
 * Adds two stored values, the keep flag and a time, to the coupon goods fields it inherits. The
 * full constructor hands the first twenty arguments to CouponGoods in the same order.
 */
package com.dalnotra.mall.ui.bean;

import java.util.List;

/**
 * Coupon goods of the fashion row, with isKeep marking rows the last fetch still had and the time
 * they were stored.
 */
public class FashionGoods extends CouponGoods {
    private boolean isKeep;
    private long time;

    public FashionGoods(int category, String commission_rate, String coupon_click_url, String coupon_end_time, String coupon_info, int coupon_remain_count, String coupon_start_time, int coupon_total_count, String item_description, String item_url, String nick, long num_iid, String pict_url, String seller_id, String shop_title, String title, int user_type, int volume, String zk_final_price, List<String> small_images, boolean isKeep, long time) {
        super(category, commission_rate, coupon_click_url, coupon_end_time, coupon_info, coupon_remain_count, coupon_start_time, coupon_total_count, item_description, item_url, nick, num_iid, pict_url, seller_id, shop_title, title, user_type, volume, zk_final_price, small_images);
        this.isKeep = isKeep;
        this.time = time;
    }

    /**
     * Leaves isKeep false, time 0 and all inherited fields at their defaults.
     */
    public FashionGoods() {
    }

    /**
     * The boolean is read through getIsKeep and written through setIsKeep rather than through an
     * is-prefixed getter.
     */
    public boolean getIsKeep() {
        return isKeep;
    }

    public void setIsKeep(boolean isKeep) {
        this.isKeep = isKeep;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
