/*
 * Loads search results page by page from optionalMaterial. Each load turns the shared
 * FilterCondition into request parameters (comma-joined category tags, price bounds, free
 * shipping) and adds the chosen sort; the result adapter then shows the goods. Choosing a sort or
 * confirming the filter window calls reload, which starts again from page 1 so the list is
 * replaced. The filter window and this activity share mCondition, and the iteration order of its
 * category set ties each category to a tag view in flCat by position.
 */
package com.dalnotra.mall.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import com.dalnotra.core.bean.Bag;
import com.dalnotra.mall.http.RXHelper;
import com.dalnotra.mall.http.RetrofitFactory;
import com.dalnotra.mall.http.taobao.ITkFlowableApi;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.adapter.searchresult.NewSearchResultAdapter;
import com.dalnotra.mall.ui.adapter.searchresult.SortAdapter;
import com.dalnotra.mall.ui.app.Constant;
import com.dalnotra.mall.ui.bean.FilterCondition;
import com.dalnotra.mall.ui.bean.MGoods;
import com.dalnotra.mall.ui.widget.ApiFiltrateWindow;
import com.dalnotra.mall.ui.widget.FlowLayout;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.uicore.ui.activity.UiCorePageListMoreActivity;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Goods found for the SearchKey extra, 20 a page, in the sort chosen above the list and within the
 * conditions of the filter window (price range, coupon, free shipping, categories).
 */
public class NewSearchResultActivity extends UiCorePageListMoreActivity implements Constant {
    /**
     * Parallel to SORTS: the sort row item at index i sends SORTS[i], and the first entry sends no
     * sort.
     */
    private static final String[] SORT_NAMES = {"综合", "销量", "价格↑", "价格↓"};
    private static final String[] SORTS = {null, "total_sales_des", "price_asc", "price_des"};
    /**
     * Each pair becomes one category bag of the filter window, kept in this order.
     */
    private static final String[][] CATS = {{"16", "女装"}, {"30", "男装"}, {"11", "数码"}, {"35", "食品"}, {"50", "鞋靴"}};

    String key;
    /**
     * Null until a sort is picked, so the first load goes out without a sort.
     */
    String sort;
    FilterCondition mCondition = new FilterCondition();
    ApiFiltrateWindow mFiltrateWindow;
    NewSearchResultAdapter mResultAdapter;
    ITkFlowableApi mFlowableApi = RetrofitFactory.getTkFlowableApi();

    @Override
    public void onLoadMoreData(final int page) {
        StringBuilder cat = new StringBuilder();
        for (Bag<String, String> bag : mCondition.getFirstSelectedSet()) {
            // Selected tags are joined with commas, so tags 16 and 30 give "16,30"; with none
            // selected the parameter is null.
            cat.append(cat.length() > 0 ? "," : "").append(bag.getTag());
        }
        // May be null when no price range is picked; an empty bound is sent as null, so that side
        // of the range stays open.
        Bag<String, String> price = mCondition.getSelectBags();
        // Requests 20 goods per page for the given page number.
        mFlowableApi.optionalMaterial(key, null, cat.length() > 0 ? cat.toString() : null,
                price != null && !price.getTag().isEmpty() ? price.getTag() : null,
                price != null && !price.getBody().isEmpty() ? price.getBody() : null,
                page, 20, mCondition.isNeedFreeShipment(), null, sort)
                .compose(RXHelper.<List<MGoods>>RFFlowableTransformer())
                .subscribe(new PageListSubscriber<List<MGoods>>(this, false) {
                    @Override
                    public void onSuccess(List<MGoods> list) {
                        // The first page replaces the list and later pages are appended. The API
                        // has no coupon condition, so goods without one are left out here.
                        if (page == 1) {
                            mResultAdapter.clear();
                        }
                        for (MGoods goods : list) {
                            if (!mCondition.isHasCoupon() || goods.getCoupon_amount() > 0) {
                                mResultAdapter.add(goods);
                            }
                        }
                        // One full refresh after the whole batch is added.
                        mResultAdapter.notifyDataSetChanged();
                    }
                });
    }

    private void reload() {
        // Resetting mIndex makes later load-more pages count on from this first page.
        mIndex = 1;
        onLoadMoreData(mIndex);
    }

    @Override
    protected void initVirtualLayout() {
        // Only sets up the single result adapter on mRvData with a vertical LinearLayoutManager.
        initAdapter();
    }

    @Override
    public void initAdapter() {
        mResultAdapter = new NewSearchResultAdapter(this);
        mResultAdapter.setOnItemClick(new UiCoreAdapter.OnItemClick<MGoods>() {
            @Override
            public void onItemClick(MGoods goods, int i) {
                // A tapped item opens itself from this activity.
                goods.open(NewSearchResultActivity.this);
            }
        });
        mRvData.setLayoutManager(new LinearLayoutManager(this));
        mRvData.setAdapter(mResultAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_search_result;
    }

    @Override
    public void initData() {
        // initViews shows key as the title, so it must be set here first.
        key = mBundle.getString("SearchKey");
        // Three preset price ranges: 0 to 50, 50 to 200 and 200 to 10000.
        mCondition.setInitPriceBags(Arrays.asList(new Bag<>("0", "50"), new Bag<>("50", "200"), new Bag<>("200", "10000")));
        // Kept in insertion order, the order of the window's category tags.
        mCondition.setFirstSet(new LinkedHashSet<Bag<String, String>>());
        for (String[] cat : CATS) {
            mCondition.getFirstSet().add(new Bag<>(cat[0], cat[1]));
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        showTitle(key);
        SortAdapter sortAdapter = new SortAdapter(this);
        sortAdapter.addList(Arrays.asList(SORT_NAMES));
        sortAdapter.setOnItemClick(new UiCoreAdapter.OnItemClick<String>() {
            @Override
            public void onItemClick(String name, int i) {
                // A new sort restarts from page 1.
                sort = SORTS[i];
                reload();
            }
        });
        RecyclerView rvSort = findViewById(R.id.rvSort);
        // One grid column per sort name keeps all four names on a single row.
        rvSort.setLayoutManager(new GridLayoutManager(this, SORT_NAMES.length));
        rvSort.setAdapter(sortAdapter);

        mFiltrateWindow = new ApiFiltrateWindow(this, mCondition);
        // flCat holds one tag view per category, in the order of getFirstSet(). Both listeners
        // below pair views with categories by index, so flCat needs at least as many children as
        // the set has bags.
        final FlowLayout flCat = mFiltrateWindow.getContentView().findViewById(R.id.flCat);
        mFiltrateWindow.setWindowListener(new ApiFiltrateWindow.OnWindowListener() {
            @Override
            public void onComplete() {
                // The window shows the categories as tags in the order of the set; the selected
                // tags become the chosen categories.
                mCondition.getFirstSelectedSet().clear();
                // Rebuilds the selection from the tags' selected state, then reloads with it.
                int j = 0;
                for (Bag<String, String> bag : mCondition.getFirstSet()) {
                    if (flCat.getChildAt(j++).isSelected()) {
                        mCondition.getFirstSelectedSet().add(bag);
                    }
                }
                reload();
            }
        });
        findViewById(R.id.tvFiltrate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFiltrateWindow.showAtLocation(mRvData, Gravity.END, 0, 0);
                // Syncs the tags to the last confirmed selection, so tags changed earlier but
                // never confirmed show as they were.
                int j = 0;
                for (Bag<String, String> bag : mCondition.getFirstSet()) {
                    flCat.getChildAt(j++).setSelected(mCondition.getFirstSelectedSet().contains(bag));
                }
            }
        });
    }
}
