/*
 * Prepares a grid layout helper for ImageResource items. The constructor builds a HelperConfig,
 * adjusts it with sethGap(10) and setAspectRatio(4), then passes it to
 * LayoutHelperUtils.createGridLayout to produce mHelper. The holder class keeps no view
 * references.
 */
package com.dalnotra.mall.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.bean.HelperConfig;
import com.dalnotra.mall.ui.bean.ImageResource;
import com.dalnotra.mall.utils.LayoutHelperUtils;

public class TodayRecommendAdapter extends UiCoreAdapter<ImageResource, TodayRecommendAdapter.TodayRecommendHolder> {

    public TodayRecommendAdapter(Context context) {
        super(context);
        HelperConfig config = new HelperConfig(4, new int[]{0, 0, 0, 0},
                new int[]{0, 0, 0, 0},
                "#ffffff", 4, 1);
        // Both setters run before createGridLayout, so the gap and aspect ratio are already in the
        // config when the helper is built from it.
        config.sethGap(10);
        config.setAspectRatio(4);
        mHelper = LayoutHelperUtils.createGridLayout(config);
    }

    @Override
    public TodayRecommendHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(TodayRecommendHolder holder, int position) {

    }

    public static class TodayRecommendHolder extends RecyclerView.ViewHolder {

        public TodayRecommendHolder(View itemView) {
            super(itemView);
        }
    }
}
