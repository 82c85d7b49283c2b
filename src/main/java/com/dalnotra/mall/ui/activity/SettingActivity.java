/*
 * Settings screen built as a list of SettingItem rows plus a logout button. initViews wires the
 * button and hides it when no Alibc session is logged in. initAdapter fills a SettingAdapter from
 * constructorSetting and registers it with the base class's delegateAdapter. logout signs out
 * through AlibcLogin; on success it hides the button and posts a LoginEvent on the default
 * EventBus, so subscribers elsewhere can update their login state.
 */
package com.dalnotra.mall.ui.activity;

import android.view.View;
import android.widget.Toast;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.adapter.setting.SettingAdapter;
import com.dalnotra.mall.ui.bean.SettingItem;
import com.dalnotra.mall.ui.bean.event.LoginEvent;
import com.dalnotra.mall.ui.widget.StateButton;
import com.dalnotra.mall.utils.AppUtils;
import com.dalnotra.mall.utils.MarketUtils;
import com.dalnotra.uicore.ui.activity.UiCorePageListActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * @ClassName SettingActivity
 */
public class SettingActivity extends UiCorePageListActivity {
    StateButton btnLogout;
    SettingAdapter mSettingAdapter;

    @Override
    public void initViews() {
        super.initViews();
        showTitle("设置");
        btnLogout = findViewById(R.id.btnLogout);
        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logout();
            }
        });
        // The button is hidden up front when nobody is logged in, so logout can only be triggered
        // with an active session.
        if(!AlibcLogin.getInstance().isLogin()){
            btnLogout.setVisibility(View.GONE);
        }
    }

    /**
     * Rows are added in display order: help and feedback, which shows a contact dialog; the
     * version row, which displays AppUtils.getAppVersion() and a fixed "already latest" dialog;
     * and rating.
     */
    public List<SettingItem> constructorSetting() {
        List<SettingItem> settingItems = new ArrayList<>();
        settingItems.add(new SettingItem("帮助反馈", false, false, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog("有任何疑问请发送邮件到feedback@mall.example，谢谢您的支持", "确定");
            }
        }));
        settingItems.add(new SettingItem("版本更新", false, false, AppUtils.getAppVersion(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showDialog("当前版本是最新版本", "确定");
            }
        }));
        new SettingItem("关于" + getResources().getString(R.string.app_name), false, false, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        settingItems.add(new SettingItem("评价", false, false, "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up known market packages and keeps those that are installed, then opens
                // this app's detail page in the first one. If none is installed, it shows a
                // message instead.
                List<String> marketPackages = MarketUtils.queryInstalledMarketPkgs(SettingActivity.this);
                List<String> installedMarkets = MarketUtils.filterInstalledPkgs(SettingActivity.this, marketPackages);
                if (installedMarkets == null || installedMarkets.isEmpty()) {
                    SettingActivity.this.show("未安装市场应用");
                } else {
                    MarketUtils.launchAppDetail(getPackageName(), installedMarkets.get(0));
                }
            }
        }));
        return settingItems;
    }

    @Override
    public void initAdapter() {
        mSettingAdapter = new SettingAdapter(this);
        mSettingAdapter.addList(constructorSetting());
        // adapters and delegateAdapter belong to the base class. The settings adapter is appended
        // to the shared list before setAdapters hands that list to the delegate.
        adapters.add(mSettingAdapter);
        delegateAdapter.notifyDataSetChanged();
        delegateAdapter.setAdapters(adapters);
        // Adds a vertical over-scroll bounce to the settings RecyclerView.
        OverScrollDecoratorHelper.setUpOverScroll(mRvData, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {

    }

    private void logout() {
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult) {
                Toast.makeText(SettingActivity.this, "退出登录成功", Toast.LENGTH_SHORT).show();
                btnLogout.setVisibility(View.GONE);
                EventBus.getDefault().post(new LoginEvent());
            }

            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(SettingActivity.this, "退出登录失败 " + msg, Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Nothing to page: the settings list is complete after initAdapter.
     */
    @Override
    public void onLoadMoreData(int page) {

    }
}
