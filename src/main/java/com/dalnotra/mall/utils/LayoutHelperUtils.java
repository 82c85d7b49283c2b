/*
 * Builds vlayout layout helpers for sections of a virtual-layout list: a fixed helper, a
 * single-item helper, a linear helper and grid helpers. The config-driven helpers copy the item
 * count, four-entry margin and padding arrays, background colour and gaps from a HelperConfig.
 */
package com.dalnotra.mall.utils;

import android.graphics.Color;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.FixAreaAdjuster;
import com.alibaba.android.vlayout.layout.FixLayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.dalnotra.mall.ui.app.RGApp;
import com.dalnotra.mall.ui.bean.HelperConfig;
import com.dalnotra.uicore.utils.DensityUtil;

public class LayoutHelperUtils {

    /**
     * Anchored at offset 0,0. The adjuster gets 24dp, converted to pixels for the current density,
     * as the second of its four edge values.
     */
    public static FixLayoutHelper creteFixLayoutHelper() {
        FixLayoutHelper fixLayoutHelper = new FixLayoutHelper(0, 0);
        int closeDiameter = DensityUtil.dip2px(RGApp.getInstance().getApplicationContext(), 24);
        fixLayoutHelper.setAdjuster(new FixAreaAdjuster(0, closeDiameter, 0, 0));
        return fixLayoutHelper;
    }

    /**
     * 创建一个单独的控件
     *
     * @return
     */
    public static SingleLayoutHelper createSingleLayoutHelper() {
        return new SingleLayoutHelper();
    }

    public static LinearLayoutHelper createLinearLayoutHelper(final HelperConfig config) {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        layoutHelper.setItemCount(config.getItemCount());
        // The margin and padding arrays need at least four entries, passed in index order 0 to 3.
        layoutHelper.setMargin(config.getMargin()[0], config.getMargin()[1], config.getMargin()[2], config.getMargin()[3]);
        layoutHelper.setPadding(config.getPadding()[0], config.getPadding()[1], config.getPadding()[2], config.getPadding()[3]);
        layoutHelper.setDividerHeight(10);
        // Color.parseColor must accept the colour string, such as "#FFFFFF", or it throws
        // IllegalArgumentException.
        layoutHelper.setBgColor(Color.parseColor(config.getBackgroundColor()));
        return layoutHelper;
    }

    /**
     * 完美铺满整行的网格布局
     *
     * @param spanCount
     * @return
     */
    public static LayoutHelper createGridLayout(int spanCount) {
        return new GridLayoutHelper(spanCount);
    }

    /**
     * 完美铺满整行的网格布局
     *
     * @param config
     * @return
     */
    public static LayoutHelper createGridLayout(final HelperConfig config) {
        // setSpanCount below replaces the span count given to the constructor.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(config.getItemCount());
        gridLayoutHelper.setItemCount(config.getItemCount());
        gridLayoutHelper.setPadding(config.getPadding()[0], config.getPadding()[1], config.getPadding()[2], config.getPadding()[3]);
        gridLayoutHelper.setMargin(config.getMargin()[0], config.getMargin()[1], config.getMargin()[2], config.getMargin()[3]);
        gridLayoutHelper.setBgColor(Color.parseColor(config.getBackgroundColor()));
        // Uses integer division, so a span count of 3 gives weights of 33, and a span count of 0
        // throws ArithmeticException.
        int avgWeight = 100 / config.getSpanCount();
        // Always supplies four weights, whatever the span count.
        gridLayoutHelper.setWeights(new float[]{avgWeight, avgWeight, avgWeight, avgWeight});
        gridLayoutHelper.setVGap(config.getvGap());
        gridLayoutHelper.setHGap(config.gethGap());
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setSpanCount(config.getSpanCount());
        // Every position takes config.getSpan() columns; with a span count of 4 and a span of 2,
        // two items fill each row.
        gridLayoutHelper.setSpanSizeLookup(new GridLayoutHelper.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return config.getSpan();
            }
        });
        return gridLayoutHelper;
    }


}
