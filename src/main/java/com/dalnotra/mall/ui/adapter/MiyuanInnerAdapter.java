/*
 * Draws MGoods tiles with an image, title, labelled price and optional coupon badge, and delegates
 * taps to MGoods.open. It sets no layout helper of its own. It can serve as the innerAdapter of
 * MiyuanAdapter, which clears and refills it on each bind.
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
import com.dalnotra.mall.ui.bean.MGoods;
import com.dalnotra.mall.utils.StringUtils;
import com.dalnotra.uicore.utils.FrescoUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 内部adapter
 */
public class MiyuanInnerAdapter extends UiCoreAdapter<MGoods, MiyuanInnerAdapter.MiyuanHolder> {

    public MiyuanInnerAdapter(Context context) {
        super(context);
    }

    @Override
    public MiyuanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MiyuanHolder(mInflater.inflate(R.layout.item_miyuan, parent, false));
    }

    @Override
    public void onBindViewHolder(MiyuanHolder holder, int position) {
        final MGoods goods = mDatas.get(position);
        FrescoUtils.display(mContext, holder.ivPic, goods.getPict_url(), 4);
        holder.tvTitle.setText(goods.getTitle());
        // A positive coupon_amount chooses the 券后价 label and shows the badge, whose text is the
        // amount followed by 元券. Zero or less chooses the 优惠价 label and hides the badge. Both
        // labels format getZk_final_price unchanged to two places.
        if (goods.getCoupon_amount() > 0) {
            holder.tvPrice.setText("券后价："
                    + StringUtils.formateDouble(goods.getZk_final_price(), 2) + "元");
            holder.tvCouponInfo.setText(goods.getCoupon_amount() + "元券");
            holder.tvCouponInfo.setVisibility(View.VISIBLE);
        } else {
            holder.tvPrice.setText("优惠价："
                    + StringUtils.formateDouble(goods.getZk_final_price(), 2) + "元");
            // Hiding the badge here stops a recycled holder keeping a previous item's coupon.
            holder.tvCouponInfo.setVisibility(View.GONE);
        }
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder
                .itemView.getLayoutParams();

        int w = layoutParams.width;
        int h = layoutParams.height;

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires mContext to be an Activity; MGoods.open decides what is
                // opened.
                goods.open((Activity) mContext);
            }
        });
    }

    public static class MiyuanHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView ivPic;
        TextView tvTitle;
        TextView tvPrice;
        TextView tvCouponInfo;

        public MiyuanHolder(View itemView) {
            super(itemView);
            ivPic = itemView.findViewById(R.id.ivPic);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvCouponInfo = itemView.findViewById(R.id.tvCouponInfo);
        }
    }
}
