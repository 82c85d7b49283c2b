/*
 * Pulls data out of fetched HTML pages. Each method looks for script tags that contain a marker
 * word, then reads embedded JSON or regex matches from them. parseMGoods returns a product title,
 * parseShops builds Shop objects with their goods from a page-config JSON, and parseAsPgy extracts
 * a 32-character key. Each returns null when no matching script or value is found, and parseShops
 * also throws when the expected JSON structure is missing.
 */
package com.dalnotra.mall.utils;

import android.util.Log;

import com.dalnotra.mall.ui.bean.CouponGoods;
import com.dalnotra.mall.ui.bean.Pgy;
import com.dalnotra.mall.ui.bean.Shop;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class JsoupUtils {

    /**
     * Tries the first title field in each script containing isPurchaseMallVipBuyer, in document
     * order. If none yields a title, it falls back to the first data-title attribute anywhere in
     * the raw HTML.
     */
    public static String parseMGoods(String htmlStr) throws JSONException {
        Document document = Jsoup.parse(htmlStr);
        Elements elements = document.select("script");
        for (Element element : elements) {
            if (element.toString().contains("isPurchaseMallVipBuyer")) {
                // Takes the JSON from the first '{' to the last '}' of the script text, so leading
                // code such as "var x = " and a trailing ";" are dropped.
                String json = element.toString().substring(element.toString().indexOf("{"), element.toString().lastIndexOf("}") + 1);
                // The lazy group stops at the first quote, so a title containing an escaped quote
                // is cut off there.
                List<String> list = RexpUtils.match(json, "title\":\"(.*?)\"", 1);
                Log.e("cxy", "" + list.size());
                if (list != null && list.size() > 0) {
                    return list.get(0);
                }
            }
        }
        List<String> list = RexpUtils.match(htmlStr, "data-title=\"(.*?)\"", 1);
        if (list != null && list.size() > 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Only the first script containing g_page_config is used, and its shop list must sit at
     * mods.shoplist.data.shopItems. getJSONObject and getJSONArray throw JSONException if any
     * level is missing, including a shop without auctionsInshop.
     */
    public static List<Shop> parseShops(String htmlStr) throws Exception {
        Document document = Jsoup.parse(htmlStr);
        Elements elements = document.select("script");
        for (Element element : elements) {
            if (element.toString().contains("g_page_config")) {
                List<Shop> list = new ArrayList<>();
                String json = element.toString().substring(element.toString().indexOf("{"), element.toString().lastIndexOf("}") + 1);
                Log.e("cxy", json);
                JSONObject jsonObject = new JSONObject(json);
                JSONArray jsonArray = jsonObject.getJSONObject("mods").getJSONObject("shoplist").getJSONObject("data").getJSONArray("shopItems");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject shopObject = jsonArray.getJSONObject(i);
                    Shop shop = new Shop();
                    shop.setUser_id(shopObject.optLong("uid"));
                    // Image and goods URLs are protocol-relative, such as "//img/x.jpg", and get
                    // "https:" prepended; the shop URL gets "http:" instead.
                    shop.setPict_url("https:" + shopObject.optString("picUrl"));
                    shop.setShop_title(shopObject.optString("title"));
                    shop.setSeller_nick(shopObject.optString("encodeNick"));
                    shop.setTmall(shopObject.optBoolean("isTmall"));
                    shop.setProcnt(shopObject.optInt("procnt"));
                    shop.setTotalsold(shopObject.optLong("totalsold"));
                    shop.setShop_url("http:" + shopObject.optString("shopUrl"));
                    // Each goods entry is appended to the list the Shop already holds, so a new
                    // Shop must start with a non-null list.
                    for (int j = 0; j < shopObject.getJSONArray("auctionsInshop").length(); j++) {
                        JSONObject goodsObject = shopObject.getJSONArray("auctionsInshop").getJSONObject(j);
                        CouponGoods goods = new CouponGoods();
                        goods.setPict_url("https:" + goodsObject.optString("picUrl"));
                        goods.setNum_iid(goodsObject.optLong("nid"));
                        goods.setTitle(goodsObject.optString("title"));
                        goods.setItem_url("https:" + goodsObject.optString("url"));
                        goods.setZk_final_price(goodsObject.optString("price"));
                        shop.getCouponGoods().add(goods);
                    }
                    list.add(shop);
                }
                return list;
            }
        }

        return null;
    }

    public static Pgy parseAsPgy(String htmlStr) {
        Document document = Jsoup.parse(htmlStr);
        Elements elements = document.select("script");
        for (Element element : elements) {
            if (element.toString().contains("aKey")) {
                // Takes the first single-quoted token of exactly 32 letters or digits in the
                // script; double-quoted values do not match.
                List<String> pgyList = RexpUtils.match(element.toString(), "'([0-9a-zA-Z]{32})'", 1);
                if (pgyList != null && pgyList.size() > 0) {
                    Pgy pgy = new Pgy();
                    pgy.setaKey(pgyList.get(0));
                    return pgy;
                }
            }
        }
        return null;
    }
}
