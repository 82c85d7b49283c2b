/*
 * Shows rebate orders from the database through a RebateOrderAdapter. onLoadMoreData gathers, on
 * an io thread, the orders of every table that OrderActivity.getAllOrderDate lists for the current
 * session's user. It then replaces the adapter content on the main thread.
 */
package com.dalnotra.mall.ui.fragement;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.dalnotra.mall.ui.activity.OrderActivity;
import com.dalnotra.mall.ui.adapter.RebateOrderAdapter;
import com.dalnotra.mall.ui.bean.RebateOrder;
import com.dalnotra.mall.ui.bean.dbhelper.RebateOrderDBHelper;
import com.dalnotra.uicore.ui.fragment.UiCorePageListMoreFragment;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Lists the user's rebate orders that OrderActivity synced into the database, newest month first.
 * All months load at once; a pull reloads them, e.g. after the sync has finished.
 */
public class OrderFragement extends UiCorePageListMoreFragment {
    private RebateOrderAdapter mAdapter;

    public static OrderFragement newInstance(Bundle bundle) {
        OrderFragement fragement = new OrderFragement();
        fragement.setArguments(bundle);
        return fragement;
    }

    /**
     * Left empty; all loading in this class happens in onLoadMoreData.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Turns off paging, since one load already returns the orders of every table.
        disableLoadMore();
    }

    @Override
    public void initAdapter() {
        mAdapter = new RebateOrderAdapter(getActivity());
        // Adds the adapter to the base class's list; mAdapter keeps a direct handle so its content
        // can be replaced later.
        adapters.add(mAdapter);
    }

    @Override
    public void setViewPool(RecyclerView.RecycledViewPool viewPool) {

    }

    /**
     * The index is ignored, and each call reloads all orders from scratch.
     */
    @Override
    public void onLoadMoreData(int index) {
        Flowable.fromCallable(new Callable<List<RebateOrder>>() {
            @Override
            public List<RebateOrder> call() throws Exception {
                // Any exception thrown inside call reaches the subscriber as an error instead of
                // being thrown on the caller's thread.
                String userid = AlibcLogin.getInstance().getSession().userid;
                List<RebateOrder> orders = new ArrayList<>();
                // Orders are appended table by table, so the list keeps the table order that
                // getAllOrderDate returns.
                for (String table : OrderActivity.getAllOrderDate()) {
                    orders.addAll(RebateOrderDBHelper.queryRebateOrder(table, userid));
                }
                return orders;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PageListSubscriber<List<RebateOrder>>(getActivity()) {
                    @Override
                    public void onSuccess(List<RebateOrder> orders) throws Exception {
                        // Clearing first makes each load replace the list rather than add to it,
                        // so repeated pulls show no duplicates.
                        mAdapter.clear();
                        mAdapter.addList(orders);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}
