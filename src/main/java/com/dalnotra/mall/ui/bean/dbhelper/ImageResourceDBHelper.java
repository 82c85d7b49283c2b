/*
 * Splits image resources by their type column. Rows typed FixGoodType form the fix set and every
 * other type forms the unfix set. Each set has a plain reader and a Flowable reader, the fix set
 * can also be filtered by title, and bulk save and delete-all cover the whole table.
 */
package com.dalnotra.mall.ui.bean.dbhelper;

import com.dalnotra.greendao.DaoSession;
import com.dalnotra.greendao.ImageResourceDao;
import com.dalnotra.mall.ui.app.RGApp;
import com.dalnotra.mall.ui.bean.ImageResource;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.List;

public class ImageResourceDBHelper {
    private static ImageResourceDao getDao() {
        DaoSession daoSession = RGApp.getInstance().getDaoSession();
        return daoSession.getImageResourceDao();
    }

    public static List<ImageResource> getFixImageResource() {
        return getDao().queryBuilder().where(ImageResourceDao.Properties.Type.eq("FixGoodType")).list();
    }

    public static Flowable<List<ImageResource>> getFixImageResourceAsFlowable() {
        // The query runs when a subscriber subscribes, not when this method is called.
        return Flowable.create(new FlowableOnSubscribe<List<ImageResource>>() {
            @Override
            public void subscribe(FlowableEmitter<List<ImageResource>> e) throws Exception {
                e.onNext(getDao().queryBuilder().where(ImageResourceDao.Properties.Type.eq("FixGoodType")).list());
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    public static List<ImageResource> getUnFixImageResource() {
        return getDao().queryBuilder().where(ImageResourceDao.Properties.Type.notEq("FixGoodType")).list();
    }

    public static Flowable<List<ImageResource>> getUnFixImageResourceAsFlowable() {
        // Flowable.just takes a value that is already built, so the query runs here on the
        // caller's thread at call time and every subscriber receives that same list.
        return Flowable.just(getUnFixImageResource());
    }

    /**
     * 查询一键换图的数据
     */
    public static List<ImageResource> getFixImageResource(String title) {
        // The two where calls are combined with AND, so only FixGoodType rows with an exactly
        // matching title are returned.
        return getDao().queryBuilder()
                .where(ImageResourceDao.Properties.Type.eq("FixGoodType"))
                .where(ImageResourceDao.Properties.Title.eq(title))
                .list();
    }


    public static void saveOrUpdate(List<ImageResource> list) {
        getDao().insertOrReplaceInTx(list);
    }

    public static void deleteAll() {
        getDao().deleteAll();
    }
}
