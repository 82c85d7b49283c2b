/*
 * Keeps string values under keys along with the time each value was written, so a caller can ask
 * whether a key's value is younger than a given age.
 */
package com.dalnotra.mall.ui.bean.dbhelper;

import com.dalnotra.greendao.SpDataDao;
import com.dalnotra.mall.ui.app.RGApp;
import com.dalnotra.mall.ui.bean.SpData;

import java.util.Date;

public class SpDataDBHelper {
    private static SpDataDao getDao(){
        return RGApp.getInstance().getDaoSession().getSpDataDao();
    }


    public static void insert(String key,String value){
        SpData spData = new SpData();
        spData.setKey(key);
        spData.setData(value);
        // Milliseconds since the epoch, which isValidate measures against.
        spData.setDate(new Date().getTime());
        getDao().insertOrReplace(spData);
    }

    public static void delete(String key){
        getDao().deleteByKey(key);
    }

    public static boolean isValidate(String key,long vaildateTime){
        SpData spData = getDao().load(key);
        if (spData==null) return false;
        // Age is in milliseconds. For example, a value written 5000 ms ago with vaildateTime 10000
        // gives true, and an age of exactly 10000 gives false. A missing key is never valid.
        long age = new Date().getTime() - spData.getDate();
        if (age<vaildateTime){
            return true;
        }
        return false;
    }

    public static SpData query(String key){
        return getDao().load(key);
    }

}
