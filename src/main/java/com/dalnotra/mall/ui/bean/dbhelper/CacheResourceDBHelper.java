/*
 * Keeps cache-resource records keyed by the MD5 of a URL. Each method hashes the raw URL with
 * StringUtils.md5 before reading or writing. Callers therefore pass the URL itself, and a write
 * and a later read for the same URL meet on the same row.
 */
package com.dalnotra.mall.ui.bean.dbhelper;

import com.dalnotra.greendao.CacheResourceDao;
import com.dalnotra.greendao.DaoSession;
import com.dalnotra.mall.ui.app.Constant;
import com.dalnotra.mall.ui.app.RGApp;
import com.dalnotra.mall.ui.bean.CacheResource;
import com.dalnotra.mall.utils.StringUtils;

public class CacheResourceDBHelper implements Constant {

    private static CacheResourceDao getDao() {
        DaoSession daoSession = RGApp.getInstance().getDaoSession();
        return daoSession.getCacheResourceDao();
    }


    public static CacheResource getCacheResource(String url) {
        String key = StringUtils.md5(url);
        return getDao().load(key);
    }

    public static void insertOrReplace(String url) {
        CacheResource cacheResource = new CacheResource();
        // insertOrReplace overwrites the whole row, so saving through this overload replaces a
        // MIME type stored earlier with the object's unset value.
        cacheResource.setMd5(StringUtils.md5(url));
        getDao().insertOrReplace(cacheResource);
    }

    public static void insertOrReplace(String url, String mime) {
        CacheResource cacheResource = new CacheResource();
        cacheResource.setMd5(StringUtils.md5(url));
        cacheResource.setMimeType(mime);
        getDao().insertOrReplace(cacheResource);
    }
}
