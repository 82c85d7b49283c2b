package com.dalnotra.mall.http.taobao;

import android.webkit.WebChromeClient;

/**
 * Empty subclass; it behaves as a plain WebChromeClient.
 */
public class TaoZhuangBiChrome extends WebChromeClient {
}
