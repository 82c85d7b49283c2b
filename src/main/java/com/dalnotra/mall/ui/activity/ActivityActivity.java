/*
 * Opens a Baichuan trade page for a URL from the launch bundle inside this activity's WebView,
 * with Taoke parameters attached. The title comes from the bundle or falls back to a fixed
 * default. All setup happens in initData; initViews is empty.
 */
package com.dalnotra.mall.ui.activity;

import android.text.TextUtils;
import android.webkit.WebView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.app.Constant;
import com.dalnotra.uicore.ui.activity.UiCoreBaseActivity;

import java.util.HashMap;

public class ActivityActivity extends UiCoreBaseActivity implements Constant {
    WebView wvActivity;

    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_activity;
    }

    @Override
    public void initData() {
        // initData runs before initViews, and the page below needs the WebView.
        wvActivity = findViewById(R.id.wvActivity);
        String url = mBundle.getString("url");
        String title = mBundle.getString("title");
        // TextUtils.isEmpty treats both null and "" as missing, so either one falls back to
        // "最新活动".
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        } else {
            setTitle("最新活动");
        }
        // The adzone, pid, subPid and Taoke app key are literal values set here and handed to
        // AlibcTrade.show with the page. Both pid and subPid get the same value.
        AlibcTaokeParams taokeParams = new AlibcTaokeParams();
        taokeParams.adzoneid = "YOUR_ADZONE_ID";
        taokeParams.pid = "YOUR_TAOKE_PID";
        taokeParams.subPid = "YOUR_TAOKE_PID";
        taokeParams.extraParams = new HashMap<>();
        taokeParams.extraParams.put("taokeAppkey", "YOUR_TAOKE_APP_KEY");
        AlibcPage alibcPage = new AlibcPage(url);
        // The nulls in the WebViewClient and WebChromeClient positions mean no custom clients are
        // supplied. Both result callbacks are empty, so success and failure produce no visible
        // effect.
        AlibcTrade.show(this, wvActivity, null, null, alibcPage, new AlibcShowParams(), taokeParams, new HashMap(), new AlibcTradeCallback() {
            @Override
            public void onFailure(int code, String msg) {
            }

            @Override
            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
            }
        });
    }
}
