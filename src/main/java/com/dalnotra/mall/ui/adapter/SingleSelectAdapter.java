/*
 * Base adapter for lists in which one item may be marked selected: subclasses store that item in
 * mSelecteData, and each bind marks the row's itemView selected when its data is that same object.
 * SingleSelectClick forwards clicks to an onItemClick that subclasses implement.
 */
package com.dalnotra.mall.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalnotra.uicore.adapter.UiCoreAdapter;

public abstract class SingleSelectAdapter<T, K extends RecyclerView.ViewHolder> extends UiCoreAdapter<T, K> {

    protected T mSelecteData;

    public SingleSelectAdapter(Context context) {
        super(context);
    }

    public T getSelectData() {
        return this.mSelecteData;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        T t = mDatas.get(position);
        // The check compares references rather than using equals(), so an equal but separate
        // instance, such as one from a reloaded list, is not shown as selected.
        if (mSelecteData == t) {
            holder.itemView.setSelected(true);
        } else {
            holder.itemView.setSelected(false);
        }
    }


    public abstract class SingleSelectClick<T, K extends RecyclerView.ViewHolder> implements View.OnClickListener {

        protected T t;
        private K k;

        public SingleSelectClick(T t, K k) {
            this.t = t;
            this.k = k;
        }

        @Override
        public void onClick(View v) {
            onItemClick(v);
        }


        abstract void onItemClick(View v);
    }
}
