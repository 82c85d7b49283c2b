/*
 * Exposes two methods to WebView JavaScript: one prints the received HTML to standard output, the
 * other logs the given source string at error level.
 */
package com.dalnotra.mall.http.webviewinterface;

import android.util.Log;
import android.webkit.JavascriptInterface;

/**
 * JavaScript interface exposed to a WebView
 */
public final class InJavaScriptLocalObj {

    @JavascriptInterface
    public void showDescription(String html) {
        System.out.println("====>html=" + html);
    }

    @JavascriptInterface
    public void getSource(String src) {
        Log.e("cxy", src);
    }
}
