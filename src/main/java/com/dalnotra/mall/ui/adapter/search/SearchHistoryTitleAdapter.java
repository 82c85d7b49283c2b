/*
 * Shows the search history title row with a clear icon; a tap on the icon calls
 * onClearHistoryClick on the OnSearchListener. The String items are not read, and each item just
 * yields one such row. The row is placed by a linear helper built from the same config values as
 * the history tags.
 */
package com.dalnotra.mall.ui.adapter.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dalnotra.mall.libs.R;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.bean.HelperConfig;
import com.dalnotra.mall.ui.bean.OnSearchListener;
import com.dalnotra.mall.utils.LayoutHelperUtils;
import com.dalnotra.uicore.utils.DensityUtil;

/**
 * Description:搜索历史
 */
public class SearchHistoryTitleAdapter extends UiCoreAdapter<String, SearchHistoryTitleAdapter.SearchHistoryTitleHolder> {

    private OnSearchListener mSearchListener;

    public void setSearchListener(OnSearchListener searchListener) {
        this.mSearchListener = searchListener;
    }

    public SearchHistoryTitleAdapter(Context context) {
        super(context);
        // As in the history tag adapter, the white colour is replaced right after by the
        // transparent resource.
        mHelper = LayoutHelperUtils.createLinearLayoutHelper(new HelperConfig(1, new int[]{0, DensityUtil.dip2px(mContext, 8), 0, 0}, new int[]{0, 0, 0, 0}, "#ffffff"));

        ((LinearLayoutHelper) mHelper).setBgColor(context.getResources().getColor(R.color.transparent));
    }

    @Override
    public SearchHistoryTitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchHistoryTitleHolder(mInflater.inflate(R.layout.item_search_history_title, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_search_history_title;
    }

    @Override
    public void onBindViewHolder(final SearchHistoryTitleHolder holder, int position) {
        // A new listener is attached on each bind. It reads mSearchListener when tapped, so a
        // listener set after binding is still used, and with none set the tap does nothing.
        holder.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mSearchListener != null) {
                    mSearchListener.onClearHistoryClick();
                }
            }
        });

    }

    /**
     * Keeps the clear icon looked up once per inflated row.
     */
    public static class SearchHistoryTitleHolder extends RecyclerView.ViewHolder {
        ImageView ivClear;

        public SearchHistoryTitleHolder(View itemView) {
            super(itemView);
            ivClear = itemView.findViewById(R.id.ivClear);
        }
    }


}
