/*
 * Shows each String in the data list as one item_title row, laid out by a linear layout helper
 * that the constructor builds once. onCreateViewHolder inflates the row and the holder caches its
 * tvTitle view, so onBindViewHolder only writes the string at the bound position into that view.
 */
package com.dalnotra.mall.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnotra.mall.libs.R;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.bean.HelperConfig;
import com.dalnotra.mall.utils.LayoutHelperUtils;
import com.dalnotra.uicore.utils.DensityUtil;

public class TitleAdapter extends UiCoreAdapter<String, TitleAdapter.TitleHoder> {

    public TitleAdapter(Context context) {
        super(context);
        // DensityUtil.dip2px turns 8dp into pixels for the current screen density, so this config
        // value scales with the device instead of being a fixed pixel count.
        mHelper = LayoutHelperUtils.createLinearLayoutHelper(new HelperConfig(1,
                new int[]{0, DensityUtil.dip2px(mContext, 8), 0, 0},
                new int[]{0, 0, 0, 0},
                "#ffffff"));
    }

    @Override
    public TitleHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TitleHoder(mInflater.inflate(R.layout.item_title, parent, false));
    }

    @Override
    public void onBindViewHolder(TitleHoder holder, int position) {
        holder.tvTitle.setText(mDatas.get(position));
    }

    public static class TitleHoder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        public TitleHoder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
        }
    }
}
