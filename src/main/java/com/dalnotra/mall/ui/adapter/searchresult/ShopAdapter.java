/*
 * Binds Shop items into rows inflated from item_shop, each showing a shop picture, the shop title
 * with a Tmall or Taobao icon at its right, and previews of three coupon goods with their prices.
 * A tap on the shop link opens CommonFragementActivity with the shop title and URL. A tap on a
 * preview passes that CouponGoods to the OnShopGoodsListener set through setOnShopGoodsListener.
 * Nothing is reported for preview taps until a listener is set.
 */
package com.dalnotra.mall.ui.adapter.searchresult;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.CommonFragementActivity;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.bean.CouponGoods;
import com.dalnotra.mall.ui.bean.Shop;
import com.dalnotra.mall.utils.IntentUtils;
import com.dalnotra.uicore.utils.FrescoUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class ShopAdapter extends UiCoreAdapter<Shop, ShopAdapter.ShopHolder> {

    public void setOnShopGoodsListener(OnShopGoodsListener onShopGoodsListener) {
        mOnShopGoodsListener = onShopGoodsListener;
    }

    /**
     * This stays null until setOnShopGoodsListener is called. The preview click handlers check it
     * at tap time, so a listener set after binding still receives later taps.
     */
    private OnShopGoodsListener mOnShopGoodsListener;

    public ShopAdapter(Context context) {
        super(context);
    }

    @Override
    public ShopHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ShopHolder(mInflater.inflate(R.layout.item_shop, parent, false));
    }

    @Override
    public void onBindViewHolder(ShopHolder holder, int position) {
        final Shop shop = mDatas.get(position);
        FrescoUtils.display(mContext, holder.ivShopPic, shop.getPict_url(), 5);
        holder.tvShopName.setText(shop.getShop_title());
        // Both branches replace the right-hand drawable, so a recycled row never shows the
        // previous shop's icon.
        if (shop.isTmall()) {
            Drawable d = mContext.getResources().getDrawable(R.drawable.ic_tmall);
            // setCompoundDrawables draws using the drawable's own bounds, so they are set to the
            // intrinsic size first. Without this step the icon would keep empty bounds and would
            // not appear.
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            holder.tvShopName.setCompoundDrawables(null, null, d, null);
        } else {
            Drawable d = mContext.getResources().getDrawable(R.drawable.ic_taobao);
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            holder.tvShopName.setCompoundDrawables(null, null, d, null);
        }


        // Each shop must carry at least three coupon goods, because indexes 0, 1 and 2 are read
        // here and again in the click handlers. Any entries after the third are not shown.
        FrescoUtils.display(mContext, holder.ivPic1, shop.getCouponGoods().get(0).getPict_url(), 5);
        holder.tvPrice1.setText(shop.getCouponGoods().get(0).getZk_final_price());
        FrescoUtils.display(mContext, holder.ivPic2, shop.getCouponGoods().get(1).getPict_url(), 5);
        holder.tvPrice2.setText(shop.getCouponGoods().get(1).getZk_final_price());
        FrescoUtils.display(mContext, holder.ivPic3, shop.getCouponGoods().get(2).getPict_url(), 5);
        holder.tvPrice3.setText(shop.getCouponGoods().get(2).getZk_final_price());

        // The cast requires the adapter to have been built with an Activity context. The bundle
        // carries FlagFragment 1 together with the shop title and URL, and the target activity is
        // named by its simple class name.
        holder.tvShopLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("FlagFragment", 1);
                bundle.putString("title", shop.getShop_title());
                bundle.putString("url", shop.getShop_url());
                IntentUtils.startActivity((Activity) mContext, CommonFragementActivity.class.getSimpleName(), bundle);
            }
        });

        // The goods are looked up from the shop's list at tap time rather than captured at bind
        // time.
        holder.ivPic1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnShopGoodsListener != null) {
                    mOnShopGoodsListener.onShopGoodsClick(shop.getCouponGoods().get(0));
                }
            }
        });

        holder.ivPic2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnShopGoodsListener != null) {
                    mOnShopGoodsListener.onShopGoodsClick(shop.getCouponGoods().get(1));
                }
            }
        });

        holder.ivPic3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnShopGoodsListener != null) {
                    mOnShopGoodsListener.onShopGoodsClick(shop.getCouponGoods().get(2));
                }
            }
        });
    }


    public static class ShopHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView ivShopPic;
        TextView tvShopName;
        TextView tvShopLink;
        SimpleDraweeView ivPic1;
        TextView tvPrice1;
        SimpleDraweeView ivPic2;
        TextView tvPrice2;
        SimpleDraweeView ivPic3;
        TextView tvPrice3;

        public ShopHolder(View itemView) {
            super(itemView);
            ivShopPic = itemView.findViewById(R.id.ivShopPic);
            tvShopName = itemView.findViewById(R.id.tvShopName);
            tvShopLink = itemView.findViewById(R.id.tvShopLink);
            ivPic1 = itemView.findViewById(R.id.ivPic1);
            tvPrice1 = itemView.findViewById(R.id.tvPrice1);
            ivPic2 = itemView.findViewById(R.id.ivPic2);
            tvPrice2 = itemView.findViewById(R.id.tvPrice2);
            ivPic3 = itemView.findViewById(R.id.ivPic3);
            tvPrice3 = itemView.findViewById(R.id.tvPrice3);
        }
    }

    /**
     * Receives the CouponGoods behind whichever of the three preview images was tapped.
     */
    public interface OnShopGoodsListener {
        void onShopGoodsClick(CouponGoods couponGoods);
    }
}
