/*
 * Holds one row's icon resource id, title, message, message color as text and click listener. The
 * constructor sets all five and there are no setters, so a row is fixed once built.
 */
package com.dalnotra.mall.ui.bean;

import android.view.View;

public class MineItem {
    private int drawableId;
    private String title;
    private String message;
    /**
     * Kept as a String; nothing here parses or checks the color.
     */
    private String messageColor;
    private View.OnClickListener clickListener;

    public MineItem(int drawableId, String title, String message, String messageColor, View.OnClickListener clickListener) {
        this.drawableId = drawableId;
        this.title = title;
        this.message = message;
        this.messageColor = messageColor;
        this.clickListener = clickListener;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageColor() {
        return messageColor;
    }

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
