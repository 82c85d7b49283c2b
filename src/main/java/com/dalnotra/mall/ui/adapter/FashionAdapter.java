/*
 * Shows a list of fashion images, one per image resource. A tap parses that resource's extras JSON
 * into a goods object and opens the common activity with its title, the goods itself, its coupon
 * info and its id.
 */
package com.dalnotra.mall.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalnotra.mall.libs.R;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.app.Constant;
import com.dalnotra.mall.ui.bean.ImageResource;
import com.dalnotra.mall.ui.bean.MGoods;
import com.dalnotra.mall.utils.IntentUtils;
import com.dalnotra.mall.utils.StringUtils;
import com.dalnotra.uicore.utils.FrescoUtils;
import com.dalnotra.uicore.utils.GsonUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class FashionAdapter extends UiCoreAdapter<ImageResource, FashionAdapter.FashionHolder> implements Constant {


    public FashionAdapter(Context context) {
        super(context);
    }

    @Override
    public FashionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FashionHolder(mInflater.inflate(R.layout.item_fashion, parent, false));
    }

    @Override
    public void onBindViewHolder(FashionHolder holder, int position) {
        ImageResource imageResource = mDatas.get(position);
        // The URL is passed through StringUtils.formateUrl before it is displayed.
        FrescoUtils.display(mContext, holder.ivFashion, StringUtils.formateUrl(imageResource.getImageUrl()), 4);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Parsing happens on tap rather than on bind, so extras are read only for the item
                // the user opens.
                MGoods mGoods = GsonUtils.parse(imageResource.getExtras(), MGoods.class);
                bundle.putString("title", mGoods.getTitle());
                bundle.putSerializable("MGoods", mGoods);
                // The coupon info is sent under the "couponUrl" key.
                bundle.putString("couponUrl", mGoods.getCoupon_info());
                bundle.putString("itemId", mGoods.getNum_iid() + "");
                // The adapter's context must be an Activity, or this cast throws
                // ClassCastException.
                IntentUtils.startCommonActivity((Activity) mContext, bundle);
            }
        });
    }


    public static class FashionHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView ivFashion;

        public FashionHolder(View itemView) {
            super(itemView);
            ivFashion = itemView.findViewById(R.id.ivFashion);
        }
    }
}
