/*
 * Keeps the running Application in a static field that onCreate sets, so getInstance returns null
 * before then.
 */
package com.dalnotra.uicore.ui;

import android.app.Application;

public class UiCoreApplication extends Application {

  private static UiCoreApplication instance;

  public static UiCoreApplication getInstance() {
    return instance;
  }

  @Override public void onCreate() {
    super.onCreate();
    instance = this;
  }

}
