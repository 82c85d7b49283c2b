package com.dalnotra.mall.http.taobao;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alibaba.baichuan.trade.common.webview.AlibcWebChromeClient;

/**
 * Adds no behaviour; everything comes from AlibcWebChromeClient.
 */
public class DetailsWebChromeClient extends AlibcWebChromeClient {

    public DetailsWebChromeClient(WebView webView, WebChromeClient client) {
        super(webView, client);
    }

}
