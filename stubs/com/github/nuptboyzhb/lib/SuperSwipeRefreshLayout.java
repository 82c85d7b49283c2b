// Stand-in for SuperSwipeRefreshLayout (com.github.nuptboyzhb.lib, not served): wraps its one child
// list. A pull down while the list is at its top shows the header view and, let go past the
// header's height, calls onRefresh; a push up while the list is at its bottom shows the footer
// view and, let go past the footer's height, calls onLoadMore. setRefreshing and setLoadMore keep
// the header or footer shown or hide it.
package com.github.nuptboyzhb.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SuperSwipeRefreshLayout extends ViewGroup {

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }

    public interface OnPushLoadMoreListener {
        void onLoadMore();

        void onPushDistance(int distance);

        void onPushEnable(boolean enable);
    }

    private final FrameLayout headerBox;
    private final FrameLayout footerBox;
    private final int touchSlop;
    private final int minDistance;
    private OnPullRefreshListener pullListener;
    private OnPushLoadMoreListener pushListener;
    private boolean refreshing;
    private boolean loadingMore;
    /** How far the list is moved: down (> 0) for the header, up (< 0) for the footer. */
    private int offset;
    private float startY;
    /** 1 while pulling down, -1 while pushing up, 0 otherwise. */
    private int drag;

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        minDistance = (int) (50 * getResources().getDisplayMetrics().density);
        headerBox = new FrameLayout(context);
        footerBox = new FrameLayout(context);
        addView(headerBox);
        addView(footerBox);
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        pullListener = listener;
    }

    public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
        pushListener = listener;
    }

    public void setHeaderView(View view) {
        headerBox.removeAllViews();
        if (view != null) {
            headerBox.addView(view);
        }
    }

    public void setFooterView(View view) {
        footerBox.removeAllViews();
        if (view != null) {
            footerBox.addView(view);
        }
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        moveTo(refreshing ? threshold(headerBox) : (loadingMore ? -threshold(footerBox) : 0));
    }

    public void setLoadMore(boolean loadMore) {
        loadingMore = loadMore;
        moveTo(loadMore ? -threshold(footerBox) : (refreshing ? threshold(headerBox) : 0));
    }

    private View target() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerBox && child != footerBox) {
                return child;
            }
        }
        return null;
    }

    private int threshold(View box) {
        return Math.max(box.getMeasuredHeight(), minDistance);
    }

    /**
     * The move happens at once through a new layout, whereas the library animates the header and
     * footer into and out of place.
     */
    private void moveTo(int y) {
        offset = y;
        requestLayout();
    }

    /** Starts a drag when the list cannot scroll further in the finger's direction. */
    private boolean startDrag(float dy) {
        View target = target();
        if (refreshing || loadingMore || target == null) {
            return false;
        }
        if (dy > touchSlop && pullListener != null && !target.canScrollVertically(-1)) {
            drag = 1;
        } else if (dy < -touchSlop && pushListener != null && footerBox.getChildCount() > 0
                && !target.canScrollVertically(1)) {
            drag = -1;
        }
        return drag != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startY = ev.getY();
            drag = 0;
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && drag == 0) {
            startDrag(ev.getY() - startY);
        }
        return drag != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - startY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (drag == 0 && !startDrag(dy)) {
                    return true;
                }
                int distance = (int) (Math.abs(dy) / 2);
                if (drag > 0) {
                    pullListener.onPullDistance(distance);
                    pullListener.onPullEnable(distance >= threshold(headerBox));
                } else {
                    pushListener.onPushDistance(distance);
                    pushListener.onPushEnable(distance >= threshold(footerBox));
                }
                moveTo(drag * distance);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int d = drag;
                drag = 0;
                if (d > 0 && offset >= threshold(headerBox)) {
                    setRefreshing(true);
                    pullListener.onRefresh();
                } else if (d < 0 && -offset >= threshold(footerBox)) {
                    setLoadMore(true);
                    pushListener.onLoadMore();
                } else if (d != 0) {
                    moveTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int hSpec = child == headerBox || child == footerBox
                    ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    : MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY);
            child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), hSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l;
        int h = b - t;
        View target = target();
        if (target != null) {
            target.layout(0, offset, w, h + offset);
        }
        headerBox.layout(0, offset - headerBox.getMeasuredHeight(), w, offset);
        footerBox.layout(0, h + offset, w, h + offset + footerBox.getMeasuredHeight());
    }
}
