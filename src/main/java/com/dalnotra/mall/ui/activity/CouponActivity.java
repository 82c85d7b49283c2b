/*
 * Opens a coupon URL from the launch bundle as a Baichuan trade page in this activity's WebView.
 * The title comes from the bundle or falls back to a default. Everything happens in initData, and
 * the result callbacks are empty.
 */
package com.dalnotra.mall.ui.activity;

import android.text.TextUtils;
import android.webkit.WebView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.app.Constant;
import com.dalnotra.uicore.ui.activity.UiCoreBaseActivity;

import java.util.HashMap;

public class CouponActivity extends UiCoreBaseActivity implements Constant {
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
        String couponUrl = mBundle.getString("couponUrl");
        final String title = mBundle.getString("title");
        // A null or empty title falls back to "优惠券领取". DetailsActivity opens this screen with the
        // title "领券中心".
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        } else {
            setTitle("优惠券领取");
        }

        AlibcPage alibcPage = new AlibcPage(couponUrl);
        // No Taoke parameters are passed here, only an empty extra map, and no custom web clients.
        AlibcTrade.show( this, wvActivity,null,null, alibcPage,  new AlibcShowParams(), null, new HashMap(), new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
}
