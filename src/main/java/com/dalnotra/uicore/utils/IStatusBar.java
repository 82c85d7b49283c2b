/*
 * Contract for setting a window's status bar to a packed ARGB color.
 */
package com.dalnotra.uicore.utils;

import android.support.annotation.ColorInt;
import android.view.Window;

interface IStatusBar {
    void setStatusBarColor(Window window, @ColorInt int color);
}
