/*
 * Offers access to DataDefault rows keyed by a string: bulk replace in one transaction, delete
 * all, load one by key, or load every row.
 */
package com.dalnotra.mall.ui.bean.dbhelper;

import com.dalnotra.greendao.DaoSession;
import com.dalnotra.greendao.DataDefaultDao;
import com.dalnotra.mall.ui.app.RGApp;
import com.dalnotra.mall.ui.bean.DataDefault;

import java.util.List;

public class DataDefaultDBHelper {
    private static DataDefaultDao getDao() {
        DaoSession daoSession = RGApp.getInstance().getDaoSession();
        return daoSession.getDataDefaultDao();
    }

    public static void deleAll() {
        getDao().deleteAll();
    }

    public static void insertOrReplace(List<DataDefault> list) {
        getDao().insertOrReplaceInTx(list);
    }

    /**
     * Returns null when no row has this key.
     */
    public static DataDefault query(String key) {
        return getDao().load(key);
    }

    public static List<DataDefault> query() {
        return getDao().loadAll();
    }
}
