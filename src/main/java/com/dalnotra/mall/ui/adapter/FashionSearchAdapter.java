/*
 * Shows goods in a grid, each with a picture, a title and a price. Taps are not handled here; they
 * are forwarded, with the goods and its position, to the item-click listener if one is set.
 */
package com.dalnotra.mall.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.app.Constant;
import com.dalnotra.mall.ui.bean.HelperConfig;
import com.dalnotra.mall.ui.bean.MGoods;
import com.dalnotra.mall.utils.LayoutHelperUtils;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.uicore.utils.FrescoUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class FashionSearchAdapter extends UiCoreAdapter<MGoods, FashionSearchAdapter.SearchResultHolder> implements Constant {


    public FashionSearchAdapter(Context context) {
        super(context);
        // Grid settings come from a HelperConfig; a gap of 1 and an aspect ratio of 4 are set on
        // it before the grid layout helper is built.
        HelperConfig helperConfig = new HelperConfig(1000, new int[]{0, 0, 0, 0}, new int[]{0, 0, 0, 0}, "#ffffff", 2, 1);
        helperConfig.sethGap(1);
        helperConfig.setAspectRatio(4);
        mHelper = LayoutHelperUtils.createGridLayout(helperConfig);
    }

    @Override
    public SearchResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchResultHolder(mInflater.inflate(R.layout.item_like, parent, false));
    }

    @Override
    public void onBindViewHolder(SearchResultHolder holder, final int position) {
        Log.e("cxy", position + " position");
        // Declared final so the click listener below can keep this goods object.
        final MGoods goods = mDatas.get(position);
        Log.e("title", goods.getTitle());
        FrescoUtils.display(mContext, holder.ivLike, goods.getPict_url(), 5);
        // Html.fromHtml renders any markup in the title as styled text instead of showing the
        // tags.
        holder.tvName.setText(Html.fromHtml(goods.getTitle()));
        // Shows the discounted price after a ¥ sign.
        holder.tvPrice.setText("¥" + goods.getZk_final_price());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing. The position passed is the one from
                // this bind, fixed when the listener was created.
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick(goods, position);
                }
            }
        });
    }

    public static class SearchResultHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView ivLike;
        TextView tvName;
        TextView tvPrice;
        TextView tvStartNum;

        public SearchResultHolder(View itemView) {
            super(itemView);
            ivLike = itemView.findViewById(R.id.ivLike);
            tvName = itemView.findViewById(R.id.tvName);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvStartNum = itemView.findViewById(R.id.tvStartNum);
        }
    }
}
