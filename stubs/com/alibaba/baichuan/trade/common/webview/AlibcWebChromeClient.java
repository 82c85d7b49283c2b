// Stand-in for the Alibaba Baichuan SDK's AlibcWebChromeClient (not served): a plain
// WebChromeClient; only the constructor is called.
package com.alibaba.baichuan.trade.common.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class AlibcWebChromeClient extends WebChromeClient {

    public AlibcWebChromeClient(WebView webView, WebChromeClient client) {
    }
}
