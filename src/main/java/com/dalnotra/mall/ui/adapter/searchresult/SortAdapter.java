package com.dalnotra.mall.ui.adapter.searchresult;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.dalnotra.mall.libs.R;
import com.dalnotra.uicore.adapter.UiCoreAdapter;

/**
 * Adapter over a list of String entries. Every row is inflated from item_sort.
 */
public class SortAdapter extends UiCoreAdapter<String, SortAdapter.SortHolder> {

    public SortAdapter(Context context) {
        super(context);
    }

    @Override
    public SortHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SortHolder(mInflater.inflate(R.layout.item_sort, parent, false));
    }

    @Override
    public void onBindViewHolder(SortHolder holder, int position) {

    }

    /**
     * The holder keeps no child view references, only the row itself.
     */
    public static class SortHolder extends RecyclerView.ViewHolder {

        public SortHolder(View itemView) {
            super(itemView);
        }
    }
}
