/*
 * Shows a list of category names from which one can be selected; the selection state and the click
 * helper come from SingleSelectAdapter.
 */
package com.dalnotra.mall.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnotra.mall.libs.R;

public class GoodsTypeLeftAdapter extends SingleSelectAdapter<String, GoodsTypeLeftAdapter.GoodsTypeLeftHoder> {


    public GoodsTypeLeftAdapter(Context context) {
        super(context);
    }

    @Override
    public GoodsTypeLeftHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GoodsTypeLeftHoder(mInflater.inflate(R.layout.item_goods_type_left, parent, false));
    }

    @Override
    public void onBindViewHolder(GoodsTypeLeftHoder holder, final int position) {
        // The base class's binding runs first, before the name is set.
        super.onBindViewHolder(holder, position);
        holder.tvGoodsTypeName.setText(mDatas.get(position));
        holder.itemView.setOnClickListener(new SingleSelectClick<String, GoodsTypeLeftHoder>(mDatas.get(position), holder) {
            @Override
            void onItemClick(View v) {
                // The selection changes only when a listener is set; with none, taps are ignored.
                if (mOnItemClick != null) {
                    mSelecteData = mDatas.get(position);
                    // t is the item handed to SingleSelectClick, the same string just stored as
                    // the selection.
                    mOnItemClick.onItemClick(t, position);
                    // Every row is rebound, so each one goes through the base binding again with
                    // the new selection.
                    notifyDataSetChanged();
                }
            }
        });
    }

    public static class GoodsTypeLeftHoder extends RecyclerView.ViewHolder {
        TextView tvGoodsTypeName;

        public GoodsTypeLeftHoder(View itemView) {
            super(itemView);
            tvGoodsTypeName = itemView.findViewById(R.id.tvGoodsTypeName);
        }
    }
}
