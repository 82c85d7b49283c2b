/*
 * Holds one shop's listing data (title, type, links, seller, sales totals) together with a list of
 * its CouponGoods. Values are only stored and returned; nothing derives one field from another.
 */
package com.dalnotra.mall.ui.bean;

import java.util.ArrayList;
import java.util.List;

public class Shop {
	/**
	 * isTmall and shop_type ("B" or "C") describe the same distinction but are set separately, and
	 * nothing here keeps them in agreement.
	 */
	private boolean isTmall;// 是否天猫 true 天猫，false 淘宝
	private String pict_url;// 店招图片
	private String seller_nick;
	private String shop_title;// 店铺名称
	private String shop_type;// B 天猫 C 淘宝 ，
	private String shop_url;// 店铺链接
	private long user_id;
	private long totalsold;// 总销量
	private int procnt;
	/**
	 * Starts as an empty list, so getCouponGoods returns non-null until setCouponGoods is given
	 * null; the setter keeps the caller's list reference rather than copying it.
	 */
	private List<CouponGoods> mCouponGoods = new ArrayList<>();

	public List<CouponGoods> getCouponGoods() {
		return mCouponGoods;
	}

	public void setCouponGoods(List<CouponGoods> couponGoods) {
		mCouponGoods = couponGoods;
	}

	public int getProcnt() {
		return procnt;
	}

	public void setProcnt(int procnt) {
		this.procnt = procnt;
	}

	public long getTotalsold() {
		return totalsold;
	}

	public void setTotalsold(long totalsold) {
		this.totalsold = totalsold;
	}

	public boolean isTmall() {
		return isTmall;
	}

	public void setTmall(boolean tmall) {
		isTmall = tmall;
	}

	public String getPict_url() {
		return pict_url;
	}

	public void setPict_url(String pict_url) {
		this.pict_url = pict_url;
	}

	public String getSeller_nick() {
		return seller_nick;
	}

	public void setSeller_nick(String seller_nick) {
		this.seller_nick = seller_nick;
	}

	public String getShop_title() {
		return shop_title;
	}

	public void setShop_title(String shop_title) {
		this.shop_title = shop_title;
	}

	public String getShop_type() {
		return shop_type;
	}

	public void setShop_type(String shop_type) {
		this.shop_type = shop_type;
	}

	public String getShop_url() {
		return shop_url;
	}

	public void setShop_url(String shop_url) {
		this.shop_url = shop_url;
	}

	public long getUser_id() {
		return user_id;
	}

	public void setUser_id(long user_id) {
		this.user_id = user_id;
	}
}
