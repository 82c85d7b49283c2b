/*
 * Saves AlQRFile rows through the session's AlQRFileDao and reports whether a row exists for a
 * given md5 primary key.
 */
package com.dalnotra.mall.ui.bean.dbhelper;

import com.dalnotra.greendao.AlQRFileDao;
import com.dalnotra.greendao.DaoSession;
import com.dalnotra.mall.ui.app.RGApp;
import com.dalnotra.mall.ui.bean.AlQRFile;

public class AlQRFileDBHelper {

    private static AlQRFileDao getDao(){
        DaoSession daoSession = RGApp.getInstance().getDaoSession();
        return daoSession.getAlQRFileDao();
    }

    public static void inserOrReplace(AlQRFile alQRFile){
        getDao().insertOrReplace(alQRFile);
    }

    public static void replace(){

    }

    /**
     * True only when load finds a row whose key equals md5.
     */
    public static boolean has(String md5){
        return getDao().load(md5)!=null;
    }
}
