package com.dalnotra.mall.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnotra.mall.libs.R;
import com.dalnotra.mall.ui.adapter.FlowAdapter;
import com.dalnotra.uicore.utils.DensityUtil;

/**
 * Lays its children out left to right, starting a new row when one is full. show() fills it with
 * tags.
 */
public class FlowLayout extends ViewGroup {
    private final int mSpace;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSpace = DensityUtil.dip2px(context, 8);
    }

    /**
     * One tag per item of the adapter; when the adapter is active a tap goes to its onItemClick.
     */
    public <T> void show(final FlowAdapter<T> adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getDatas().size(); i++) {
            final T data = adapter.getDatas().get(i);
            final int position = i;
            TextView tag = addTag(adapter.getTag(data));
            if (adapter.isActive()) {
                tag.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        adapter.onItemClick(data, position);
                    }
                });
            }
        }
    }

    /**
     * One tag per comma-separated text; a tap selects or deselects the tag.
     */
    public void show(String tags) {
        removeAllViews();
        for (String text : tags.split(",")) {
            if (!text.isEmpty()) {
                addTag(text).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.setSelected(!v.isSelected());
                    }
                });
            }
        }
    }

    private TextView addTag(String text) {
        TextView tag = new TextView(getContext());
        tag.setText(text);
        tag.setPadding(mSpace, mSpace / 2, mSpace, mSpace / 2);
        tag.setBackgroundResource(R.drawable.search_tag_bg);
        tag.setTextColor(getResources().getColorStateList(R.color.color_search_history));
        addView(tag);
        return tag;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = arrange(width - getPaddingLeft() - getPaddingRight(), false) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        arrange(r - l - getPaddingLeft() - getPaddingRight(), true);
    }

    /**
     * Walks the children in rows no wider than maxWidth, placing them when layout is set, and
     * returns the height the rows take.
     */
    private int arrange(int maxWidth, boolean layout) {
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            if (x > 0 && x + w > maxWidth) {
                x = 0;
                y += rowHeight + mSpace;
                rowHeight = 0;
            }
            if (layout) {
                child.layout(getPaddingLeft() + x, getPaddingTop() + y, getPaddingLeft() + x + w, getPaddingTop() + y + child.getMeasuredHeight());
            }
            x += w + mSpace;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        return y + rowHeight;
    }
}
