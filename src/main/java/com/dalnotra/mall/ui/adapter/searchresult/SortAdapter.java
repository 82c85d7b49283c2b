package com.dalnotra.mall.ui.adapter.searchresult;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnotra.mall.libs.R;
import com.dalnotra.uicore.adapter.UiCoreAdapter;

/**
 * Adapter over a list of String entries. Every row is inflated from item_sort, a TextView showing
 * the entry; a tap reports the entry to the item click listener.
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
    public void onBindViewHolder(SortHolder holder, final int position) {
        final String sort = mDatas.get(position);
        ((TextView) holder.itemView).setText(sort);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick(sort, position);
                }
            }
        });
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
