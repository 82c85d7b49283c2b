/*
 * Supplies a fixed title row for the goods section: a single-item vlayout section whose layout is
 * inflated from item_has_good_goods_title and never bound to data.
 */
package com.dalnotra.mall.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.dalnotra.mall.libs.R;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.app.Constant;
import com.dalnotra.uicore.utils.DensityUtil;

public class HasGoodGoodsTitleAdapter extends UiCoreAdapter<String, HasGoodGoodsTitleAdapter.HasGoodGoodsTitleHolder>
        implements Constant {

    public HasGoodGoodsTitleAdapter(Context context) {
        super(context);
        SingleLayoutHelper layoutHelper = new SingleLayoutHelper();
        // Only the top margin is set, 12dp converted to pixels for the screen density, placing
        // space above the header.
        layoutHelper.setMargin(0, DensityUtil.dip2px(context, 12), 0, 0);
        mHelper = layoutHelper;
    }

    @NonNull
    @Override
    public HasGoodGoodsTitleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HasGoodGoodsTitleHolder(mInflater.inflate(
                R.layout.item_has_good_goods_title, parent, false));
    }

    /**
     * Nothing is bound: the String items are ignored and every row shows the layout's static
     * content.
     */
    @Override
    public void onBindViewHolder(@NonNull HasGoodGoodsTitleHolder holder, int position) {

    }

    public static class HasGoodGoodsTitleHolder extends RecyclerView.ViewHolder {

        public HasGoodGoodsTitleHolder(View itemView) {
            super(itemView);
        }
    }
}
