/*
 * Builds the profile tab as a stacked list: initAdapter fills the base class's adapters list with
 * one header adapter and three MineItemAdapter sections, and each section's rows come from a
 * construtor* method whose MineItem click listeners start an activity. Order and rebate rows check
 * AlibcLogin first and fall back to LoginUtils.doLogin, while message, collect and attention rows
 * open their screens without a check. The header starts with one empty-string item, and a
 * LoginEvent received through the EventBus registered in initViews swaps that item for "1" and
 * redraws the header. onLoadMoreData and initData do nothing.
 */
package com.dalnotra.mall.ui.fragement;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.activity.AttentionActivity;
import com.dalnotra.mall.ui.activity.CollectedActivity;
import com.dalnotra.mall.ui.activity.MessageActivity;
import com.dalnotra.mall.ui.activity.MyRebateOrderActivity;
import com.dalnotra.mall.ui.activity.OrderActivity;
import com.dalnotra.mall.ui.activity.SettingActivity;
import com.dalnotra.mall.ui.adapter.mine.MineItemAdapter;
import com.dalnotra.mall.ui.adapter.mine.MyHeaderAdapter;
import com.dalnotra.mall.ui.app.Constant;
import com.dalnotra.mall.ui.bean.HelperConfig;
import com.dalnotra.mall.ui.bean.MineItem;
import com.dalnotra.mall.ui.bean.event.LoginEvent;
import com.dalnotra.mall.utils.IntentUtils;
import com.dalnotra.mall.utils.LayoutHelperUtils;
import com.dalnotra.mall.utils.LoginUtils;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.uicore.ui.fragment.UiCoreBaseFragment;
import com.dalnotra.uicore.ui.fragment.UiCorePageListFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends UiCorePageListFragment implements Constant {

    /**
     * Shared by initAdapter and onReciveLoginEvent; the event handler dereferences it, so
     * initAdapter must have run before any LoginEvent is delivered.
     */
    MyHeaderAdapter mHeaderAdapter;
    MineItemAdapter mOrderAdapter;
    MineItemAdapter mMessageAdapter;
    MineItemAdapter mSettingAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragement_mine;
    }

    /**
     * Returns the order section's rows in display order, order first and then rebate.
     */
    private List<MineItem> construtorOrder() {

        List<MineItem> items = new ArrayList<>();

        MineItem order = new MineItem(R.drawable.ic_mine_order, "订单", "", "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a logged-in user reaches OrderActivity, with FlagFragment=2 carried in the
                // bundle passed to IntentUtils; otherwise the login flow starts instead.
                if (AlibcLogin.getInstance().isLogin() == true) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("FlagFragment", 2);
                    IntentUtils.startActivity(getActivity(),OrderActivity.class,bundle);
                }else {
                    LoginUtils.doLogin(getActivity());
                }
            }
        });

        // Built but not added to the list
        MineItem coin = new MineItem(R.drawable.ic_mine_coin, "淘金币", "签到领金币，购物惠上惠", "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AlibcLogin.getInstance().isLogin() == true) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("FlagFragment", 1);
                    bundle.putString("url","https://market.m.taobao.com/app/tmall-wireless/tjb-2018/index/index.html?scm=2019.1.2.1004&disableNav=YES#/tjb");
                    IntentUtils.startCommonActivity(getActivity(),bundle);
                }
            }
        });

        // Same gate as the order row: logged-in users open MyRebateOrderActivity and everyone else
        // is sent to LoginUtils.doLogin.
        MineItem rebate = new MineItem(R.drawable.ic_money_big, "返利", "购物有返利", "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AlibcLogin.getInstance().isLogin() == true) {
                    IntentUtils.startActivity(getActivity(), MyRebateOrderActivity.class);
                }else {
                    LoginUtils.doLogin(getActivity());
                }
            }
        });

        items.add(order);
        items.add(rebate);

        return items;
    }

    /**
     * These rows have no login check, and they open their screens through the IntentUtils overload
     * that takes the class's simple name rather than the Class object.
     */
    private List<MineItem> construtorMessage() {

        List<MineItem> items = new ArrayList<>();

        MineItem message = new MineItem(R.drawable.ic_mine_message, "消息", "", "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startActivity(getActivity(), MessageActivity.class.getSimpleName());
            }
        });

        MineItem collect = new MineItem(R.drawable.ic_mine_collected, "收藏", "", "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startActivity(getActivity(), CollectedActivity.class.getSimpleName());
            }
        });

        MineItem attention = new MineItem(R.drawable.ic_mine_atention, "关注", "0", "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtils.startActivity(getActivity(), AttentionActivity.class.getSimpleName());
            }
        });

        items.add(message);
        items.add(collect);
        items.add(attention);

        return items;
    }

    private List<MineItem> construtorSetting() {

        List<MineItem> items = new ArrayList<>();

        MineItem setting = new MineItem(R.drawable.ic_mine_setting, "设置", "", "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When not logged in this tap has no effect, and unlike the order rows it does not
                // start the login flow.
                if (AlibcLogin.getInstance().isLogin() == true) {
                    IntentUtils.startActivity(getActivity(), SettingActivity.class.getSimpleName());
                }
            }
        });

        items.add(setting);
        return items;
    }

    @Override
    public void onLoadMoreData(int page) {

    }

    @Override
    public void initAdapter() {
        // Clearing first keeps a repeated initAdapter call from stacking a second copy of every
        // section.
        adapters.clear();

        mHeaderAdapter = new MyHeaderAdapter(getActivity());
        // One placeholder item gives the header exactly one row, and tapping it always starts the
        // login flow.
        mHeaderAdapter.add("");
        mHeaderAdapter.setOnItemClick(new UiCoreAdapter.OnItemClick<String>() {
            @Override
            public void onItemClick(String s, int pos) {
                LoginUtils.doLogin(getActivity());
            }
        });

        mMessageAdapter = new MineItemAdapter(getActivity());
        mMessageAdapter.addList(construtorMessage());

        mOrderAdapter = new MineItemAdapter(getActivity());
        // One config builds two separate LinearLayoutHelper instances, one for the order adapter
        // and one for the setting adapter; the message adapter gets no helper.
        final HelperConfig helperConfig = new HelperConfig(1, new int[]{0, 20, 0, 0}, new int[]{0, 0, 0, 0},"#ffffff");
        LinearLayoutHelper orderHelper = LayoutHelperUtils.createLinearLayoutHelper(helperConfig);
        mOrderAdapter.setHelper(orderHelper);
        mOrderAdapter.addList(construtorOrder());

        mSettingAdapter = new MineItemAdapter(getActivity());
        LinearLayoutHelper settingHelper = LayoutHelperUtils.createLinearLayoutHelper(helperConfig);
        mSettingAdapter.setHelper(settingHelper);
        mSettingAdapter.addList(construtorSetting());

        // The add order sets the on-screen order (header, message, order, setting), which differs
        // from the order the adapters were built in.
        adapters.add(mHeaderAdapter);
        adapters.add(mMessageAdapter);
        adapters.add(mOrderAdapter);
        adapters.add(mSettingAdapter);
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        showTitle("我");
        // Registration is what lets onReciveLoginEvent receive LoginEvent posts.
        registerEventBus();
    }

    @Override
    public void initData() {

    }

    @Override
    public void setViewPool(RecyclerView.RecycledViewPool viewPool) {
        // Caps how many recycled views of each row layout the shared pool keeps.
        viewPool.setMaxRecycledViews(R.layout.item_mine, 10);
        viewPool.setMaxRecycledViews(R.layout.item_my_head, 2);
    }

    public static UiCoreBaseFragment newInstance() {
        return new MineFragment();
    }

    /**
     * MAIN delivery runs the clear, add and notifyDataSetChanged on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReciveLoginEvent(LoginEvent event) {
        mHeaderAdapter.clear();
        mHeaderAdapter.add("1");
        mHeaderAdapter.notifyDataSetChanged();
    }
}
