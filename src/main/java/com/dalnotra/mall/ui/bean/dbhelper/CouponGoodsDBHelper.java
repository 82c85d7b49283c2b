/*
 * Caches coupon goods locally. Lists are saved in one transaction, expired rows are purged in
 * batches, and the ten rows with the highest volume are read as hot items.
 */
package com.dalnotra.mall.ui.bean.dbhelper;

import com.dalnotra.greendao.CouponGoodsDao;
import com.dalnotra.greendao.DaoSession;
import com.dalnotra.mall.ui.app.RGApp;
import com.dalnotra.mall.ui.bean.CouponGoods;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CouponGoodsDBHelper {
    private static CouponGoodsDao getDao() {
        DaoSession daoSession = RGApp.getInstance().getDaoSession();
        return daoSession.getCouponGoodsDao();
    }

    public static void inertOrRelace(List<CouponGoods> list) {
        getDao().insertOrReplaceInTx(list);
    }

    public static void deleteAll() {
        getDao().deleteAll();
    }

    public static void autoDelete() {
        // Rows whose end time compares lower than today's date string count as expired, which
        // relies on that column using the same yyyy-MM-dd layout.
        String date = new SimpleDateFormat("yyyy-MM-dd")
                .format(new Date());
        int size = 0;
        List<CouponGoods> list = getDao().queryBuilder().where(CouponGoodsDao.Properties.Coupon_end_time.lt(date))
                .limit(100)
                .list();
        if (list != null) {
            size = list.size();
        }
        getDao().deleteInTx(list);
        // A full batch of 100 may mean more expired rows remain, so it recurses; for example, 250
        // expired rows take three passes of 100, 100 and 50.
        if (size == 100) {
            autoDelete();
        }
    }

    public static List<CouponGoods> getHotCouponGoods() {
        return getDao().queryBuilder()
                .orderDesc(CouponGoodsDao.Properties.Volume)
                .limit(10)
                .list();
    }
}
