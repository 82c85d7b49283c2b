/*
 * Binds rows whose data is a JSON string: each row is parsed into a list of ImageResource objects,
 * and three image slots in the inflated layout are filled by picking the entries whose title
 * matches a fixed key. Two of the slots open MaterialActivity on click, passing a title and a
 * materiald value in a Bundle, while the third slot only shows its image. The constructor sets
 * mHelper to a linear layout helper built from a HelperConfig.
 */
package com.dalnotra.mall.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.activity.MaterialActivity;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.bean.HelperConfig;
import com.dalnotra.mall.ui.bean.ImageResource;
import com.dalnotra.mall.utils.IntentUtils;
import com.dalnotra.mall.utils.LayoutHelperUtils;
import com.dalnotra.uicore.utils.DensityUtil;
import com.dalnotra.uicore.utils.FrescoUtils;
import com.dalnotra.uicore.utils.GsonUtils;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class OnePlusTwoAdapter extends UiCoreAdapter<String, OnePlusTwoAdapter.OnePlusTwoHolder> {

    public OnePlusTwoAdapter(Context context) {
        super(context);

        // Only the second value of the first array is converted with dip2px, so its 8 scales with
        // screen density while the other values stay zero.
        HelperConfig helperConfig = new HelperConfig(1, new int[]{0, DensityUtil.dip2px(mContext, 8), 0, 0}, new int[]{0, 0, 0, 0}, "#ffffff");
        mHelper = LayoutHelperUtils.createLinearLayoutHelper(helperConfig);

    }

    @Override
    public OnePlusTwoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OnePlusTwoHolder(mInflater.inflate(R.layout.item_plus_1_2, parent, false));
    }

    @Override
    public void onBindViewHolder(OnePlusTwoHolder holder, int position) {
        // The whole row is one JSON string, and it is parsed again on every bind, so scrolling
        // back to a row repeats the parse.
        List<ImageResource> list = GsonUtils.parseList(mDatas.get(position), ImageResource.class);

        // If several entries share the title, each is displayed in turn and the last one stays
        // shown; if none matches, the slot keeps whatever image a recycled holder already had.
        for (ImageResource resource : list) {
            if ("20k".equals(resource.getTitle())) {
                FrescoUtils.display(mContext, holder.ivPlus3, resource.getImageUrl());
            }
        }
        holder.ivPlus3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "咚咚抢");
                bundle.putString("materiald", "3756");
                // The cast requires mContext to be an Activity; any other Context throws
                // ClassCastException when the image is tapped.
                IntentUtils.startActivity((Activity) mContext, MaterialActivity.class.getSimpleName(), bundle);
            }
        });

        for (ImageResource resource : list) {
            if ("tetui".equals(resource.getTitle())) {
                FrescoUtils.display(mContext, holder.ivPlus2, resource.getImageUrl());
            }
        }
        holder.ivPlus2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "特惠推荐");
                bundle.putString("materiald", "4093");
                IntentUtils.startActivity((Activity) mContext, MaterialActivity.class.getSimpleName(), bundle);
            }
        });
        // Unlike the other two slots, this one is only given an image here, with no click
        // listener.
        for (ImageResource resource : list) {
            if ("9k9".equals(resource.getTitle())) {
                FrescoUtils.display(mContext, holder.ivPlus1, resource.getImageUrl());
            }
        }
    }


    /**
     * Looks up the three image slots and their paired text views once, when the holder is created,
     * so binding does not repeat findViewById.
     */
    public static class OnePlusTwoHolder extends RecyclerView.ViewHolder {
        TextView tvPlus1_0, tvPlus1_1;
        SimpleDraweeView ivPlus1;

        TextView tvPlus2_0, tvPlus2_1;
        SimpleDraweeView ivPlus2;

        TextView tvPlus3_0, tvPlus3_1;
        SimpleDraweeView ivPlus3;

        public OnePlusTwoHolder(View itemView) {
            super(itemView);
            tvPlus1_0 = itemView.findViewById(R.id.tvPlus1_0);
            tvPlus1_1 = itemView.findViewById(R.id.tvPlus1_1);
            ivPlus1 = itemView.findViewById(R.id.ivPlus1);

            tvPlus2_0 = itemView.findViewById(R.id.tvPlus2_0);
            tvPlus2_1 = itemView.findViewById(R.id.tvPlus2_1);
            ivPlus2 = itemView.findViewById(R.id.ivPlus2);

            tvPlus3_0 = itemView.findViewById(R.id.tvPlus3_0);
            tvPlus3_1 = itemView.findViewById(R.id.tvPlus3_1);
            ivPlus3 = itemView.findViewById(R.id.ivPlus3);
        }
    }
}
