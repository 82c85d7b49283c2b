/*
 * Shows a section header row whose title comes from each String item and whose second label is the
 * moreTitle text fixed at construction. The same listener from the constructor handles taps on
 * every row, so it receives only the clicked View to tell rows apart.
 */
package com.dalnotra.mall.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnotra.mall.libs.R;
import com.dalnotra.uicore.adapter.UiCoreAdapter;

public class MoreTitleAdapter extends UiCoreAdapter<String, MoreTitleAdapter.MoreTitleHoder> {

    View.OnClickListener mClickListener;
    String moreTitle;

    public MoreTitleAdapter(Context context,String moreTitle, View.OnClickListener mClickListener) {
        super(context);

        this.moreTitle=moreTitle;
        this.mClickListener=mClickListener;
    }

    @Override
    public MoreTitleHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MoreTitleHoder(mInflater.inflate(R.layout.item_more_title, parent, false));
    }

    @Override
    public void onBindViewHolder(MoreTitleHoder holder, int position) {
        holder.tvTitle.setText(mDatas.get(position));
        holder.moreTitle.setText(moreTitle);
        // Setting the listener on itemView makes the whole row tappable; a null listener leaves
        // the row without a click handler.
        holder.itemView.setOnClickListener(mClickListener);
    }

    public static class MoreTitleHoder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        TextView moreTitle;

        public MoreTitleHoder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            moreTitle= itemView.findViewById(R.id.tvMoreTitle);
        }
    }
}
