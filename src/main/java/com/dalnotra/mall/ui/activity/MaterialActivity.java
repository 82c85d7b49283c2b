/*
 * Paged two-column grid of goods for one material id, loaded from the Taoke Flowable API 20 items
 * per page. initData reads the material id and title from the bundle. The initVirtualLayout hook
 * builds the adapter, and onLoadMoreData fetches each page. Tapping an item opens
 * CommonFragementActivity with the item's title, id and coupon URL.
 */
package com.dalnotra.mall.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;

import com.dalnotra.mall.http.RXHelper;
import com.dalnotra.mall.http.RetrofitFactory;
import com.dalnotra.mall.http.taobao.ITkFlowableApi;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.CommonFragementActivity;
import com.dalnotra.mall.ui.adapter.FashionSearchAdapter;
import com.dalnotra.mall.ui.app.Constant;
import com.dalnotra.mall.ui.bean.MGoods;
import com.dalnotra.mall.utils.IntentUtils;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.uicore.ui.activity.UiCorePageListMoreActivity;

import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class MaterialActivity extends UiCorePageListMoreActivity implements Constant {
    String materialId;
    String title;
    /**
     * Created when the field is initialized, so the API is ready before any page is requested.
     */
    ITkFlowableApi mFlowableApi = RetrofitFactory.getTkFlowableApi();
    FashionSearchAdapter mSearchResultAdapter;

    @Override
    public void onLoadMoreData(final int page) {
        // The page index comes from the base class; the page size is fixed at 20.
        mFlowableApi.materialOptimus(materialId, page,20)
                .compose(RXHelper.<List<MGoods>>RFFlowableTransformer())
                .subscribe(new PageListSubscriber<List<MGoods>>(this, false) {
                    @Override
                    public void onSuccess(List<MGoods> list) {
                        // Later pages are appended; page 1 (a refresh) replaces the list.
                        if (page == 1) mSearchResultAdapter.clear();
                        mSearchResultAdapter.addList(list);
                        mSearchResultAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * This layout hook only needs the adapter, so it delegates to initAdapter.
     */
    @Override
    protected void initVirtualLayout() {
        initAdapter();
    }

    @Override
    public void initViews() {
        super.initViews();
        // title was read from the bundle in initData, which runs before initViews.
        showTitle(title);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_page_list_more;
    }

    @Override
    public void initAdapter() {
        mSearchResultAdapter = new FashionSearchAdapter(this);
        mSearchResultAdapter.setOnItemClick(new UiCoreAdapter.OnItemClick<MGoods>() {
            @Override
            public void onItemClick(MGoods goods, int position) {
                // CommonFragementActivity shows this title cut to ten characters and passes the
                // whole bundle on to CommonFragment. The numeric item id becomes a string by
                // joining it to "".
                Bundle bundle = new Bundle();
                bundle.putString("title", goods.getTitle());
                bundle.putInt("FlagFragment", 0);
                bundle.putString("itemId",""+goods.getNum_iid());
                bundle.putString("couponUrl", goods.getUrl());
                IntentUtils.startActivity(MaterialActivity.this, CommonFragementActivity.class.getSimpleName(),
                        bundle);
            }
        });
        // Two columns per row; mRvData comes from the base page-list activity.
        mRvData.setLayoutManager(new GridLayoutManager(this, 2));
        mRvData.setAdapter(mSearchResultAdapter);
        OverScrollDecoratorHelper.setUpOverScroll(mRvData, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);// vertical OverScroll effect
    }

    @Override
    public void initData() {
        // Read under the key "materiald" exactly as spelled. A bundle without that key leaves
        // materialId null for every page request.
        materialId = mBundle.getString("materiald");
        title = mBundle.getString("title");
    }
}
