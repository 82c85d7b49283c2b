/*
 * Lays out tabs side by side at equal widths and keeps mCurrentPosition as the one selected index.
 * Each tab's click handler captures the tab's index when it is added, updates the selection and
 * reports reselect, unselect and select to the optional listener.
 */
package com.dalnotra.mall.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of BottomBarTabs, the first one selected; a tap selects its tab and tells the listener.
 */
public class BottomBar extends LinearLayout {
    private final List<BottomBarTab> mTabs = new ArrayList<>();
    private OnTabSelectedListener mListener;
    private int mCurrentPosition = 0;

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(final BottomBarTab tab) {
        // The index is the list size before the add, so tabs are numbered 0, 1, 2 in the order
        // they are added.
        final int position = mTabs.size();
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int prePosition = mCurrentPosition;
                if (position == prePosition) {
                    // Tapping the current tab changes nothing and only reports a reselect.
                    if (mListener != null) mListener.onTabReselected(position);
                    return;
                }
                mCurrentPosition = position;
                mTabs.get(prePosition).setSelected(false);
                tab.setSelected(true);
                if (mListener != null) {
                    // Unselect is reported before select; e.g. tapping tab 2 while tab 0 is
                    // current sets mCurrentPosition to 2, then calls onTabUnselected(0) and
                    // onTabSelected(2, 0).
                    mListener.onTabUnselected(prePosition);
                    mListener.onTabSelected(position, prePosition);
                }
            }
        });
        tab.setSelected(position == mCurrentPosition);
        mTabs.add(tab);
        // A width of 0 with weight 1 splits the bar equally among the tabs.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    public BottomBarTab getItem(int position) {
        return mTabs.get(position);
    }
}
