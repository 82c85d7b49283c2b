/*
 * Shows MaybeLikeGoods as tiles in a two-column grid section, each with an image, title, raw final
 * price and like count. Tapping a tile opens CommonFragementActivity through IntentUtils with a
 * Bundle carrying the title, a FlagFragment of 0 and the item id, so mContext must be an Activity.
 */
package com.dalnotra.mall.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.CommonFragementActivity;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.app.Constant;
import com.dalnotra.mall.ui.bean.HelperConfig;
import com.dalnotra.mall.ui.bean.MaybeLikeGoods;
import com.dalnotra.mall.utils.IntentUtils;
import com.dalnotra.mall.utils.LayoutHelperUtils;
import com.dalnotra.uicore.utils.FrescoUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class LikeAdapter extends UiCoreAdapter<MaybeLikeGoods, LikeAdapter.LikeHolder> implements Constant {
    public LikeAdapter(Context context) {
        super(context);
        HelperConfig helperConfig = new HelperConfig(1000, new int[]{0, 0, 0,
                0}, new int[]{0, 0, 0, 0}, "#ffffff",2,2);
        helperConfig.sethGap(1);
        helperConfig.setAspectRatio(4);
        mHelper = LayoutHelperUtils.createGridLayout(helperConfig);
        mHelper = new GridLayoutHelper(2);
    }

    @Override
    public LikeAdapter.LikeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LikeAdapter.LikeHolder(mInflater.inflate(R.layout.item_like, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id is used as the view type, as in the other adapters here, which keeps tiles
        // of this grid in one recycling pool.
        return R.layout.item_like;
    }

    @Override
    public void onBindViewHolder(LikeAdapter.LikeHolder holder, int position) {
        Log.e("cxy",position+" position");
        final MaybeLikeGoods goods = mDatas.get(position);
        Log.e("title",goods.getTitle());
        FrescoUtils.display(mContext, holder.ivLike, goods.getPict_url(), 5);
        holder.tvName.setText(goods.getTitle());
        // The price is appended as-is after ¥ with no formatting, so its text follows the value's
        // own string form.
        holder.tvPrice.setText("¥" + goods.getZk_final_price());
        holder.tvStartNum.setText(goods.getLikeNum());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("title", goods.getTitle());
                bundle.putInt("FlagFragment", 0);
                // Appending an empty string converts num_iid, whatever its type, to the String
                // stored under itemId.
                bundle.putString("itemId", goods.getNum_iid()+"");
                // The cast throws ClassCastException if the adapter was built with a non-Activity
                // context such as the application context; the target is passed by its simple
                // class name.
                IntentUtils.startActivity((Activity) mContext, CommonFragementActivity.class.getSimpleName(), bundle);
            }
        });

    }

    /**
     * Holds the tile's image, title, price and like-count views, found once per inflated tile.
     */
    public static class LikeHolder extends RecyclerView.ViewHolder {

        SimpleDraweeView ivLike;
        TextView tvName;
        TextView tvPrice;
        TextView tvStartNum;

        public LikeHolder(View itemView) {
            super(itemView);
            ivLike = itemView.findViewById(R.id.ivLike);
            tvName = itemView.findViewById(R.id.tvName);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvStartNum = itemView.findViewById(R.id.tvStartNum);
        }
    }


}
