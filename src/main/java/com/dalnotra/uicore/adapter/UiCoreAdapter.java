/*
 * Base for vlayout DelegateAdapter sections that hold a list of T items. The list starts empty,
 * and the item count always follows its size. The mutators change the list without notifying the
 * RecyclerView, so callers must trigger the refresh themselves. onCreateLayoutHelper returns
 * mHelper, which stays null unless a subclass assigns it.
 */
package com.dalnotra.uicore.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class UiCoreAdapter<T, K extends RecyclerView.ViewHolder>  extends DelegateAdapter.Adapter<K>{

    public  List<T> mDatas;
    protected LayoutHelper mHelper;
    protected LayoutInflater mInflater;
    protected Context mContext;
    protected OnItemClick<T> mOnItemClick;

    public void setOnItemClick(OnItemClick<T> onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    public interface OnItemClick<T> {
        void onItemClick(T data,int position);
    }

    public void remove(int position){
        // Removes by index and throws if the index is out of range.
        mDatas.remove(position);
    }
    public void add(T item){
        mDatas.add(item);
    }
    public boolean hasData(){
        return !mDatas.isEmpty();
    }
    public void addList(List<T> data) {
        // addAll throws on a null list.
        mDatas.addAll(data);
    }

    public void clear() {
        mDatas.clear();
    }

    public UiCoreAdapter(Context context) {
        mContext = context;
        mDatas = new ArrayList<>();
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items before it are inserted or
        // removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }
}
