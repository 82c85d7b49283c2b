/*
 * Keeps search history entries split by an integer type: it saves one entry, lists the newest
 * entries of a type, and clears a whole type.
 */
package com.dalnotra.mall.ui.bean.dbhelper;

import com.dalnotra.greendao.DaoSession;
import com.dalnotra.greendao.SearchHistoryDao;
import com.dalnotra.mall.ui.app.RGApp;
import com.dalnotra.mall.ui.bean.SearchHistory;

import java.util.List;

public class SearchHistoryDBHelper {

    private static SearchHistoryDao getDao() {
        DaoSession daoSession = RGApp.getInstance().getDaoSession();
        return daoSession.getSearchHistoryDao();
    }

    public static void insertOrReplace(SearchHistory searchHistory) {
        getDao().insertOrReplace(searchHistory);
    }

    public static List<SearchHistory> query(int type, int limit) {
        // Sorts that type's rows newest Time first and keeps up to limit of them; for example, a
        // limit of 10 gives the ten latest searches.
        return getDao().queryBuilder()
                .where(SearchHistoryDao.Properties.Type.eq(type))
                .limit(limit)
                .orderDesc(SearchHistoryDao.Properties.Time)
                .list();
    }

    public static void deleteAll(int type) {
        // Loads the type's entities first and then deletes them in one transaction, leaving other
        // types intact.
        List<SearchHistory> list = getDao().queryBuilder()
                .where(SearchHistoryDao.Properties.Type.eq(type)).list();
        getDao().deleteInTx(list);
    }
}
