/*
 * Shows a grid of goods categories, each with an icon and a title taken from an image resource. A
 * tap hands the resource's action and params strings to IntentUtils.startActivity, so each entry
 * chooses its own destination.
 */
package com.dalnotra.mall.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnotra.mall.libs.R;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.bean.HelperConfig;
import com.dalnotra.mall.ui.bean.ImageResource;
import com.dalnotra.mall.utils.IntentUtils;
import com.dalnotra.mall.utils.LayoutHelperUtils;
import com.dalnotra.uicore.utils.FrescoUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class GoodsTypeAdapter extends UiCoreAdapter<ImageResource, GoodsTypeAdapter.GoodsTypeHodler> {

    public GoodsTypeAdapter(Context context) {
        super(context);
        // Grid settings are built from a HelperConfig, with a gap of 1 and an aspect ratio of 4
        // set before the layout helper is made.
        HelperConfig helperConfig = new HelperConfig(2, new int[]{0, 0, 0, 0}, new int[]{0, 0, 0, 0}, "#ffffff", 5, 1);
        helperConfig.sethGap(1);
        helperConfig.setAspectRatio(4);
        mHelper = LayoutHelperUtils.createGridLayout(helperConfig);
    }

    @Override
    public GoodsTypeHodler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsTypeHodler(mInflater.inflate(R.layout.item_goods_type, parent, false));
    }

    @Override
    public void onBindViewHolder(GoodsTypeHodler holder, int position) {
        // Kept final for the click listener; it is the same object that mDatas.get(position)
        // returns just below.
        final ImageResource imageResource = mDatas.get(position);
        FrescoUtils.display(mContext, holder.ivGoodsPic, mDatas.get(position).getImageUrl(), 5);
        holder.tvGoodsName.setText(mDatas.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context must be an Activity. The action and params strings are passed
                // exactly as they are stored on the resource.
                IntentUtils.startActivity((Activity) mContext, imageResource.getAction(), imageResource.getParams());
            }
        });
    }

    public static class GoodsTypeHodler extends RecyclerView.ViewHolder {
        SimpleDraweeView ivGoodsPic;
        TextView tvGoodsName;

        public GoodsTypeHodler(View itemView) {
            super(itemView);
            ivGoodsPic = itemView.findViewById(R.id.ivGoodsPic);
            tvGoodsName = itemView.findViewById(R.id.tvGoodsName);
        }
    }
}
