/*
 * Binds MGoods items into rows inflated from item_new_search_result, each showing an image, an
 * HTML-rendered title, a price, a shop label, the shop name, monthly sales and a rebate amount.
 * onBindViewHolder first works out the displayed price from the coupon fields, and the rebate is
 * then computed from that same price, so the two change together. Item taps go to the inherited
 * mOnItemClick callback with the bound goods and position.
 */
package com.dalnotra.mall.ui.adapter.searchresult;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnotra.mall.libs.R;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.bean.MGoods;
import com.dalnotra.mall.utils.NumberUtils;
import com.dalnotra.uicore.utils.FrescoUtils;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * 搜索详情界面列表
 */

public class NewSearchResultAdapter extends UiCoreAdapter<MGoods, NewSearchResultAdapter.SearchResultHolder> {

    /**
     * Only the context is passed on. The list, the inflater and the click callback come from
     * UiCoreAdapter.
     */
    public NewSearchResultAdapter(Context context) {
        super(context);
    }

    @Override
    public SearchResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchResultHolder(mInflater.inflate(R.layout.item_new_search_result, parent, false));
    }

    @Override
    public void onBindViewHolder(SearchResultHolder holder, final int position) {
        final MGoods goods = mDatas.get(position);
        FrescoUtils.display(mContext, holder.ivLike, goods.getPict_url(), new int[]{5, 5, 0, 0});
        holder.tvName.setText(Html.fromHtml(goods.getTitle()));
        double price = goods.getZk_final_price();
        // A coupon is applied only when a start fee exists and the final price is strictly above
        // it. For example, final price 59, start fee 50 and coupon 10 show 49 as the price with 59
        // struck through, while a final price of 50 shows 50 with no original price.
        if (goods.getCoupon_start_fee() == null || goods.getZk_final_price() <= goods.getCoupon_start_fee()) {
            holder.tvOriginalPrice.setVisibility(View.GONE);
            holder.tvPrice.setText("¥" + NumberUtils.formateDouble(goods.getZk_final_price()));
        } else {
            price -= goods.getCoupon_amount();
            holder.tvPrice.setText("¥" + NumberUtils.formateDouble(price));
            // Visibility is set back to VISIBLE here because a recycled holder may have been
            // hidden by the other branch.
            holder.tvOriginalPrice.setVisibility(View.VISIBLE);
            holder.tvOriginalPrice.setText(NumberUtils.formateDouble(goods.getZk_final_price()));
            holder.tvOriginalPrice.getPaint().setFlags(holder.tvOriginalPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // Only user_type 1 gets the Tmall label, and every other value falls to Taobao. Both
        // branches set the text and the background, so a recycled row never keeps the previous
        // item's label.
        if (goods.getUser_type() == 1) {
            holder.tvShopType.setText("天猫");
            holder.tvShopType.setBackgroundResource(R.drawable.shop_type_tmall);
        } else {
            holder.tvShopType.setBackgroundResource(R.drawable.shop_type_taobao);
            holder.tvShopType.setText("淘宝");
        }
        holder.tvShopName.setText(goods.getShop_title());
        holder.tvVolume.setText("月销量:" + goods.getVolume());

        // Rebate: commission rate (in 1/10000) applied to the price shown, 90% of it shown
        int rate = Integer.valueOf(goods.getCommission_rate());
        // price holds the coupon-reduced value when a coupon applied. For example, rate 2000 on
        // price 50 gives 2000 * 50 / 10000 * 0.9 = 9.
        holder.tvEarnBack.setText("返:" + NumberUtils.formateDouble(rate * price / 10000 * 0.9) + "元");

        // The listener is replaced on each bind and captures this bind's goods and position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick(goods, position);
                }
            }
        });
    }


    public static class SearchResultHolder extends RecyclerView.ViewHolder {
        public SimpleDraweeView ivLike;
        TextView tvName;
        TextView tvStartNum;
        TextView tvPrice;
        TextView tvOriginalPrice;
        TextView tvShopType;
        TextView tvShopName;
        TextView tvVolume;
        TextView tvEarnBack;

        private SearchResultHolder(View itemView) {
            super(itemView);
            ivLike = itemView.findViewById(R.id.ivLike);
            tvName = itemView.findViewById(R.id.tvName);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvStartNum = itemView.findViewById(R.id.tvStartNum);
            tvOriginalPrice = itemView.findViewById(R.id.tvOriginalPrice);
            tvShopType = itemView.findViewById(R.id.tvShopType);
            tvShopName = itemView.findViewById(R.id.tvShopName);
            tvVolume = itemView.findViewById(R.id.tvVolume);
            tvEarnBack = itemView.findViewById(R.id.tvEarnBack);
        }
    }

}
