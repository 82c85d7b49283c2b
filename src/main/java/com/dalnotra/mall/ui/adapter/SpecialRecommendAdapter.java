/*
 * Shows ImageResource items as image-only cells in a grid built from a HelperConfig. Each bind
 * only loads the item's image URL into the cell. No click listener is attached, and the holder
 * keeps just that one view.
 */
package com.dalnotra.mall.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalnotra.mall.libs.R;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.bean.HelperConfig;
import com.dalnotra.mall.ui.bean.ImageResource;
import com.dalnotra.mall.utils.LayoutHelperUtils;
import com.dalnotra.uicore.utils.FrescoUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class SpecialRecommendAdapter extends UiCoreAdapter<ImageResource, SpecialRecommendAdapter.SpecialRecommendHolder> {

    public SpecialRecommendAdapter(Context context) {
        super(context);

        // The config is created with 2 as its first argument and two extra trailing values, then
        // changed with sethGap(1) and setAspectRatio(4f); both setters must run before
        // createGridLayout reads the config.
        HelperConfig helperConfig = new HelperConfig(2, new int[]{0, 0, 0, 0}, new int[]{0, 0, 0, 0}, "#ffffff", 2, 1);
        helperConfig.sethGap(1);
        helperConfig.setAspectRatio(4f);
        mHelper = LayoutHelperUtils.createGridLayout(helperConfig);
    }

    @Override
    public SpecialRecommendHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpecialRecommendHolder(mInflater.inflate(R.layout.item_special_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(SpecialRecommendHolder holder, int position) {

        FrescoUtils.display(mContext, holder.ivSpecialRecommend, mDatas.get(position).getImageUrl());
    }


    public static class SpecialRecommendHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView ivSpecialRecommend;

        public SpecialRecommendHolder(View itemView) {
            super(itemView);
            ivSpecialRecommend = itemView.findViewById(R.id.ivSpecialRecommend);
        }
    }
}
