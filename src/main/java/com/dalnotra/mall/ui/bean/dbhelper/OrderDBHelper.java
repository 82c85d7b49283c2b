package com.dalnotra.mall.ui.bean.dbhelper;

import android.util.Log;

import com.dalnotra.greendao.DaoSession;
import com.dalnotra.greendao.OrderDao;
import com.dalnotra.mall.ui.app.RGApp;
import com.dalnotra.mall.ui.bean.Order;

import java.util.List;

public class OrderDBHelper {
    private static OrderDao getDao() {
        DaoSession daoSession = RGApp.getInstance().getDaoSession();
        OrderDao orderDao = daoSession.getOrderDao();
        // Clears the identity scope so every query returns fresh entities, not instances cached
        // from earlier calls.
        orderDao.detachAll();
        return orderDao;
    }

    public static void insertOrReplace(Order order) {
        getDao().insertOrReplace(order);
    }

    /**
     * Inserts only when no row with this oid exists. An existing order is left unchanged.
     */
    public static void insertOrDrop(Order order) {
        Order queryBuilder = getDao().queryBuilder()
                .where(OrderDao.Properties.Oid.eq(order.getOid()))
                .unique();
        if (queryBuilder == null) {
            Log.e("cxy", "insert");
            getDao().insertOrReplace(order);
        }
    }


    public static List<Order> queryUnUpLoadOrder() {
        return getDao().queryBuilder().where(OrderDao.Properties.IsUpload.eq(false)).list();
    }

    /**
     * Every not-yet-uploaded row at this moment is marked, in one transaction. This includes rows
     * added after queryUnUpLoadOrder ran.
     */
    public static void updateAllAsUpload() {
        List<Order> list = getDao().queryBuilder().where(OrderDao.Properties.IsUpload.eq(false)).list();
        for (Order item : list) {
            item.setIsUpload(true);
        }
        getDao().updateInTx(list);
    }
}
