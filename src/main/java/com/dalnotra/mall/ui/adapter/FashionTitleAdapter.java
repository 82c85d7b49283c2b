/*
 * Shows a title image for the fashion section in a linear layout. Each item's data is an image
 * URL. Tapping any item opens MaterialActivity with a fixed title and material id, whichever URL
 * was shown.
 */
package com.dalnotra.mall.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.activity.MaterialActivity;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.app.Constant;
import com.dalnotra.mall.ui.bean.HelperConfig;
import com.dalnotra.mall.utils.IntentUtils;
import com.dalnotra.mall.utils.LayoutHelperUtils;
import com.dalnotra.uicore.utils.DensityUtil;
import com.dalnotra.uicore.utils.FrescoUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class FashionTitleAdapter extends UiCoreAdapter<String, FashionTitleAdapter.FashionTitleHolder> implements Constant {

    public FashionTitleAdapter(Context context) {
        super(context);
        // The second of the four values is 8 dp, converted to pixels for the current screen
        // density.
        mHelper = LayoutHelperUtils.createLinearLayoutHelper(new HelperConfig(1, new int[]{0, DensityUtil.dip2px(mContext, 8), 0, 0}, new int[]{0, 0, 0, 0}, "#ffffff"));
    }

    @Override
    public FashionTitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FashionTitleHolder(mInflater.inflate(R.layout.item_fashion_title, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, and onCreateViewHolder inflates this same layout
        // for it.
        return R.layout.item_fashion_title;
    }

    @Override
    public void onBindViewHolder(FashionTitleHolder holder, int position) {
        String url = mDatas.get(position);
        FrescoUtils.display(mContext,holder.ivFashionTitle,url);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "潮流专区");
                bundle.putString("materiald", "4093");
                // MaterialActivity is named by its simple class name. The bundle carries the fixed
                // title and "4093" under the "materiald" key. The context must be an Activity for
                // the cast to succeed.
                IntentUtils.startActivity((Activity) mContext, MaterialActivity.class.getSimpleName(), bundle);
            }
        });
    }

    public static class FashionTitleHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView ivFashionTitle;

        public FashionTitleHolder(View itemView) {
            super(itemView);
            ivFashionTitle=itemView.findViewById(R.id.ivFashionTitle);
        }
    }
}
