package com.dalnotra.mall.http.taobao;

import android.webkit.WebViewClient;

/**
 * Empty subclass; it behaves as a plain WebViewClient.
 */
public class DetailsWebViewClient extends WebViewClient {

}
