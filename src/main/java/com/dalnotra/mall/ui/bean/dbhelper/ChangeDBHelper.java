/*
 * Stores the last seen Change for each table name and tells whether an incoming Change differs
 * from it, so a caller knows when to refresh that table.
 */
package com.dalnotra.mall.ui.bean.dbhelper;

import com.dalnotra.greendao.ChangeDao;
import com.dalnotra.greendao.DaoSession;
import com.dalnotra.mall.ui.app.RGApp;
import com.dalnotra.mall.ui.bean.Change;

public class ChangeDBHelper {
    private static ChangeDao getDao() {
        DaoSession daoSession = RGApp.getInstance().getDaoSession();
        return daoSession.getChangeDao();
    }

    public static void inserOrRepalce(Change change) {
        getDao().insertOrReplace(change);
    }

    public static boolean isNeedUpdate(Change change) {
        Change stored = getDao().load(change.getTableName());
        // A missing row or a different updatedAt means an update is due.
        return stored == null || !stored.getUpdatedAt().equals(change.getUpdatedAt());
    }
}
