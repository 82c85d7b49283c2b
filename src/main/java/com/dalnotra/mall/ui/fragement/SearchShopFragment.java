/*
 * Shows the shop search landing list and starts a shop search for a chosen key, recording it as
 * type-1 history. The screen is built the same way as the goods search: hot keywords, a history
 * title row and type-1 history rows loaded as a JSON string. A search comes either from an adapter
 * tap through mSearchListener or from a bus SearchEvent of type 1. Both paths save the history row
 * before searchShop checks the Alibaba Baichuan login. So a key is stored even when the user is
 * sent to log in instead of seeing results.
 */
package com.dalnotra.mall.ui.fragement;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.activity.ShopResultActivity;
import com.dalnotra.mall.ui.adapter.search.HotTitleAdapter;
import com.dalnotra.mall.ui.adapter.search.SearchHistoryAdapter;
import com.dalnotra.mall.ui.adapter.search.SearchHistoryTitleAdapter;
import com.dalnotra.mall.ui.app.Constant;
import com.dalnotra.mall.ui.bean.OnSearchListener;
import com.dalnotra.mall.ui.bean.SearchHistory;
import com.dalnotra.mall.ui.bean.dbhelper.HotKeyDBHelper;
import com.dalnotra.mall.ui.bean.dbhelper.SearchHistoryDBHelper;
import com.dalnotra.mall.ui.bean.event.SearchEvent;
import com.dalnotra.mall.utils.IntentUtils;
import com.dalnotra.mall.utils.LoginUtils;
import com.dalnotra.uicore.ui.activity.UiCoreBaseActivity;
import com.dalnotra.uicore.ui.fragment.UiCorePageListFragment;
import com.dalnotra.uicore.utils.GsonUtils;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索key
 */

public class SearchShopFragment extends UiCorePageListFragment implements Constant {

    /**
     * Stored so the clear-history dialog can empty it and reload it with an empty JSON array.
     */
    private SearchHistoryAdapter mSearchHistoryAdapter;
    private HotTitleAdapter hotTitleAdapter;


    public static SearchShopFragment newInstance() {
        return new SearchShopFragment();
    }

    @Override
    public void initAdapter() {
        hotTitleAdapter = new HotTitleAdapter(getActivity());
        hotTitleAdapter.setSearchListener(mSearchListener);
        hotTitleAdapter.addHotKeys(HotKeyDBHelper.getAll());
        mSearchHistoryAdapter = new SearchHistoryAdapter(getActivity());
        //查询数据库中的历史记录
        List<SearchHistory> searchHistoryList = SearchHistoryDBHelper.query(1, 100);
        mSearchHistoryAdapter.add(GsonUtils.parseListAsString(searchHistoryList));
        mSearchHistoryAdapter.setSearchListener(mSearchListener);

        SearchHistoryTitleAdapter historyTitleAdapter = new SearchHistoryTitleAdapter(getActivity());
        historyTitleAdapter.add("请输入关键字或商品编号或商品地址");
        historyTitleAdapter.setSearchListener(mSearchListener);
        // Appended in the same order as the goods search: hot keys, history title, then history
        // entries.
        adapters.add(hotTitleAdapter);
        adapters.add(historyTitleAdapter);
        adapters.add(mSearchHistoryAdapter);
    }

    @Override
    public void setViewPool(RecyclerView.RecycledViewPool viewPool) {
        // These caps only take effect where the adapters' view types equal these layout ids.
        viewPool.setMaxRecycledViews(R.layout.item_hot_title, 5);
        viewPool.setMaxRecycledViews(R.layout.item_search_history, 30);
        viewPool.setMaxRecycledViews(R.layout.item_search_history_title, 2);
    }

    @Override
    public void onLoadMoreData(int currentPage) {

    }

    @Override
    public void initData() {
        // Needed for onReciveSearchEvent to get SearchEvents from the bus.
        registerEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReciveSearchEvent(SearchEvent event) {
        // Type-0 events are skipped here, because the goods search fragment handles those.
        if (event.getType() == 1) {
            SearchHistory searchHistory = new SearchHistory();
            searchHistory.setKey(event.getKey());
            searchHistory.setTime(new Date().getTime());
            searchHistory.setType(1);
            SearchHistoryDBHelper.insertOrReplace(searchHistory);
            searchShop(event.getKey());
        }
    }

    /**
     * Created at instance construction, so it is ready before initAdapter passes it to the three
     * adapters.
     */
    private OnSearchListener mSearchListener = new OnSearchListener() {
        @Override
        public void onSearchClick(String key) {
            SearchHistory searchHistory = new SearchHistory();
            searchHistory.setKey(key);
            searchHistory.setTime(new Date().getTime());
            searchHistory.setType(1);
            SearchHistoryDBHelper.insertOrReplace(searchHistory);
            searchShop(key);
        }

        // Needs the host to be a UiCoreBaseActivity for the confirmation dialog.
        @Override
        public void onClearHistoryClick() {
            ((UiCoreBaseActivity) getActivity()).showDialog("确定要清空记录吗?", "确定", "我再想想", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes type-1 history only, then resets the adapter and refreshes the
                    // combined list.
                    SearchHistoryDBHelper.deleteAll(1);
                    mSearchHistoryAdapter.clear();
                    mSearchHistoryAdapter.add("[]");
                    delegateAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * Shop results need a Baichuan login. When the user is not logged in, the search is not
     * retried after login, so the user has to search again.
     */
    private void searchShop(String key) {
        if (AlibcLogin.getInstance().isLogin()) {
            Bundle bundle = new Bundle();
            bundle.putString("SearchKey", key);
            // Unlike the keyword route in the goods search, this does not finish the host
            // activity.
            IntentUtils.startActivity(getActivity(), ShopResultActivity.class.getSimpleName(), bundle);
        } else {
            showToast("此次操作需要登录，请先登录！");
            LoginUtils.doLogin(getActivity());
        }
    }

}
