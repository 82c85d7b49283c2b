package com.dalnotra.mall;

import com.dalnotra.mall.ui.app.RGApp;

/**
 * The app as Robolectric runs it (robolectric.properties): Robolectric leaves the native library
 * folder unset, which Fresco's start needs; an empty one stands in for it.
 */
public class TestRGApp extends RGApp {

    @Override
    public void onCreate() {
        getApplicationInfo().nativeLibraryDir = getFilesDir().getPath();
        super.onCreate();
    }
}
