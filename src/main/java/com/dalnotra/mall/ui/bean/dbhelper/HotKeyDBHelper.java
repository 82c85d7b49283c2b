/*
 * Stores hot search keys and reads them back, either directly or through a Flowable.
 */
package com.dalnotra.mall.ui.bean.dbhelper;

import com.dalnotra.greendao.DaoSession;
import com.dalnotra.greendao.HotKeyDao;
import com.dalnotra.mall.ui.app.RGApp;
import com.dalnotra.mall.ui.bean.HotKey;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.List;

public class HotKeyDBHelper {
    private static HotKeyDao getDao() {
        DaoSession daoSession = RGApp.getInstance().getDaoSession();
        return daoSession.getHotKeyDao();
    }

    public static void insertOrReplace(List<HotKey> list) {
        getDao().insertOrReplaceInTx(list);
    }

    public static void deleteAll() {
        getDao().deleteAll();
    }

    /**
     * Loads every row on the calling thread.
     */
    public static List<HotKey> getAll() {
        return getDao().loadAll();
    }

    public static Flowable<List<HotKey>> getAllAsFlowable() {
        // The load runs anew on each subscription, on whatever thread the subscription happens. It
        // emits one full list and then completes, and BUFFER holds that list until the subscriber
        // requests it.
        return Flowable.create(new FlowableOnSubscribe<List<HotKey>>() {
            @Override
            public void subscribe(FlowableEmitter<List<HotKey>> e) throws Exception {
                e.onNext(getDao().loadAll());
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }
}
