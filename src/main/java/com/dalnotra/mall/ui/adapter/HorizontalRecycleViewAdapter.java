/*
 * Renders each outer item, a List<ImageResource>, as a horizontally scrolling RecyclerView nested
 * in one linear-layout row. All rows feed the same innerAdapter passed to the constructor. On
 * every bind that adapter is cleared, refilled with the row's list and attached to the row's inner
 * RecyclerView. The inner RecyclerView also gets a fresh horizontal SyLinearLayoutManager and
 * over-scroll bounce.
 */
package com.dalnotra.mall.ui.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalnotra.mall.libs.R;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.app.Constant;
import com.dalnotra.mall.ui.bean.HelperConfig;
import com.dalnotra.mall.ui.bean.ImageResource;
import com.dalnotra.mall.ui.widget.SyLinearLayoutManager;
import com.dalnotra.mall.utils.LayoutHelperUtils;

import java.util.List;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class HorizontalRecycleViewAdapter extends UiCoreAdapter<List<ImageResource>, HorizontalRecycleViewAdapter.HorizontalRecycleViewHolder> implements Constant{
    /**
     * Shared by every row, so binding one row replaces the items shown by any other row that uses
     * it.
     */
    private UiCoreAdapter innerAdapter;

    public HorizontalRecycleViewAdapter(Context context, UiCoreAdapter innerAdapter) {
        super(context);
        this.innerAdapter = innerAdapter;
        mHelper = LayoutHelperUtils.createLinearLayoutHelper(new HelperConfig(
                1, new int[]{0, 0, 0, 0}, new int[]{0, 0, 0, 0}, "#ffffff"));
    }

    @Override
    public HorizontalRecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HorizontalRecycleViewHolder(
                mInflater.inflate(R.layout.item_recycle_view, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.item_recycle_view;
    }

    @Override
    public void onBindViewHolder(HorizontalRecycleViewHolder holder, int position) {

        // A new manager is made per bind because a LayoutManager can be attached to only one
        // RecyclerView at a time, and a recycled holder may be rebound.
        SyLinearLayoutManager layoutManager = new SyLinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.hrvData.setLayoutManager(layoutManager);
        // Clearing before addList leaves the inner adapter holding only this row's list.
        innerAdapter.clear();
        innerAdapter.addList(mDatas.get(position));
        holder.hrvData.setAdapter(innerAdapter);
        OverScrollDecoratorHelper.setUpOverScroll(
                holder.hrvData, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL);
    }

    public static class HorizontalRecycleViewHolder extends RecyclerView.ViewHolder {

        RecyclerView hrvData;

        public HorizontalRecycleViewHolder(View itemView) {
            super(itemView);
            hrvData = itemView.findViewById(R.id.hrvData);
        }
    }
}
