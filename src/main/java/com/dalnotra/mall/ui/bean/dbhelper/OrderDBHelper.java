/*
 * Keeps orders with an upload flag. New orders are added once per oid, those not yet uploaded can
 * be queried, and after the caller uploads them they are marked in one transaction.
 */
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
        // detachAll clears the DAO's identity scope before every use, so queries build objects
        // from the rows as stored instead of reusing cached instances.
        orderDao.detachAll();
        return orderDao;
    }

    public static void insertOrReplace(Order order) {
        getDao().insertOrReplace(order);
    }

    public static void insertOrDrop(Order order) {
        // unique returns null when no order has this oid. An order that already exists is left
        // untouched rather than replaced.
        Order existing = getDao().queryBuilder()
                .where(OrderDao.Properties.Oid.eq(order.getOid()))
                .unique();
        if (existing == null) {
            Log.e("cxy", "insert");
            getDao().insertOrReplace(order);
        }
    }


    public static List<Order> queryUnUpLoadOrder() {
        return getDao().queryBuilder().where(OrderDao.Properties.IsUpload.eq(false)).list();
    }

    /**
     * Marks the given orders, those queryUnUpLoadOrder returned and the caller uploaded, in one
     * transaction. Rows added after queryUnUpLoadOrder ran stay unmarked.
     */
    public static void updateAllAsUpload(List<Order> list) {
        for (Order item : list) {
            item.setIsUpload(true);
        }
        getDao().updateInTx(list);
    }
}
