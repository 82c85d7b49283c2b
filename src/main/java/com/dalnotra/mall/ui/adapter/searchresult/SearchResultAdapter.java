/*
 * Binds Goods items into rows inflated from item_like, showing the HTML-rendered title and the
 * zkPrice prefixed with a yuan sign, and forwards row taps to the inherited mOnItemClick callback.
 * The constructor also builds a grid layout helper and keeps it in the inherited mHelper field.
 */
package com.dalnotra.mall.ui.adapter.searchresult;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnotra.mall.libs.R;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.bean.Goods;
import com.dalnotra.mall.ui.bean.HelperConfig;
import com.dalnotra.mall.utils.LayoutHelperUtils;

public class SearchResultAdapter extends UiCoreAdapter<Goods, SearchResultAdapter.SearchResultHolder> {

    public SearchResultAdapter(Context context) {
        super(context);
        HelperConfig config = new HelperConfig(1000, new int[]{0, 0, 0, 0}, new int[]{0, 0, 0, 0}, "#ffffff", 2, 1);
        // After the HelperConfig is built, its horizontal gap is set to 1 and its aspect ratio to
        // 4, and then LayoutHelperUtils turns it into a grid layout helper.
        config.sethGap(1);
        config.setAspectRatio(4f);
        mHelper = LayoutHelperUtils.createGridLayout(config);
    }

    @Override
    public SearchResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SearchResultHolder(mInflater.inflate(R.layout.item_like, parent, false));
    }

    @Override
    public void onBindViewHolder(SearchResultHolder holder, final int position) {
        Log.e("cxy", position + " position");
        final Goods goods = mDatas.get(position);
        Log.e("title", goods.getTitle());
        holder.tvName.setText(Html.fromHtml(goods.getTitle()));
        // The price is concatenated as returned, with no number formatting applied.
        holder.tvPrice.setText("¥" + goods.getZkPrice());
        // The click listener is re-created on each bind and skips the callback when none is
        // registered.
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
        public ImageView ivLike;
        TextView tvName;
        TextView tvStartNum;
        TextView tvPrice;

        public SearchResultHolder(View itemView) {
            super(itemView);
            ivLike = itemView.findViewById(R.id.ivLike);
            tvName = itemView.findViewById(R.id.tvName);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvStartNum = itemView.findViewById(R.id.tvStartNum);
        }
    }

}
