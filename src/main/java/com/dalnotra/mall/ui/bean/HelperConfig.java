/*
 * Holds the layout settings that LayoutHelperUtils reads: an item count, margin and padding
 * arrays, a background color as text, a span count and span, plus gaps and an aspect ratio. The
 * four-argument constructor delegates with spanCount 1 and span 1. No constructor sets vGap, hGap
 * or aspectRatio, so they start at 0; only hGap and aspectRatio have setters.
 */
package com.dalnotra.mall.ui.bean;

/**
 * What LayoutHelperUtils builds a vlayout helper from: margins and paddings as left, top, right,
 * bottom.
 */
public class HelperConfig {
    private int itemCount;
    /**
     * Stored by reference, and the getter hands back this same array, so a later change to it
     * changes the config.
     */
    private int[] margin;
    private int[] padding;
    private String backgroundColor;
    private int spanCount;
    private int span;
    private int vGap;
    private int hGap;
    private float aspectRatio;

    public HelperConfig(int itemCount, int[] margin, int[] padding, String backgroundColor) {
        this(itemCount, margin, padding, backgroundColor, 1, 1);
    }

    public HelperConfig(int itemCount, int[] margin, int[] padding, String backgroundColor, int spanCount, int span) {
        this.itemCount = itemCount;
        this.margin = margin;
        this.padding = padding;
        this.backgroundColor = backgroundColor;
        this.spanCount = spanCount;
        this.span = span;
    }

    public int getItemCount() {
        return itemCount;
    }

    public int[] getMargin() {
        return margin;
    }

    public int[] getPadding() {
        return padding;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public int getSpan() {
        return span;
    }

    public int getvGap() {
        return vGap;
    }

    public int gethGap() {
        return hGap;
    }

    public void sethGap(int hGap) {
        this.hGap = hGap;
    }

    public void setAspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
}
