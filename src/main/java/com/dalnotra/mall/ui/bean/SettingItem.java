package com.dalnotra.mall.ui.bean;

import android.view.View;

/**
 * One settings row: a title, an optional value on the right, the arrow and bottom line flags, and
 * the row's click action.
 */
public class SettingItem {
    private String title;
    private boolean showArrow;
    private boolean showLine;
    private String value;
    private View.OnClickListener clickListener;

    public SettingItem(String title, boolean showArrow, boolean showLine, String value, View.OnClickListener clickListener) {
        this.title = title;
        this.showArrow = showArrow;
        this.showLine = showLine;
        this.value = value;
        this.clickListener = clickListener;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowArrow() {
        return showArrow;
    }

    public boolean isShowLine() {
        return showLine;
    }

    public String getValue() {
        return value;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
