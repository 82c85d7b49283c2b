/*
 * Provides a static header row for the like section, laid out through LayoutHelperUtils from a
 * HelperConfig. Its String items are never bound.
 */
package com.dalnotra.mall.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalnotra.mall.libs.R;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.app.Constant;
import com.dalnotra.mall.ui.bean.HelperConfig;
import com.dalnotra.mall.utils.LayoutHelperUtils;
import com.dalnotra.uicore.utils.DensityUtil;

public class LikeTitleAdapter extends UiCoreAdapter<String, LikeTitleAdapter.LikeTitleHolder> implements Constant {
    public LikeTitleAdapter(Context context) {
        super(context);
        // The second margin entry is 8dp converted to pixels using mContext, read here after
        // super(context) has run. The padding array and the other margins stay zero.
        mHelper = LayoutHelperUtils.createLinearLayoutHelper(new HelperConfig(
                1, new int[]{0, DensityUtil.dip2px(mContext, 8), 0, 0}, new int[]{0, 0, 0, 0}, "#ffffff"));
    }

    @Override
    public LikeTitleAdapter.LikeTitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LikeTitleAdapter.LikeTitleHolder(mInflater.inflate(R.layout.item_like_title, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_like_title;
    }

    /**
     * Empty because the header's text comes entirely from item_like_title.
     */
    @Override
    public void onBindViewHolder(LikeTitleAdapter.LikeTitleHolder holder, int position) {

    }

    public static class LikeTitleHolder extends RecyclerView.ViewHolder {

        public LikeTitleHolder(View itemView) {
            super(itemView);

        }
    }


}
