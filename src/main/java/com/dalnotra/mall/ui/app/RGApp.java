package com.dalnotra.mall.ui.app;

import com.dalnotra.greendao.DaoMaster;
import com.dalnotra.greendao.DaoSession;
import com.dalnotra.uicore.ui.UiCoreApplication;
import com.facebook.drawee.backends.pipeline.Fresco;

public class RGApp extends UiCoreApplication {

    private DaoSession daoSession;

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
    }

    /**
     * The one session on the app's database, opened on first use (the DB helpers call this from
     * worker threads too).
     */
    public synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            daoSession = DaoMaster.newDevSession(this, "mall.db");
        }
        return daoSession;
    }

    public static RGApp getInstance() {
        return (RGApp) UiCoreApplication.getInstance();
    }
}
