/*
 * List screen built on a RecyclerView with a VirtualLayoutManager and a DelegateAdapter.
 * Subclasses add their adapters in initAdapter and load pages in onLoadMoreData, where mIndex is
 * the page number, starting at 1. The base onCreate runs initViews first; the page 1 request
 * follows, so the list already has its adapters when the data arrives.
 */
package com.dalnotra.uicore.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dalnotra.uicore.R;

import java.util.LinkedList;
import java.util.List;

public abstract class UiCorePageListActivity extends UiCoreBaseActivity {

  protected RecyclerView mRvData;
  /**
   * Page numbers start at 1; subclasses read and change this value when they load pages.
   */
  protected int mIndex = 1;
  protected DelegateAdapter delegateAdapter;
  protected List<DelegateAdapter.Adapter>  adapters = new LinkedList<>();

  @Override public int getLayoutId() {
    return R.layout.ui_core_activity_page_list;
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the views and adapters already exist when the first page is
    // requested.
    onLoadMoreData(mIndex);
  }

  @Override public void initViews() {
    mRvData = findViewById(R.id.rvData);
    mRvData.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
    initVirtualLayout();
  }

  /**
   * initAdapter must fill adapters before setAdapters hands the list to the DelegateAdapter.
   */
  protected void initVirtualLayout() {
    VirtualLayoutManager manager = new VirtualLayoutManager(this);
    mRvData.setLayoutManager(manager);
    RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
    mRvData.setRecycledViewPool(viewPool);
    setViewPool(viewPool);
    delegateAdapter = new DelegateAdapter(manager, true);
    initAdapter();
    delegateAdapter.setAdapters(adapters);
    mRvData.setAdapter(delegateAdapter);
  }

  /**
   * Allows at most 20 recycled views of type 0; override this to tune the pool for other view
   * types.
   */
  protected void setViewPool(RecyclerView.RecycledViewPool viewPool) {
    viewPool.setMaxRecycledViews(0, 20);
  }

  public abstract void onLoadMoreData(int index);

  public abstract void initAdapter();

}
