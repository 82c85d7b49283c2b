/*
 * Builds the tab in code as a centered vertical stack of a 24dp icon over an 11sp title, and
 * recolors the title in setSelected.
 */
package com.dalnotra.mall.ui.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalnotra.mall.libs.R;

/**
 * One tab of the BottomBar: an icon selector over its title; both follow the selected state.
 */
public class BottomBarTab extends LinearLayout {
    private TextView mTvTitle;

    public BottomBarTab(Context context, int icon, String title) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        ImageView ivIcon = new ImageView(context);
        ivIcon.setImageResource(icon);
        // Converts 24dp to pixels; at density 3.0 this gives 72, and the cast drops any fraction.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        addView(ivIcon, new LayoutParams(size, size));
        mTvTitle = new TextView(context);
        mTvTitle.setText(title);
        mTvTitle.setTextSize(11);
        addView(mTvTitle);
        // Applies the unselected color at creation, since the title has none of its own.
        setSelected(false);
    }

    public String getTitle() {
        return mTvTitle.getText().toString();
    }

    /**
     * The title color is set here by hand. mTvTitle must already exist, so this must not be
     * reached before the title is built.
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        mTvTitle.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.colorPrimary : R.color.tab_unselected));
    }
}
