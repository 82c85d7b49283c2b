package com.dalnotra.mall.http.taobao;

import android.os.Build;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dalnotra.mall.ui.app.Constant;
import com.dalnotra.mall.ui.bean.dbhelper.SpDataDBHelper;

public class TaoZhuangBiWebClient extends WebViewClient implements Constant {

    @Override
    public void onPageFinished(WebView view, String url) {
        // This needs a JavaScript interface named java_obj with a getSource method on this
        // WebView (InJavaScriptLocalObj), which receives the page HTML.
        view.loadUrl("javascript:window.java_obj.getSource(document.getElementsByTagName('html')[0].innerHTML);");
        SpDataDBHelper.insert("TaoKeCookie", CookieManager.getInstance().getCookie(url));
        super.onPageFinished(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Log.e("dbg--url", request.getUrl().toString());
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Log.e("dbg-ss--", url);
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        WebResourceResponse response = super.shouldInterceptRequest(view, url);
        // Only this tracking URL is parsed, and the super response is returned either way.
        if (url.contains("wgo.mmstat.com/sea.taojinbi.home-gul")) {
            // Collects the sign-in parameters from the tracking request's query
            StringBuffer sb = new StringBuffer();
            String query = url.substring(url.indexOf("?") + 1);

            String gokey = null;
            for (String item : query.split("&")) {
                String label = item.split("=")[0];
                switch (label) {
                    case "gokey":
                        if (sb.length() > 0) {
                            sb.append("&");
                        }
                        // The gokey value is cut from the raw URL, from "uidaplus" up to the next
                        // "&cna", so it can span the "&" that split() breaks on. Without both
                        // markers in that order, the item's own value is taken.
                        int index = url.indexOf("uidaplus");
                        int end = url.indexOf("&cna", index);
                        gokey = index >= 0 && end >= 0 ? url.substring(index, end)
                                : item.substring(Math.min(label.length() + 1, item.length()));
                        sb.append("gokey=");
                        sb.append(gokey);
                        break;
                    // These keys are copied whole as name=value; all other keys are skipped.
                    case "cna":
                    case "_gr_uid_":
                    case "spm-cnt":
                    case "logtype":
                        if (sb.length() > 0) {
                            sb.append("&");
                        }
                        sb.append(item);
                        break;
                }
            }

        }
        return response;
    }

    @Override
    public void onLoadResource(WebView view, String url) {
        super.onLoadResource(view, url);
    }
}
