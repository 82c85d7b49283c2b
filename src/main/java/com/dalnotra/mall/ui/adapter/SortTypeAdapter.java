/*
 * Declares an adapter and holder for SortTypeBean items. onCreateViewHolder and
 * onCreateLayoutHelper return null, and onBindViewHolder sets nothing.
 */
package com.dalnotra.mall.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.bean.SortTypeBean;

public class SortTypeAdapter extends UiCoreAdapter<SortTypeBean, SortTypeAdapter.SortTypeHolder> {

    public SortTypeAdapter(Context context) {
        super(context);
    }

    @Override
    public SortTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(SortTypeHolder holder, int position) {

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return null;
    }

    public static class SortTypeHolder extends RecyclerView.ViewHolder {
        public SortTypeHolder(View itemView) {
            super(itemView);
        }
    }
}
