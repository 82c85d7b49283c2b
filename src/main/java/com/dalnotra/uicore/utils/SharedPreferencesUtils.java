package com.dalnotra.uicore.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalnotra.uicore.ui.UiCoreApplication;
import com.dalnotra.uicore.ui.UiCoreConstans;
import com.google.gson.Gson;

/**
 * Keeps objects as JSON in the default preference file, one key each.
 */
public class SharedPreferencesUtils {

  private final SharedPreferences sp;

  public SharedPreferencesUtils() {
    sp = UiCoreApplication.getInstance()
        .getSharedPreferences(UiCoreConstans.SHARE_DEFAULT_FILE_NAME, Context.MODE_PRIVATE);
  }

  public void saveObject(String key, Object object) {
    sp.edit().putString(key, new Gson().toJson(object)).apply();
  }

  /**
   * Returns null when nothing is kept under the key.
   */
  public <T> T getObject(String key, Class<T> clazz) {
    String json = sp.getString(key, null);
    return json == null ? null : new Gson().fromJson(json, clazz);
  }
}
