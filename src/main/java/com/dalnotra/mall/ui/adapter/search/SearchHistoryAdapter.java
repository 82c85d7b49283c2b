/*
 * Shows saved search history as tappable tags. Each item is a JSON list of SearchHistory records;
 * binding parses it back and hands the records to a FlowAdapter that labels each tag with the
 * record's key. A tap stamps the record with the current time, writes it back through
 * SearchHistoryDBHelper, then posts a SearchEvent carrying its type and key on the default
 * EventBus, instead of calling the OnSearchListener.
 */
package com.dalnotra.mall.ui.adapter.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.adapter.FlowAdapter;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.bean.HelperConfig;
import com.dalnotra.mall.ui.bean.OnSearchListener;
import com.dalnotra.mall.ui.bean.SearchHistory;
import com.dalnotra.mall.ui.bean.dbhelper.SearchHistoryDBHelper;
import com.dalnotra.mall.ui.bean.event.SearchEvent;
import com.dalnotra.mall.ui.widget.FlowLayout;
import com.dalnotra.mall.utils.LayoutHelperUtils;
import com.dalnotra.uicore.utils.DensityUtil;
import com.dalnotra.uicore.utils.GsonUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:搜索历史词根们
 */
public class SearchHistoryAdapter extends UiCoreAdapter<String, SearchHistoryAdapter.SearchHistoryHolder> {

    private OnSearchListener mSearchListener;

    public void setSearchListener(OnSearchListener searchListener) {
        this.mSearchListener = searchListener;
    }

    public SearchHistoryAdapter(Context context) {
        super(context);
        // The white colour given here is overwritten just after by the transparent resource, so
        // the block has no background of its own. The cast requires the helper to be a
        // LinearLayoutHelper.
        mHelper = LayoutHelperUtils.createLinearLayoutHelper(new HelperConfig(1, new int[]{0, DensityUtil.dip2px(mContext, 8), 0, 0}, new int[]{0, 0, 0, 0}, "#ffffff"));

        ((LinearLayoutHelper) mHelper).setBgColor(context.getResources().getColor(R.color.transparent));
    }

    @Override
    public SearchHistoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchHistoryHolder(mInflater.inflate(R.layout.item_search_history, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_search_history;
    }

    @Override
    public void onBindViewHolder(final SearchHistoryHolder holder, int position) {
        // Parsed again on every bind, so the tags follow the item's current JSON. Each bind also
        // builds a new FlowAdapter.
        List<SearchHistory> searchHistories = GsonUtils.parseList(mDatas.get(position), SearchHistory.class);
        List<String> historyKeys = new ArrayList<>();
        for (int i = 0; i < searchHistories.size(); i++) {
            historyKeys.add(searchHistories.get(i).getKey());
        }
        FlowAdapter<SearchHistory> flowAdapter = new FlowAdapter<SearchHistory>(true, searchHistories) {
            @Override
            public String getTag(SearchHistory searchHistory) {
                return searchHistory.getKey();
            }

            @Override
            public void onItemClick(SearchHistory searchHistory, int position) {
                String key = searchHistory.getKey();
                //插入搜索词(数据库合并操作)
                searchHistory.setTime(new Date().getTime());
                SearchHistoryDBHelper.insertOrReplace(searchHistory);
                EventBus.getDefault().post(new SearchEvent(searchHistory.getType(), key));
            }
        };
        holder.mFlowLayout.show(flowAdapter);
    }

    /**
     * Keeps the flow layout looked up once per inflated row.
     */
    public static class SearchHistoryHolder extends RecyclerView.ViewHolder {
        FlowLayout mFlowLayout;

        public SearchHistoryHolder(View itemView) {
            super(itemView);
            mFlowLayout = itemView.findViewById(R.id.flowlayout);
        }
    }


}
