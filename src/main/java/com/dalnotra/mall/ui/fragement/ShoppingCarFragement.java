/*
 * Shows the user's shopping cart inside this fragment's WebView through the Alibaba Baichuan trade
 * SDK. The WebView is found and event-bus registration happens in initViews. Nothing is loaded
 * until login() or a LoginEvent calls showShoppingCar. login() shows the cart at once if the SDK
 * session is logged in, and otherwise starts the login flow; the LoginEvent that follows then
 * loads the cart. Trade results are only written to the log.
 */
package com.dalnotra.mall.ui.fragement;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.dalnotra.mall.http.taobao.ShoppingCarWebViewClient;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.bean.event.LoginEvent;
import com.dalnotra.mall.utils.LoginUtils;
import com.dalnotra.uicore.ui.fragment.UiCoreBaseFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingCarFragement extends UiCoreBaseFragment {


    /**
     * Set in initViews. showShoppingCar uses it as the display target, so it must run after the
     * view exists.
     */
    private WebView mWebView;

    public static ShoppingCarFragement newInstance() {
        return new ShoppingCarFragement();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragement_shopping_car;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View view) {
        mWebView = view.findViewById(R.id.wvShoppingCar);
        registerEventBus();
    }

    private void onRecice() {

    }

    private void recive() {
    }

    /**
     * The cart page is rendered into mWebView through ShoppingCarWebViewClient with default show
     * parameters. Both callbacks only log under a fixed tag, so a failure shows nothing to the
     * user.
     */
    private void showShoppingCar() {
        //通过AlibcMyCartsPage打开手淘购物车
        AlibcMyCartsPage myCartsPage = new AlibcMyCartsPage();

        AlibcTrade.show(getActivity(), mWebView, new ShoppingCarWebViewClient(), null, myCartsPage, new AlibcShowParams(), null, null, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult tradeResult) {
                Log.e("cxy", tradeResult.toString());
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.e("cxy", msg);
            }
        });
    }

    /**
     * Reloads the cart on any LoginEvent without reading the event's contents, which finishes the
     * login() path for users who were logged out.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        showShoppingCar();
    }

    /**
     * Checks the SDK login state so a logged-in user sees the cart at once. Calling this before
     * initViews would pass a null WebView to showShoppingCar.
     */
    public void login() {
        if (AlibcLogin.getInstance().isLogin()) {
            showShoppingCar();
        } else {
            LoginUtils.doLogin(getActivity());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs the base fragment's view creation, which presumably drives getLayoutId and
        // initViews, before calling recive().
        View view = super.onCreateView(inflater, container, savedInstanceState);
        recive();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
