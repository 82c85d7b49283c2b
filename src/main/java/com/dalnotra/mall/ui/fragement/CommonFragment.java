/*
 * Fragment that shows an Alibaba trade page inside its own WebView, picking the page from the int
 * FlagFragment in its bundle: an item detail page, a page for a given URL, the orders page or a
 * base page. initViews finds the views and calls showWebView, which asks getPage for the page,
 * shows it through AlibcTrade and attaches the affiliate parameters from getTaokeParams unless
 * hasCoupon is set. For detail pages a coupon button opens the coupon URL through
 * CommonFragementActivity with flag 1 and hasCoupon true.
 */
package com.dalnotra.mall.ui.fragement;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyOrdersPage;
import com.alibaba.baichuan.android.trade.page.AlibcPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.dalnotra.mall.http.taobao.ShoppingCarWebViewClient;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.CommonFragementActivity;
import com.dalnotra.mall.ui.app.Constant;
import com.dalnotra.mall.ui.bean.MGoods;
import com.dalnotra.mall.utils.AppUtils;
import com.dalnotra.mall.utils.IntentUtils;
import com.dalnotra.uicore.ui.fragment.UiCoreBaseFragment;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class CommonFragment extends UiCoreBaseFragment implements Constant {


    /**
     * Builds the affiliate parameters: pid is the prefix mm_ followed by member id, site id and
     * adzone id joined with underscores, subPid repeats pid, and extraParams carries the
     * taokeAppkey entry.
     */
    protected AlibcTaokeParams getTaokeParams() {
        //组装taokeParams 跳转页面需要
        AlibcTaokeParams taokeParams = new AlibcTaokeParams();
        StringBuffer adzoneid = new StringBuffer();
        adzoneid.append("YOUR_ADZONE_ID");

        StringBuffer memberId = new StringBuffer();
        memberId.append("YOUR_MEMBER_ID");

        StringBuffer siteId = new StringBuffer();

        siteId.append("YOUR_SITE_ID");

        taokeParams.adzoneid = adzoneid.toString();
        taokeParams.pid = "mm_" + memberId.toString() + "_" + siteId.toString() + "_" + adzoneid.toString();

        taokeParams.subPid = taokeParams.pid;

        //组装extraParams  为了绑定手淘appkey
        Map<String, String> extraParams = new HashMap<String, String>();
        extraParams.put("taokeAppkey", "YOUR_TAOKE_APPKEY");
        taokeParams.extraParams = extraParams;
        return taokeParams;

    }

    WebView wvActivity;

    TextView tvGetCoupon;

    @Override
    public int getLayoutId() {
        return R.layout.activity_activity;
    }

    @Override
    public void initViews(View view) {
        wvActivity = view.findViewById(R.id.wvActivity);
        tvGetCoupon = view.findViewById(R.id.tvGetCoupon);

        showWebView();
    }

    @Override
    public void initData() {
        // hasCoupon stays false with no bundle or no hasCoupon key; showWebView only sees the
        // bundle value if this has run before initViews calls it.
        if (bundle != null) {
            hasCoupon = bundle.getBoolean("hasCoupon", false);
        }
    }

    boolean hasCoupon = false;

    public static CommonFragment newInstance(Bundle bundle) {
        CommonFragment mCommonFragment = new CommonFragment();
        mCommonFragment.setArguments(bundle);
        return mCommonFragment;
    }

    public void showWebView() {

        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams();
        alibcTaokeParams.adzoneid = "YOUR_ADZONE_ID";
        alibcTaokeParams.pid = "mm_YOUR_MEMBER_ID_YOUR_SITE_ID_YOUR_ADZONE_ID";
        alibcTaokeParams.subPid = "mm_YOUR_MEMBER_ID_YOUR_SITE_ID_YOUR_ADZONE_ID";
        //组装extraParams  为了绑定手淘appkey
        Map<String, String> extraParams = new HashMap<String, String>();
        extraParams.put("taokeAppkey", "YOUR_TAOKE_APPKEY");
        alibcTaokeParams.extraParams = extraParams;

        new AlibcMyOrdersPage(
                0, true);
        new AlibcShowParams().setOpenType(OpenType.H5);

        // The page is rendered in wvActivity with ShoppingCarWebViewClient; affiliate parameters
        // go along only when hasCoupon is false, so a page opened from the coupon button carries
        // none, and the callback only logs the result or failure message.
        AlibcBasePage selectPage = getPage();
        AlibcTrade.show(getActivity(), wvActivity, new ShoppingCarWebViewClient(), null,
                selectPage, new AlibcShowParams(), hasCoupon ? null : getTaokeParams(),

                null, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                        Log.e("dev", alibcTradeResult.toString());
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        Log.e("dev", msg);
                    }
                });
        // When the Taobao app is installed and a detail page was chosen, the host activity is
        // finished 20 seconds later; getActivity is rechecked because the fragment may be detached
        // by then.
        if (AppUtils.isAppInstalled(getActivity(), "com.taobao.taobao")
                && selectPage instanceof AlibcDetailPage) {
            // 20 秒后关闭当前页面
            Flowable.timer(20L, TimeUnit.SECONDS).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long number) throws Exception {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        }
    }

    /**
     * Needs a non-null bundle, unlike initData; a missing FlagFragment reads as 0 and selects the
     * detail page, and a flag outside 0 to 3 returns null.
     */
    private AlibcBasePage getPage() {
        int flag = bundle.getInt("FlagFragment");
        AlibcBasePage selectPage = null;
        String couponUrl = bundle.getString("couponUrl");
        // Button visibility follows couponUrl whatever the flag; its click handler is attached
        // only in case 0 below.
        if (!TextUtils.isEmpty(couponUrl))
            tvGetCoupon.setVisibility(View.VISIBLE);
        else
            tvGetCoupon.setVisibility(View.GONE);

        switch (flag) {
            case 0:
                String itemId = bundle.getString("itemId");
                AlibcDetailPage detailPage = new AlibcDetailPage(itemId);
                MGoods mGoods = (MGoods) bundle.getSerializable("MGoods");
                tvGetCoupon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // This bundle shadows the fragment's field and asks for flag 1 with
                        // hasCoupon true, so a CommonFragment reading it loads the coupon URL as a
                        // plain page and skips getTaokeParams.
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "领券中心");
                        bundle.putInt("FlagFragment", 1);
                        String couponRealUrl = "";
                        if (couponUrl.startsWith("http"))
                            couponRealUrl = couponUrl;

                        else
                            couponRealUrl = "http:" + couponUrl;
                        bundle.putString("url", couponRealUrl);
                        bundle.putBoolean("hasCoupon", true);
                        IntentUtils.startActivity(getActivity(), CommonFragementActivity.class.getSimpleName(), bundle);

                    }
                });
                selectPage = detailPage;
                break;
            case 1:
                // Case 1 opens the url string from the bundle, the path the coupon button relies
                // on.
                String url = bundle.getString("url");
                selectPage = new AlibcPage(url);
                break;
            case 2:
                selectPage = new AlibcMyOrdersPage(
                        0, true);
                break;
            case 3:
                selectPage = new AlibcBasePage();

                break;

        }
        return selectPage;
    }
}
