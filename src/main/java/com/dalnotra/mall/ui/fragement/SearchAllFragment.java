/*
 * Shows the goods search landing list (hot keywords, a history title row and the saved history)
 * and sends a chosen keyword to the right destination. A search starts in one of two ways: a tap
 * in one of the adapters through mSearchListener, or a SearchEvent of type 0 from the event bus.
 * Both paths first save the key as type-0 history, then call searchAll. searchAll picks one of
 * three routes: open an item by id, open a URL page, or open the keyword result screen and close
 * this activity. History rows use type 0 throughout, which keeps them apart from the shop search
 * history stored as type 1.
 */
package com.dalnotra.mall.ui.fragement;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.activity.NewSearchResultActivity;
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
import com.dalnotra.mall.utils.RexpUtils;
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

public class SearchAllFragment extends UiCorePageListFragment implements Constant {

    /**
     * Kept as a field because the clear-history dialog empties and refills this adapter after it
     * has been built.
     */
    private SearchHistoryAdapter mSearchHistoryAdapter;
    private HotTitleAdapter hotTitleAdapter;


    public static SearchAllFragment newInstance() {
        return new SearchAllFragment();
    }

    @Override
    public void initAdapter() {
        // The hot-keyword adapter is filled from the local hot-key table when it is built, and
        // taps on it use the shared search listener.
        hotTitleAdapter = new HotTitleAdapter(getActivity());
        hotTitleAdapter.setSearchListener(mSearchListener);
        hotTitleAdapter.addHotKeys(HotKeyDBHelper.getAll());
        mSearchHistoryAdapter = new SearchHistoryAdapter(getActivity());
        //查询数据库中的历史记录
        List<SearchHistory> searchHistoryList = SearchHistoryDBHelper.query(0, 100);
        // The type argument 0 matches setType(0) and deleteAll(0) in this class. The adapter takes
        // the rows as one JSON string rather than as the list itself.
        mSearchHistoryAdapter.add(GsonUtils.parseListAsString(searchHistoryList));
        mSearchHistoryAdapter.setSearchListener(mSearchListener);

        // Built fresh on each call and not stored. Its single item is the hint text, and it
        // reports its clicks (including clear history) through the same listener.
        SearchHistoryTitleAdapter historyTitleAdapter = new SearchHistoryTitleAdapter(getActivity());
        historyTitleAdapter.add("请输入关键字或商品编号或商品地址");
        historyTitleAdapter.setSearchListener(mSearchListener);
        // The three adapters are appended to the inherited adapters list in this order: hot keys,
        // then history title, then history entries.
        adapters.add(hotTitleAdapter);
        adapters.add(historyTitleAdapter);
        adapters.add(mSearchHistoryAdapter);
    }

    @Override
    public void setViewPool(RecyclerView.RecycledViewPool viewPool) {
        // setMaxRecycledViews takes a view type, so these caps apply only where the adapters use
        // these layout ids as their view types.
        viewPool.setMaxRecycledViews(R.layout.item_hot_title, 5);
        viewPool.setMaxRecycledViews(R.layout.item_search_history, 30);
        viewPool.setMaxRecycledViews(R.layout.item_search_history_title, 2);
    }

    @Override
    public void onLoadMoreData(int currentPage) {

    }

    @Override
    public void initData() {
        // Registration lets onReciveSearchEvent receive SearchEvents. Without it, searches sent
        // over the bus are ignored.
        registerEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReciveSearchEvent(SearchEvent event) {
        // Only type-0 events are handled here. Type 1 belongs to the shop search, so both
        // fragments can stay registered without each acting on the other's searches.
        if (event.getType() == 0) {
            SearchHistory searchHistory = new SearchHistory();
            searchHistory.setKey(event.getKey());
            searchHistory.setTime(new Date().getTime());
            searchHistory.setType(0);
            SearchHistoryDBHelper.insertOrReplace(searchHistory);
            searchAll(event.getKey());
        }
    }

    /**
     * A field initializer runs when the instance is created, before initAdapter. That means the
     * listener is already non-null when it is handed to the adapters, even though it is declared
     * below them.
     */
    private OnSearchListener mSearchListener = new OnSearchListener() {
        @Override
        public void onSearchClick(String key) {
            SearchHistory searchHistory = new SearchHistory();
            searchHistory.setKey(key);
            searchHistory.setTime(new Date().getTime());
            searchHistory.setType(0);
            SearchHistoryDBHelper.insertOrReplace(searchHistory);
            searchAll(key);
        }

        // Asks for confirmation first. The cast needs the host activity to be a
        // UiCoreBaseActivity, and a different host would throw ClassCastException here.
        @Override
        public void onClearHistoryClick() {
            ((UiCoreBaseActivity) getActivity()).showDialog("确定要清空记录吗?", "确定", "我再想想", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes only type-0 rows in the database, leaving the shop search history as
                    // it is.
                    SearchHistoryDBHelper.deleteAll(0);
                    mSearchHistoryAdapter.clear();
                    // Adds an empty JSON array string so the adapter is left in the same
                    // string-based state initAdapter gives it when there is no history.
                    mSearchHistoryAdapter.add("[]");
                    // Notifies the whole delegate adapter, because the change lives in one of
                    // several child adapters.
                    delegateAdapter.notifyDataSetChanged();
                }
            });
        }
    };

    /**
     * The order of checks matters. A key that passes the numeric test is treated as an item id,
     * even if it would also match another rule. Only keys that fail both tests fall through to the
     * keyword search.
     */
    private void searchAll(String key) {
        if (RexpUtils.isNumberic(key)) {
            searchItemId(key);
        } else if (RexpUtils.isHttp(key)) {
            Bundle bundle = new Bundle();
            bundle.putString("title", "商铺详情");
            bundle.putInt("FlagFragment", 1);
            bundle.putString("url", key);
            IntentUtils.startCommonActivity(getActivity(), bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("SearchKey", key);
            IntentUtils.startActivity(getActivity(), NewSearchResultActivity.class.getSimpleName(), bundle);
            // Only the keyword route closes the host activity. The item and link routes leave the
            // search screen on the back stack.
            getActivity().finish();
        }
    }

    /**
     * Opens the common page in item mode (FlagFragment 0) with the raw key as itemId.
     */
    private void searchItemId(String key) {
        Bundle bundle = new Bundle();
        bundle.putInt("FlagFragment", 0);
        bundle.putString("itemId", key);
        IntentUtils.startCommonActivity(getActivity(), bundle);
    }

}
