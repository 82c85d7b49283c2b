/*
 * Shows subcategory entries, each with an image and its note text. Tapping one opens
 * NewSearchResultActivity with a search key built from the entry's title and note.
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
import com.dalnotra.mall.ui.activity.NewSearchResultActivity;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.app.Constant;
import com.dalnotra.mall.ui.bean.ImageResource;
import com.dalnotra.mall.utils.IntentUtils;
import com.dalnotra.uicore.utils.FrescoUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class GoodsTypeRightAdapter extends UiCoreAdapter<ImageResource, GoodsTypeRightAdapter.GoodsTypeRightHolder> implements Constant {


    public GoodsTypeRightAdapter(Context context) {
        super(context);
    }


    @Override
    public GoodsTypeRightHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsTypeRightHolder(mInflater.inflate(R.layout.item_goods_type_right, parent, false));
    }

    @Override
    public void onBindViewHolder(GoodsTypeRightHolder holder, int position) {
        final ImageResource imageResource = mDatas.get(position);
        // The URL is shown as stored, without the formatting step the other adapters apply.
        FrescoUtils.display(mContext, holder.ivPic, imageResource.getImageUrl());
        // The label shows the note, not the title.
        holder.tvName.setText(imageResource.getNote());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // The title and note are joined with one space: a title of "Shoes" with a note of
                // "Running" gives "Shoes Running".
                bundle.putString("SearchKey",imageResource.getTitle()+" "+imageResource.getNote());
                // The target activity is named by its simple class name, and the context must be
                // an Activity for the cast to succeed.
                IntentUtils.startActivity((Activity) mContext, NewSearchResultActivity.class.getSimpleName(),bundle);
            }
        });
    }

    public static class GoodsTypeRightHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView ivPic;
        TextView tvName;
        public GoodsTypeRightHolder(View itemView) {
            super(itemView);
            ivPic=itemView.findViewById(R.id.ivPic);
            tvName=itemView.findViewById(R.id.tvName);
        }
    }
}
