/*
 * Lists coupon goods, each built from an image resource whose extras JSON carries the goods
 * details. Binding shows the image, the title, a struck-through original price, the coupon text,
 * and a final price worked out from the price and the coupon text. Tapping an item parses the same
 * extras again as a goods object and opens the common activity with it.
 */
package com.dalnotra.mall.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnotra.mall.libs.R;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.app.Constant;
import com.dalnotra.mall.ui.bean.CouponGoods;
import com.dalnotra.mall.ui.bean.ImageResource;
import com.dalnotra.mall.ui.bean.MGoods;
import com.dalnotra.mall.utils.IntentUtils;
import com.dalnotra.mall.utils.StringUtils;
import com.dalnotra.uicore.utils.FrescoUtils;
import com.dalnotra.uicore.utils.GsonUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class CouponRegionAdapter extends UiCoreAdapter<ImageResource, CouponRegionAdapter.CouponRegionHolder> implements Constant {

    public CouponRegionAdapter(Context context) {
        super(context);
    }

    @Override
    public CouponRegionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CouponRegionHolder(mInflater.inflate(R.layout.item_coupon_region, parent, false));
    }

    @Override
    public void onBindViewHolder(CouponRegionHolder holder, int position) {
        ImageResource imageResource = mDatas.get(position);
        // The URL is passed through StringUtils.formateUrl before it is displayed.
        FrescoUtils.display(mContext, holder.ivQualityGoods, StringUtils.formateUrl(imageResource.getImageUrl()), 5);
        // Any exception from parsing or filling the views is caught and printed. A bad extras
        // string therefore leaves these text views unchanged, and binding still goes on to set the
        // click listener.
        try {
            CouponGoods couponGoods = GsonUtils.parse(imageResource.getExtras(), CouponGoods.class);
            holder.tvName.setText(couponGoods.getTitle());
            holder.tvOriginalPrice.setText("¥" + couponGoods.getZk_final_price());
            holder.tvCouponTips.setText(couponGoods.getCoupon_info());
            // OR-ing the strike-through flag into the current flags keeps the other paint flags,
            // and it has no further effect when a recycled view already has it.
            holder.tvOriginalPrice.getPaint().setFlags(holder.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // The final price is derived from the discounted price and the coupon text together.
            holder.tvPrice.setText(StringUtils.getFinalPrice(couponGoods.getZk_final_price(), couponGoods.getCoupon_info()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
               // The extras are parsed a second time, as MGoods, so the whole goods object can be
               // passed to the next screen.
               MGoods mGoods= GsonUtils.parse(imageResource.getExtras(),MGoods.class);
                bundle.putString("title", mGoods.getTitle());
                bundle.putSerializable("MGoods", mGoods);
                // Adding an empty string turns the numeric id into text.
                bundle.putString("itemId", mGoods.getNum_iid() + "");
                // The context must be an Activity for this cast to succeed.
                IntentUtils.startCommonActivity((Activity) mContext, bundle);
            }
        });

    }

    public static class CouponRegionHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView ivQualityGoods;
        TextView tvCouponTips;
        TextView tvName;
        TextView tvPrice;
        TextView tvOriginalPrice;

        public CouponRegionHolder(View itemView) {
            super(itemView);
            ivQualityGoods=itemView.findViewById(R.id.ivQualityGoods);
            tvCouponTips=itemView.findViewById(R.id.tvCouponTips);
            tvName=itemView.findViewById(R.id.tvName);
            tvPrice=itemView.findViewById(R.id.tvPrice);
            tvOriginalPrice=itemView.findViewById(R.id.tvOriginalPrice);
        }
    }
}
