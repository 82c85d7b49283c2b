/*
 * Carries one goods item as the goods API returns it and opens that item's page. Every field is a
 * plain value with a getter and setter. open packs the title, the item id as text, the coupon
 * share link and the object itself into a Bundle, then hands that Bundle to
 * IntentUtils.startCommonActivity. The full positional constructor builds the object whole; the
 * empty one lets it be filled field by field.
 */
package com.dalnotra.mall.ui.bean;

import android.app.Activity;
import android.os.Bundle;

import com.dalnotra.mall.utils.IntentUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Goods from the goods API, field names as its JSON has them. Serializable, as the goods page
 * gets it in its Bundle.
 */
public class MGoods implements Serializable {
    /**
     * Ids, rates and prices that arrive as text stay Strings here, and nothing in this class
     * parses them, so any caller doing maths on them has to parse them and handle bad input
     * itself.
     */
    private String category_id;
    private String category_name;
    private String commission_rate;
    private String commission_type;
    private String coupon_id;
    private String coupon_info;
    /**
     * Counts kept as int are 0 when the empty constructor is used and no setter fills them, so 0
     * cannot be told apart from absent.
     */
    private int coupon_remain_count;
    private int coupon_total_count;
    private String include_dxjh;
    private String include_mkt;
    private String info_dxjh;
    private String item_url;
    private String level_one_category_id;
    private String level_one_category_name;
    /**
     * The item id as a long; open turns it into the itemId string by concatenation, e.g. 6001234
     * becomes "6001234", with no grouping or padding.
     */
    private long num_iid;
    private String pict_url;
    private String provcity;
    private String reserve_price;
    /**
     * A long like num_iid, but open does not pass it on.
     */
    private long seller_id;
    private int shop_dsr;
    private String shop_title;
    private String short_title;
    private String title;
    private String tk_total_commi;
    private String tk_total_sales;
    private String url;
    private int user_type;
    private int volume;
    private String white_image;
    /**
     * A boxed Double, so it can be null; unboxing it into a double while it is null throws
     * NullPointerException.
     */
    private Double zk_final_price;
    /**
     * Kept by reference. Under the Serializable contract the list instance here must itself be
     * serializable (ArrayList is) whenever this object is written out, or the write fails with
     * NotSerializableException.
     */
    private List<String> small_images;
    private String click_url;
    /**
     * An int, unlike coupon_start_fee, which is a nullable Double.
     */
    private int coupon_amount;
    private String coupon_click_url;
    /**
     * Nullable like zk_final_price, so check it before unboxing.
     */
    private Double coupon_start_fee;
    private String item_description;
    /**
     * Coupon times are kept as received text; no date parsing or time zone handling happens here.
     */
    private String coupon_end_time;
    private String coupon_share_url;
    private String coupon_start_time;
    /**
     * Last of the 40 fields; the full constructor takes them in this same order.
     */
    private String nick;

    /**
     * Takes all 40 fields positionally, in declaration order. Many neighbours share a type (String
     * after String, int after int), so swapping two arguments compiles silently and stores the
     * values in the wrong fields; match the order above exactly.
     */
    public MGoods(String category_id, String category_name, String commission_rate, String commission_type, String coupon_id, String coupon_info, int coupon_remain_count, int coupon_total_count, String include_dxjh, String include_mkt, String info_dxjh, String item_url, String level_one_category_id, String level_one_category_name, long num_iid, String pict_url, String provcity, String reserve_price, long seller_id, int shop_dsr, String shop_title, String short_title, String title, String tk_total_commi, String tk_total_sales, String url, int user_type, int volume, String white_image, Double zk_final_price, List<String> small_images, String click_url, int coupon_amount, String coupon_click_url, Double coupon_start_fee, String item_description, String coupon_end_time, String coupon_share_url, String coupon_start_time, String nick) {
        this.category_id = category_id;
        this.category_name = category_name;
        this.commission_rate = commission_rate;
        this.commission_type = commission_type;
        this.coupon_id = coupon_id;
        this.coupon_info = coupon_info;
        this.coupon_remain_count = coupon_remain_count;
        this.coupon_total_count = coupon_total_count;
        this.include_dxjh = include_dxjh;
        this.include_mkt = include_mkt;
        this.info_dxjh = info_dxjh;
        this.item_url = item_url;
        this.level_one_category_id = level_one_category_id;
        this.level_one_category_name = level_one_category_name;
        this.num_iid = num_iid;
        this.pict_url = pict_url;
        this.provcity = provcity;
        this.reserve_price = reserve_price;
        this.seller_id = seller_id;
        this.shop_dsr = shop_dsr;
        this.shop_title = shop_title;
        this.short_title = short_title;
        this.title = title;
        this.tk_total_commi = tk_total_commi;
        this.tk_total_sales = tk_total_sales;
        this.url = url;
        this.user_type = user_type;
        this.volume = volume;
        this.white_image = white_image;
        this.zk_final_price = zk_final_price;
        this.small_images = small_images;
        this.click_url = click_url;
        this.coupon_amount = coupon_amount;
        this.coupon_click_url = coupon_click_url;
        this.coupon_start_fee = coupon_start_fee;
        this.item_description = item_description;
        this.coupon_end_time = coupon_end_time;
        this.coupon_share_url = coupon_share_url;
        this.coupon_start_time = coupon_start_time;
        this.nick = nick;
    }

    /**
     * Leaves every reference field null and every primitive 0, for code that fills the object
     * through setters.
     */
    public MGoods() {
    }

    /**
     * Opens the goods page (CommonFragment, flag 0) for this item, with its coupon link if any.
     */
    public void open(Activity activity) {
        // Builds a fresh Bundle on each call, so opening the same goods twice never shares extras.
        Bundle bundle = new Bundle();
        // The keys title, FlagFragment, itemId, couponUrl and MGoods must match the names the
        // opened page reads. A null title or coupon_share_url is stored as a null value under its
        // key.
        bundle.putString("title", title);
        bundle.putInt("FlagFragment", 0);
        // Concatenating with "" turns the long into its decimal text; a num_iid of 0 from an
        // unfilled object is sent as "0".
        bundle.putString("itemId", "" + num_iid);
        // The share link goes under couponUrl; coupon_click_url is not passed.
        bundle.putString("couponUrl", coupon_share_url);
        // Puts the whole object in the Bundle, so the page can read every field, not only the four
        // keys above.
        bundle.putSerializable("MGoods", this);
        // The start goes through the given activity, so it has to be a live activity. Nothing is
        // returned, and failures are not caught here.
        IntentUtils.startCommonActivity(activity, bundle);
    }

    /**
     * Each accessor below gets or sets one field with no checks, copies or conversion; a setter
     * given null simply stores null.
     */
    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCommission_rate() {
        return commission_rate;
    }

    public void setCommission_rate(String commission_rate) {
        this.commission_rate = commission_rate;
    }

    public String getCommission_type() {
        return commission_type;
    }

    public void setCommission_type(String commission_type) {
        this.commission_type = commission_type;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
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

    public int getCoupon_total_count() {
        return coupon_total_count;
    }

    public void setCoupon_total_count(int coupon_total_count) {
        this.coupon_total_count = coupon_total_count;
    }

    public String getInclude_dxjh() {
        return include_dxjh;
    }

    public void setInclude_dxjh(String include_dxjh) {
        this.include_dxjh = include_dxjh;
    }

    public String getInclude_mkt() {
        return include_mkt;
    }

    public void setInclude_mkt(String include_mkt) {
        this.include_mkt = include_mkt;
    }

    public String getInfo_dxjh() {
        return info_dxjh;
    }

    public void setInfo_dxjh(String info_dxjh) {
        this.info_dxjh = info_dxjh;
    }

    public String getItem_url() {
        return item_url;
    }

    public void setItem_url(String item_url) {
        this.item_url = item_url;
    }

    public String getLevel_one_category_id() {
        return level_one_category_id;
    }

    public void setLevel_one_category_id(String level_one_category_id) {
        this.level_one_category_id = level_one_category_id;
    }

    public String getLevel_one_category_name() {
        return level_one_category_name;
    }

    public void setLevel_one_category_name(String level_one_category_name) {
        this.level_one_category_name = level_one_category_name;
    }

    /**
     * Returns the raw long; open is the only place in this class that formats it.
     */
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

    public String getProvcity() {
        return provcity;
    }

    public void setProvcity(String provcity) {
        this.provcity = provcity;
    }

    public String getReserve_price() {
        return reserve_price;
    }

    public void setReserve_price(String reserve_price) {
        this.reserve_price = reserve_price;
    }

    public long getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(long seller_id) {
        this.seller_id = seller_id;
    }

    public int getShop_dsr() {
        return shop_dsr;
    }

    public void setShop_dsr(int shop_dsr) {
        this.shop_dsr = shop_dsr;
    }

    public String getShop_title() {
        return shop_title;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    public String getShort_title() {
        return short_title;
    }

    public void setShort_title(String short_title) {
        this.short_title = short_title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTk_total_commi() {
        return tk_total_commi;
    }

    public void setTk_total_commi(String tk_total_commi) {
        this.tk_total_commi = tk_total_commi;
    }

    public String getTk_total_sales() {
        return tk_total_sales;
    }

    public void setTk_total_sales(String tk_total_sales) {
        this.tk_total_sales = tk_total_sales;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public String getWhite_image() {
        return white_image;
    }

    public void setWhite_image(String white_image) {
        this.white_image = white_image;
    }

    /**
     * May return null; see the field.
     */
    public Double getZk_final_price() {
        return zk_final_price;
    }

    public void setZk_final_price(Double zk_final_price) {
        this.zk_final_price = zk_final_price;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this object.
     */
    public List<String> getSmall_images() {
        return small_images;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show here too.
     */
    public void setSmall_images(List<String> small_images) {
        this.small_images = small_images;
    }

    public String getClick_url() {
        return click_url;
    }

    public void setClick_url(String click_url) {
        this.click_url = click_url;
    }

    /**
     * Returns 0 when unset, the same as a real zero amount.
     */
    public int getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(int coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public String getCoupon_click_url() {
        return coupon_click_url;
    }

    public void setCoupon_click_url(String coupon_click_url) {
        this.coupon_click_url = coupon_click_url;
    }

    public Double getCoupon_start_fee() {
        return coupon_start_fee;
    }

    public void setCoupon_start_fee(Double coupon_start_fee) {
        this.coupon_start_fee = coupon_start_fee;
    }

    public String getItem_description() {
        return item_description;
    }

    public void setItem_description(String item_description) {
        this.item_description = item_description;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    /**
     * This is the value open sends as couponUrl.
     */
    public String getCoupon_share_url() {
        return coupon_share_url;
    }

    public void setCoupon_share_url(String coupon_share_url) {
        this.coupon_share_url = coupon_share_url;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public void setCoupon_start_time(String coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }
}
