/*
 * Keeps a pool of maybe-like goods and serves a random sample of it, plus a count and bulk replace
 * and delete.
 */
package com.dalnotra.mall.ui.bean.dbhelper;

import com.dalnotra.greendao.DaoSession;
import com.dalnotra.greendao.MaybeLikeGoodsDao;
import com.dalnotra.mall.ui.app.RGApp;
import com.dalnotra.mall.ui.bean.MaybeLikeGoods;

import io.reactivex.Flowable;

import java.util.List;

public class MaybeLikeGoodsDBHelper {
    private static MaybeLikeGoodsDao getDao() {
        DaoSession daoSession = RGApp.getInstance().getDaoSession();
        return daoSession.getMaybeLikeGoodsDao();
    }

    public static void insertOrReplace(List<MaybeLikeGoods> list) {
        getDao().insertOrReplaceInTx(list);
    }
    public static void deleteAll() {
        getDao().deleteAll();
    }

    public static long getCount(){
        return getDao().count();
    }

    public static List<MaybeLikeGoods> queryAll(){
        // In SQLite, ORDER BY RANDOM() shuffles the table before up to 100 rows are taken, so
        // repeated calls can return a different selection.
        return getDao().queryBuilder().orderRaw("RANDOM()").limit(100).list();
    }

    public static Flowable<List<MaybeLikeGoods>> queryAllAsFlowable(){
        // The random query runs right away, not per subscription.
        return Flowable.just(queryAll());
    }

}
