/*
 * Adapter for a list of settings rows. Each row is inflated from item_setting, filled from one
 * SettingItem and given that item's click listener. mHelper is built once in the constructor as a
 * linear layout helper. Each holder looks up its four views once, so binding only sets values.
 */
package com.dalnotra.mall.ui.adapter.setting;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.bean.HelperConfig;
import com.dalnotra.mall.ui.bean.SettingItem;
import com.dalnotra.mall.utils.LayoutHelperUtils;
import com.dalnotra.uicore.adapter.UiCoreAdapter;

/**
 * Binds SettingItem rows into item_setting: title, value, arrow, bottom line and the row's action.
 */
public class SettingAdapter extends UiCoreAdapter<SettingItem, SettingAdapter.SettingHolder> {

    public SettingAdapter(Context context) {
        super(context);
        mHelper = LayoutHelperUtils.createLinearLayoutHelper(new HelperConfig(1, new int[]{0, 0, 0, 0}, new int[]{0, 0, 0, 0}, "#ffffff"));
    }

    @Override
    public SettingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SettingHolder(mInflater.inflate(R.layout.item_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(SettingHolder holder, int position) {
        // The row at this position comes straight from the adapter's data list.
        SettingItem item = mDatas.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvValue.setText(item.getValue());
        // GONE rather than INVISIBLE, so a hidden arrow or line takes no space in the row.
        holder.tvArrow.setVisibility(item.isShowArrow() ? View.VISIBLE : View.GONE);
        holder.vLine.setVisibility(item.isShowLine() ? View.VISIBLE : View.GONE);
        // Set on every bind because holders are reused; a null listener from the item replaces the
        // previous row's one.
        holder.itemView.setOnClickListener(item.getClickListener());
    }

    public static class SettingHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvValue;
        TextView tvArrow;
        View vLine;

        public SettingHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvValue = itemView.findViewById(R.id.tvValue);
            tvArrow = itemView.findViewById(R.id.tvArrow);
            vLine = itemView.findViewById(R.id.vLine);
        }
    }
}
