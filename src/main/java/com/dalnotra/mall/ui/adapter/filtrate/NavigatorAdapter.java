/*
 * Lists Navigator entries as expandable rows. Tapping a row's name flips its open flag and
 * rebinds, which shows or hides a FlowLayout holding one chip per sub-item. Each bind empties the
 * FlowLayout and rebuilds every chip with a state-list background and its own click listener. A
 * chip tap stores or clears that sub-item as the navigator's selection, passes the chip name to
 * the search listener if one is set, and rebinds so the highlight follows.
 */
package com.dalnotra.mall.ui.adapter.filtrate;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnotra.mall.libs.R;
import com.dalnotra.uicore.adapter.UiCoreAdapter;
import com.dalnotra.mall.ui.bean.HelperConfig;
import com.dalnotra.mall.ui.bean.Navigator;
import com.dalnotra.mall.ui.bean.OnSearchListener;
import com.dalnotra.mall.ui.widget.FlowLayout;
import com.dalnotra.mall.utils.LayoutHelperUtils;
import com.dalnotra.uicore.utils.DensityUtil;

public class NavigatorAdapter extends UiCoreAdapter<Navigator, NavigatorAdapter.NavigatorHolder> {

    private OnSearchListener mSearchListener;

    public void setSearchListener(OnSearchListener searchListener) {
        mSearchListener = searchListener;
    }

    public NavigatorAdapter(Context context) {
        super(context);
        mHelper = LayoutHelperUtils.createLinearLayoutHelper(new HelperConfig(1,
                new int[]{0, 0, 0, 0},
                new int[]{0, 0, 0, 0},
                "#ffffff"));
    }

    @Override
    public NavigatorHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NavigatorHolder(mInflater.inflate(R.layout.item_navigator, parent, false));
    }

    @Override
    public void onBindViewHolder(NavigatorHolder holder, int position) {
        final Navigator navigator = mDatas.get(position);
        holder.tvName.setText(navigator.getName());

        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The open flag is stored on the Navigator object, so it survives holder recycling
                // and the rebind reads it back below.
                navigator.setIsOpen(!navigator.getIsOpen());
                notifyDataSetChanged();
            }
        });

        if (navigator.getIsOpen())
            holder.mFlowLayout.setVisibility(View.VISIBLE);
        else
            holder.mFlowLayout.setVisibility(View.GONE);

        // Holders are reused, so without this clear each bind would append another full set of
        // chips to those already present.
        holder.mFlowLayout.removeAllViews();

        for (int j = 0; j < navigator.getSubIds().size(); j++) {
            final Navigator.SubIdsBean bean = navigator.getSubIds().get(j);
            final String name = bean.getName();
            TextView tv = new TextView(mContext);
            tv.setText(name);
            // Text size is given in sp so that it follows the user's font scale setting.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tv.setGravity(Gravity.CENTER);
            int verticalPadding = DensityUtil.dip2px(mContext, 7);
            int horizontalPadding = DensityUtil.dip2px(mContext, 6);
            tv.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            tv.setClickable(false);
            int strokeWidth = DensityUtil.dip2px(mContext, 1);
            int normalColor = mContext.getResources().getColor(R.color.c_f2f2f2);
            GradientDrawable normal = new GradientDrawable();
            // The eight values are the x and y radii of the four corners, in pixels.
            normal.setCornerRadii(new float[]{5, 5, 5, 5, 5, 5, 5, 5});
            normal.setShape(GradientDrawable.RECTANGLE);
            normal.setStroke(strokeWidth, normalColor);
            normal.setColor(Color.parseColor("#f2f2f2"));
            GradientDrawable select = new GradientDrawable();
            select.setCornerRadii(new float[]{5, 5, 5, 5, 5, 5, 5, 5});
            select.setShape(GradientDrawable.RECTANGLE);
            select.setStroke(strokeWidth, normalColor);
            select.setColor(Color.parseColor("#ff4075"));

            StateListDrawable drawable = new StateListDrawable();
            // StateListDrawable uses the first entry whose states match, and the empty state set
            // matches everything, so it must come last as the fallback. Both the selected and
            // pressed states show the #ff4075 fill.
            drawable.addState(new int[]{android.R.attr.state_selected}, select);
            drawable.addState(new int[]{android.R.attr.state_pressed}, select);
            drawable.addState(new int[]{}, normal);
            tv.setBackgroundDrawable(drawable);
            int padding = DensityUtil.dip2px(mContext, 8);
            tv.setPadding(padding, padding, padding, padding);
            tv.setTextColor(mContext.getResources().getColorStateList(R.color.color_search_history));

            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the chip that is already selected clears the selection, and tapping
                    // any other chip replaces it. The listener receives the name in both cases,
                    // including on deselect.
                    if (navigator.getSelected() == bean) {
                        navigator.setSelected(null);
                    } else {
                        navigator.setSelected(bean);
                    }
                    if (mSearchListener != null)
                        mSearchListener.onSearchClick(name);
                    notifyDataSetChanged();
                }
            });

            // Selection is matched by name rather than by identity, so any sub-item that shares
            // the selected one's name is highlighted too.
            if (navigator.getSelected() != null && navigator.getSelected().getName().equals(name)) {
                tv.setSelected(true);
            }
            holder.mFlowLayout.addView(tv);
        }


    }

    public static class NavigatorHolder extends RecyclerView.ViewHolder {

        public TextView tvName;
        public FlowLayout mFlowLayout;

        public NavigatorHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);


            mFlowLayout = itemView.findViewById(R.id.flowlayout);

        }
    }
}
