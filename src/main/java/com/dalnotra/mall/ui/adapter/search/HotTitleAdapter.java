/*
 * Shows hot search words as a titled block of tappable tags in a flow layout. addHotKeys packs the
 * words of a HotKey list into one JSON string item and sets a shared hide flag. Binding parses
 * that string back into words and hands them to a FlowAdapter, whose tag taps go to the
 * OnSearchListener. While the flag is set, both the title and the tags are gone.
 */
package com.dalnotra.mall.ui.adapter.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.adapter.FlowAdapter;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.bean.HelperConfig;
import com.dalnotra.mall.ui.bean.HotKey;
import com.dalnotra.mall.ui.bean.OnSearchListener;
import com.dalnotra.mall.ui.widget.FlowLayout;
import com.dalnotra.mall.utils.LayoutHelperUtils;
import com.dalnotra.uicore.utils.DensityUtil;
import com.dalnotra.uicore.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

public class HotTitleAdapter extends UiCoreAdapter<String, HotTitleAdapter.HotSearchHolder> {

    /**
     * One flag for the whole adapter, read at bind time, so the last addHotKeys or setHide call
     * decides it for every row.
     */
    private boolean isHide;
    /**
     * May stay null, and then tag taps do nothing.
     */
    private OnSearchListener mSearchListener;

    public void setHide(boolean hide) {
        isHide = hide;
    }

    public void setSearchListener(OnSearchListener searchListener) {
        this.mSearchListener = searchListener;
    }

    /**
     * The hot keys become one row, a JSON list of their words; with none the block is hidden.
     */
    public void addHotKeys(List<HotKey> hotKeys) {
        List<String> words = new ArrayList<>();
        for (HotKey hotKey : hotKeys) {
            words.add(hotKey.getWords());
        }
        // For example, two keys with words "a" and "b" give a two-word list, so the block shows.
        // An empty list hides it, but the item is still added, so the row exists with its views
        // gone.
        setHide(words.isEmpty());
        add(GsonUtils.parseListAsString(words));
    }


    public HotTitleAdapter(Context context) {
        super(context);
        // The second entry of the first array is 8dp converted to pixels for the screen density.
        // The colour given here is overridden just after by the transparent resource, and that
        // cast requires the helper to be a LinearLayoutHelper, or it throws ClassCastException.
        mHelper = LayoutHelperUtils.createLinearLayoutHelper(new HelperConfig(1, new int[]{0, DensityUtil.dip2px(mContext, 8), 0, 0}, new int[]{0, 0, 0, 0}, "#00000000"));

        ((LinearLayoutHelper) mHelper).setBgColor(context.getResources().getColor(R.color.transparent));
    }

    @Override
    public HotSearchHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HotSearchHolder(mInflater.inflate(R.layout.item_hot_title, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_hot_title;
    }

    @Override
    public void onBindViewHolder(final HotSearchHolder holder, final int position) {
        // Both views are made visible again because a recycled holder may have been hidden at an
        // earlier bind.
        if (!isHide) {
            holder.tvHotSearchTitle.setVisibility(View.VISIBLE);
            holder.mFlowLayout.setVisibility(View.VISIBLE);
            // Writes the row's raw JSON to the log at error level on each bind.
            Log.e("cxy", mDatas.get(position));
            // Each hot key becomes a tag, and a tap on it searches it.
            holder.mFlowLayout.show(new FlowAdapter<String>(true, GsonUtils.parseList(mDatas.get(position), String.class)) {
                @Override
                public String getTag(String key) {
                    return key;
                }

                @Override
                public void onItemClick(String key, int position) {
                    // The listener is read at tap time, so one set after binding is still used.
                    if (mSearchListener != null) {
                        mSearchListener.onSearchClick(key);
                    }
                }
            });
        } else {
            holder.mFlowLayout.setVisibility(View.GONE);
            holder.tvHotSearchTitle.setVisibility(View.GONE);
        }

    }

    /**
     * Keeps the title and flow layout looked up once per inflated row.
     */
    public static class HotSearchHolder extends RecyclerView.ViewHolder {
        TextView tvHotSearchTitle;
        FlowLayout mFlowLayout;

        public HotSearchHolder(View itemView) {
            super(itemView);
            tvHotSearchTitle = itemView.findViewById(R.id.tvHotSearchTitle);
            mFlowLayout = itemView.findViewById(R.id.flowlayout);
        }
    }


}
