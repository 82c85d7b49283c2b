/*
 * Loads a fixed Taobao gold-coin page in a WebView through AlibcTrade, titled "淘金币". JavaScript,
 * DOM storage and zoom are enabled and a JavaScript bridge is registered. Trade success and
 * failure are only logged. The view is set up in initViews; initData only sets the title.
 */
package com.dalnotra.mall.ui.activity;

import android.util.Log;
import android.webkit.WebView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.dalnotra.mall.http.taobao.TaoZhuangBiWebClient;
import com.dalnotra.mall.http.webviewinterface.InJavaScriptLocalObj;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.app.Constant;
import com.dalnotra.uicore.ui.activity.UiCoreBaseActivity;

public class CoinActivity extends UiCoreBaseActivity implements Constant {
    WebView mWebView;

    @Override
    public void initViews() {
        // Uses the wvActivity id because this screen shares the activity_activity layout with the
        // other single-page screens.
        mWebView = findViewById(R.id.wvActivity);
        AlibcPage alibcPage = new AlibcPage("https://market.m.taobao.com/app/tmall-wireless/tjb-2018/index/index.html?scm=2019.1.2.1004&disableNav=YES#/tjb");
        // With JavaScript on, page scripts can call showDescription and getSource on the bridge
        // object registered below.
        mWebView.getSettings().setJavaScriptEnabled(true);
        //添加js交互接口类，并起别名 java_obj
        mWebView.addJavascriptInterface(new InJavaScriptLocalObj(), "java_obj");
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.requestFocus();
        // TaoZhuangBiWebClient is passed as the WebViewClient. No chrome client, Taoke parameters
        // or extra map are supplied.
        AlibcTrade.show(this, mWebView, new TaoZhuangBiWebClient(), null, alibcPage, new AlibcShowParams(), null, null, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                Log.e("cxy", alibcTradeResult.toString());
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.e("cxy", msg);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_activity;
    }

    @Override
    public void initData() {
        setTitle("淘金币");
    }
}
