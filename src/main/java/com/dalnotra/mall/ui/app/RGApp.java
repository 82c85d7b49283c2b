package com.dalnotra.mall.ui.app;

import com.dalnotra.uicore.ui.UiCoreApplication;

public class RGApp extends UiCoreApplication {

    public static RGApp getInstance() {
        return (RGApp) UiCoreApplication.getInstance();
    }
}
