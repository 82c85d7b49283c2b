/*
 * RecyclerView decoration that reserves offsetTop pixels above every item in getItemOffsets and,
 * in onDraw, fills that strip with a black anti-aliased bar for each attached child except adapter
 * position 0. Both methods read offsetTop, so changing it moves the gap and the bar together.
 */
package com.dalnotra.mall.ui.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HomeFragmentDecoration extends RecyclerView.ItemDecoration {
    Paint mPaint;

    public HomeFragmentDecoration() {
        mPaint = new Paint();
        mPaint.setColor(Color.BLACK);
        mPaint.setAntiAlias(true);
    }

    //定义矩形与图片相邻处顶部向上偏移量为offsetTop px
    int offsetTop = 5;

    //图片顶部与水平分割线之间的距离
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        //向上偏移offsetTop px后，竖直方向有(offsetTop)px的空间。以后将绘制水平分割线。
        outRect.set(0, offsetTop, 0, 0);
    }

    //在item顶部向上偏移的空间绘制一个水平分割线。
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            //第一个item不绘制
            if (position != 0) {
                // The bar covers the gap above the child, e.g. a child whose top is 200 gets a bar
                // from y 195 to 200, spanning the parent's width inside its padding; position 0
                // keeps its gap but stays blank.
                float top = view.getTop() - offsetTop;
                float left = parent.getPaddingLeft();
                float bottom = view.getTop();
                float right = parent.getWidth() - parent.getPaddingRight();
                c.drawRect(left, top, right, bottom, mPaint);
            }
        }
    }
}
