/*
 * Binds a list of MineItem objects into rows of one layout. Each row shows an icon, a title, an
 * optional coloured message and the item's own click handler. Rows are placed by a vlayout layout
 * helper that the constructor builds and setHelper can replace.
 */
package com.dalnotra.mall.ui.adapter.mine;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dalnotra.mall.libs.R;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.bean.HelperConfig;
import com.dalnotra.mall.ui.bean.MineItem;
import com.dalnotra.mall.utils.LayoutHelperUtils;

public class MineItemAdapter extends UiCoreAdapter<MineItem, MineItemAdapter.MineItemHolder> {

    public MineItemAdapter(Context context) {
        super(context);
        // Default helper, used until setHelper replaces it.
        mHelper = LayoutHelperUtils.createLinearLayoutHelper(new HelperConfig(1, new int[]{0, 0, 0, 0}, new int[]{0, 0, 0, 0}, "#ffffff"));
    }

    @Override
    public int getItemViewType(int position) {
        // The layout id doubles as the view type, so every row shares one type and
        // onCreateViewHolder ignores viewType.
        return R.layout.item_mine;
    }

    /**
     * Replaces the constructor's helper, and the last helper set wins.
     */
    public void setHelper(LayoutHelper helper) {
        mHelper = helper;
    }


    @Override
    public MineItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MineItemHolder(mInflater.inflate(R.layout.item_mine, parent, false));
    }

    @Override
    public void onBindViewHolder(MineItemHolder holder, int position) {
        MineItem mineItem = mDatas.get(position);
        // The drawable id is applied as the view's background, not as its image source.
        holder.ivPic.setBackgroundResource(mineItem.getDrawableId());
        holder.tvTitle.setText(mineItem.getTitle());
        // Holders are recycled, so an empty message must clear the text, or the message bound to
        // this holder earlier would stay visible.
        if (!TextUtils.isEmpty(mineItem.getMessage())) {
            holder.tvMessage.setText(mineItem.getMessage());
            if (!TextUtils.isEmpty(mineItem.getMessageColor())) {
                // Color.parseColor throws IllegalArgumentException on a string it cannot read, so
                // a colour must be in a form such as "#ff6600". With no colour, the text keeps the
                // colour the view already had.
                holder.tvMessage.setTextColor(Color.parseColor(mineItem.getMessageColor()));
            }
        } else {
            //for 设置占位符
            holder.tvMessage.setText("");
        }
        // Set on every bind, replacing the listener from the holder's previous row. A null
        // listener from the item clears it.
        holder.itemView.setOnClickListener(mineItem.getClickListener());
    }

    /**
     * Looks up the three child views once per inflated row, so binding only sets their content.
     */
    public static class MineItemHolder extends RecyclerView.ViewHolder {
        ImageView ivPic;
        TextView tvTitle;
        TextView tvMessage;

        public MineItemHolder(View itemView) {
            super(itemView);

            ivPic = itemView.findViewById(R.id.ivPic);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvMessage = itemView.findViewById(R.id.tvMessage);
        }
    }

}
