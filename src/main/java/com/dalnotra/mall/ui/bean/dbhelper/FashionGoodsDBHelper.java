/*
 * Holds fashion goods that carry an isKeep flag. It supports paged reads sorted by a column the
 * caller chooses. updateSetKeep sets every row's flag to one value, and compared sets the flag to
 * true for stored rows whose num_iid appears in a new list.
 */
package com.dalnotra.mall.ui.bean.dbhelper;

import com.dalnotra.greendao.DaoSession;
import com.dalnotra.greendao.FashionGoodsDao;
import com.dalnotra.mall.ui.app.RGApp;
import com.dalnotra.mall.ui.bean.FashionGoods;

import java.util.List;

import org.greenrobot.greendao.Property;

public class FashionGoodsDBHelper {
    private static FashionGoodsDao getDao() {
        DaoSession daoSession = RGApp.getInstance().getDaoSession();
        return daoSession.getFashionGoodsDao();
    }

    public static void insertOrReplace(List<FashionGoods> list) {
        getDao().insertOrReplaceInTx(list);
    }

    /**
     * 分页
     */
    public static List<FashionGoods> getFashionGoods(int page, int pageSize, Property property) {
        // Page is zero-based: page 2 with pageSize 20 skips 40 rows and returns rows 41 to 60, in
        // descending order of property.
        return getDao().queryBuilder()
                .limit(pageSize)
                .offset(page * pageSize)
                .orderDesc(property)
                .list();
    }

    public static void updateSetKeep(boolean keep){
        // Works in batches of 100 rows whose flag still differs. Updating them drops them from the
        // next query, so the recursion ends once none are left.
        List<FashionGoods> list = getDao().queryBuilder().where(FashionGoodsDao.Properties.IsKeep.eq(!keep)).limit(100).list();
        if (list!=null&&list.size()>0) {
            for(FashionGoods item:list) {
                item.setIsKeep(keep);
            }
            getDao().updateInTx(list);
            updateSetKeep(keep);
        }
    }

    public static void compared(List<FashionGoods> newList){
        for (FashionGoods item:newList){
            FashionGoods fashionGoods = getDao().load(item.getNum_iid());
            if (fashionGoods!=null){
                fashionGoods.setIsKeep(true);
                getDao().update(fashionGoods);
            }
        }
    }
}
