/*
 * Stores rebate orders in bulk and reads back those that match both a user id and a table name.
 */
package com.dalnotra.mall.ui.bean.dbhelper;

import com.dalnotra.greendao.DaoSession;
import com.dalnotra.greendao.RebateOrderDao;
import com.dalnotra.mall.ui.app.RGApp;
import com.dalnotra.mall.ui.bean.RebateOrder;

import java.util.List;

public class RebateOrderDBHelper {
    private static RebateOrderDao getDao() {
        DaoSession daoSession = RGApp.getInstance().getDaoSession();
        return daoSession.getRebateOrderDao();
    }

    public static List<RebateOrder> queryRebateOrder(String tableName, String userId) {
        // The two conditions are combined with AND; a pair with no matching rows gives an empty
        // list.
        return getDao().queryBuilder().where(RebateOrderDao.Properties.UserId.eq(userId))
                .where(RebateOrderDao.Properties.TableName.eq(tableName))
                .list();

    }

    public static void insertOrReplace(List<RebateOrder> list) {
        getDao().insertOrReplaceInTx(list);
    }

}
