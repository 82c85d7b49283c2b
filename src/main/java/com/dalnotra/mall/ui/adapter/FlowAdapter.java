/*
 * Base for adapters that turn a list of items into tags. Subclasses supply each item's text and
 * may override the empty tap hook; isActive stays false unless the two-argument constructor sets
 * it.
 */
package com.dalnotra.mall.ui.adapter;

import java.util.List;

public abstract class FlowAdapter<T> {
    private boolean isActive;
    private List<T> datas;

    public boolean isActive() {
        return isActive;
    }

    public List<T> getDatas() {
        return datas;
    }

    public FlowAdapter(List<T> datas) {
        this.datas = datas;
    }

    public FlowAdapter(boolean isActive, List<T> datas) {
        this.isActive = isActive;
        this.datas = datas;
    }

    public abstract String getTag(T tag);

    public void onItemClick(T tag, int position) {

    }
}
