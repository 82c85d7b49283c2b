/*
 * Colours the status bar on Lollipop and later, and does nothing on older releases.
 */
package com.dalnotra.uicore.utils;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

public class StatusBarCompat {

  public static void setStatusBarColor(Activity activity, int statusColor) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // The window must draw the system bar backgrounds for the colour to show.
      activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      activity.getWindow().setStatusBarColor(statusColor);
    }
  }
}
