/*
 * Binds a list of MGoods into rows of one vertical linear section. Each row shows an image, title,
 * description and a price that switches to a coupon-reduced figure when the item's final price
 * passes the coupon threshold. The constructor sets mHelper to a LinearLayoutHelper.
 * onCreateViewHolder inflates the row, and HasGoodGoodsHolder looks up its views once.
 * onBindViewHolder then fills them per position and forwards row taps to mOnItemClick.
 */
package com.dalnotra.mall.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.dalnotra.mall.libs.R;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.app.Constant;
import com.dalnotra.mall.ui.bean.MGoods;
import com.dalnotra.mall.utils.NumberUtils;
import com.dalnotra.uicore.utils.FrescoUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class HasGoodGoodsAdapter extends UiCoreAdapter<MGoods, HasGoodGoodsAdapter.HasGoodGoodsHolder>
        implements Constant {

    public HasGoodGoodsAdapter(Context context) {
        super(context);
        mHelper = new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public HasGoodGoodsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false, so the parent only supplies layout params and the RecyclerView
        // attaches the row itself.
        return new HasGoodGoodsHolder(mInflater.inflate(R.layout.item_has_good_goods, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id doubles as the view type, so all rows from this adapter share one
        // type and their holders can be recycled between each other.
        return R.layout.item_has_good_goods;
    }

    @Override
    public void onBindViewHolder(@NonNull HasGoodGoodsHolder holder, final int position) {
        final MGoods goods = mDatas.get(position);
        FrescoUtils.display(mContext, holder.ivAvatar, goods.getPict_url(), 5);
        holder.tvTitle.setText(goods.getTitle());
        holder.tvSubTitle.setText(goods.getItem_description());
        // The coupon branch needs a non-null start fee and a final price strictly above it. For
        // example, a final price of 59.9, a start fee of 50 and a coupon of 10 show ¥ plus
        // formateDouble(49.9), with 59.9 struck through. A final price of exactly 50, or a null
        // fee, falls to the else branch.
        if (goods.getCoupon_start_fee() != null
                && goods.getZk_final_price() > goods.getCoupon_start_fee()) {
            holder.tvPrice.setText("¥" + NumberUtils.formateDouble(
                    goods.getZk_final_price() - goods.getCoupon_amount()));
            holder.tvOriginalPrice.setVisibility(View.VISIBLE);
            holder.tvOriginalPrice.setText(NumberUtils.formateDouble(goods.getZk_final_price()));
            // The strike-through is added to the paint's other flags. A reused holder keeps it,
            // but the else branch hides this view.
            holder.tvOriginalPrice.getPaint().setFlags(holder.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Hiding the original price here keeps a recycled holder from showing the
            // struck-through value left by a coupon row.
            holder.tvOriginalPrice.setVisibility(View.GONE);
            holder.tvPrice.setText("¥" + NumberUtils.formateDouble(goods.getZk_final_price()));

        }
        // position is captured at bind time, so if rows move without a rebind the click reports
        // that older index with the same goods object. A null mOnItemClick makes taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick(goods, position);
                }
            }
        });
    }

    /**
     * Caches the row's view lookups so binding does no findViewById work.
     */
    public static class HasGoodGoodsHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView ivAvatar;
        TextView tvTitle;
        TextView tvSubTitle;
        TextView tvPrice;
        TextView tvOriginalPrice;
        TextView tvCouponInfo;
        TextView tvEarnBack;

        public HasGoodGoodsHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            tvEarnBack = itemView.findViewById(R.id.tvEarnBack);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubTitle = itemView.findViewById(R.id.tvSubTitle);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvOriginalPrice = itemView.findViewById(R.id.tvOriginalPrice);
            tvCouponInfo = itemView.findViewById(R.id.tvCouponInfo);
        }
    }

}
