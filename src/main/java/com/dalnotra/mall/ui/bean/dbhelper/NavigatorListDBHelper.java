/*
 * Saves a text body under a type key, replacing any earlier body for that key, and reads it back;
 * a type never saved yields null.
 */
package com.dalnotra.mall.ui.bean.dbhelper;

import com.dalnotra.greendao.DaoSession;
import com.dalnotra.greendao.NavigatorListDao;
import com.dalnotra.mall.ui.app.RGApp;
import com.dalnotra.mall.ui.bean.NavigatorList;

public class NavigatorListDBHelper {

    private static NavigatorListDao getDao() {
        DaoSession daoSession = RGApp.getInstance().getDaoSession();
        return daoSession.getNavigatorListDao();
    }

    /**
     * type becomes the primary key, so only the latest body per type is kept.
     */
    public static void saveNavigatorList(String type, String text) {
        NavigatorList navigatorList = new NavigatorList();
        navigatorList.setKey(type);
        navigatorList.setBody(text);
        getDao().insertOrReplace(navigatorList);
    }

    public static String getNavigatorList(String type) {
        NavigatorList stored = getDao().load(type);
        if (stored == null) {
            return null;
        } else {
            return stored.getBody();
        }
    }
}
