package com.dalnotra.mall.http.taobao;

import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalnotra.mall.ui.app.Constant;
import com.dalnotra.mall.ui.bean.dbhelper.SpDataDBHelper;

public class ShoppingCarWebViewClient extends WebViewClient implements Constant {

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs after every finished page and stores the cookie string for that URL. It uses the
        // "TaoKeCookie" key, the same key TaoZhuangBiWebClient uses.
        SpDataDBHelper.insert("TaoKeCookie", CookieManager.getInstance().getCookie(url));
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        Log.e("dbg", url);
        // The super result is always returned, so no request is replaced here.
        WebResourceResponse response = super.shouldInterceptRequest(view, url);
        if (url.contains("https://acs.m.taobao.com/h5/mtop.trade.querybag/5.0/")) {
            //购物车
            String cookie1 = CookieManager.getInstance().getCookie(url);
        } else if (url.contains("realtimerecommond")) {
            String cookie2 = CookieManager.getInstance().getCookie(url);
        }
        return response;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }

}
