/*
 * Shows a Taobao item detail page in H5 mode inside a WebView, with a button that opens
 * CouponActivity for the item's coupon URL. initData reads itemId, couponUrl and title from the
 * launch bundle and builds the detail page and its show parameters. initViews runs later: it finds
 * the views, wires the button, and starts AlibcTrade.show with custom web and chrome clients.
 */
package com.dalnotra.mall.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.dalnotra.mall.http.taobao.DetailsWebChromeClient;
import com.dalnotra.mall.http.taobao.DetailsWebViewClient;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.app.Constant;
import com.dalnotra.mall.utils.IntentUtils;
import com.dalnotra.uicore.ui.activity.UiCoreBaseActivity;

public class DetailsActivity extends UiCoreBaseActivity implements Constant {

    String couponUrl;
    String itemId;
    String title;

    /**
     * Assigned in initViews, and setCouponUrl touches ivGetCoupon, so setCouponUrl can only run
     * after that assignment.
     */
    private WebView wvDetails;
    private ImageView ivGetCoupon;
    private AlibcDetailPage alibcDetailPage;
    private AlibcShowParams alibcShowParams;

    /**
     * With no coupon URL, the button is hidden and gets no listener. Otherwise a tap launches
     * CouponActivity by its simple class name, passing the URL and the fixed title "领券中心".
     */
    private void setCouponUrl(final String couponUrl) {
        if (TextUtils.isEmpty(couponUrl)) {
            ivGetCoupon.setVisibility(View.GONE);
        } else {
            ivGetCoupon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("couponUrl", couponUrl);
                    bundle.putString("title", "领券中心");
                    IntentUtils.startActivity(DetailsActivity.this, CouponActivity.class.getSimpleName(),
                            bundle);
                }
            });
        }
    }

    @Override
    public void initData() {
        itemId = mBundle.getString("itemId");
        couponUrl = mBundle.getString("couponUrl");
        title = mBundle.getString("title");
        queryCoupon();
        if (TextUtils.isEmpty(title)) {
            setTitle("商品详情");
        } else {
            setTitle(title);
        }
        // The detail page is keyed by itemId alone; a null itemId from the bundle is passed
        // through unchanged.
        alibcDetailPage = new AlibcDetailPage(itemId);
        // OpenType.H5 renders the item as a web page inside the given WebView instead of handing
        // off to another app.
        alibcShowParams = new AlibcShowParams(OpenType.H5, true);
    }

    @Override
    public void initViews() {
        wvDetails = findViewById(R.id.wvDetails);
        ivGetCoupon = findViewById(R.id.ivGetCoupon);
        // initData runs before the views exist, so the coupon button and the page are set up here.
        setCouponUrl(couponUrl);
        // The chrome client is given the same WebView instance. Both trade callbacks are empty.
        AlibcTrade.show(this, wvDetails, new DetailsWebViewClient(), new DetailsWebChromeClient(wvDetails, null),
                alibcDetailPage, alibcShowParams, null, null, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_details;
    }

    private void queryCoupon() {
    }
}
