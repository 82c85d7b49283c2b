/*
 * Pages a RecyclerView laid out with vlayout's VirtualLayoutManager and a DelegateAdapter.
 * Subclasses add sub-adapters in initAdapter, tune the shared view pool in setViewPool, and fetch
 * data in onLoadMoreData, which receives the 1-based page number kept in mIndex.
 */
package com.dalnotra.uicore.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dalnotra.uicore.R;

import java.util.LinkedList;
import java.util.List;

/**
 * 说明：分页列表Fragment
 */
public abstract class UiCorePageListFragment extends UiCoreBaseFragment {
    protected RecyclerView mRvData;
    protected int mIndex = 1;
    protected DelegateAdapter delegateAdapter;
    protected List<DelegateAdapter.Adapter> adapters = new LinkedList<>();


    /**
     * With a null root, layout_ attributes on the inflated root view are not applied.
     */
    protected View createView(LayoutInflater inflater, int layoutId) {
        return inflater.inflate(layoutId, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ui_core_fragement_list;
    }


    @Override
    public void initViews(View view) {
        mRvData = view.findViewById(R.id.rvData);
        mRvData.setBackgroundColor(getResources().getColor(R.color.rv_bg_color));
        initVirtualLayout();
        // The first page is requested during onCreateView, before any subclass code that runs
        // after initViews. A recreated view starts again from page 1.
        mIndex = 1;
        onLoadMoreData(mIndex);
    }

    protected void initVirtualLayout() {
        // The layout manager comes first because DelegateAdapter is built on it; initAdapter must
        // fill adapters before setAdapters hands the list over.
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        mRvData.setLayoutManager(layoutManager);
        // A new pool per view, handed to the subclass so it can set per-type limits such as
        // setMaxRecycledViews.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        mRvData.setRecycledViewPool(viewPool);
        setViewPool(viewPool);

        delegateAdapter = new DelegateAdapter(layoutManager, true);
        initAdapter();
        delegateAdapter.setAdapters(adapters);
        mRvData.setAdapter(delegateAdapter);
    }

    protected int getRecycledViewsCount(){
        return 10;
    }

    public abstract void setViewPool(RecyclerView.RecycledViewPool viewPool);

    public abstract void initAdapter();

    public abstract void onLoadMoreData(int index);

}
