/*
 * Builds one DAO per listed entity on a single database and registers each under its entity class,
 * so the base session's generic calls can find the DAO for an entity. Each DAO gets a clone of the
 * master config from daoConfigMap with a fresh identity scope of the requested type, so sessions
 * built from the same map do not share cached entities. Fourteen DAOs are kept in fields with
 * getters. Those for DownloadInfo, MGoods, SortTypeBean and SubDownloadInfo are only registered,
 * so they are reached through the base class's lookup by entity class.
 */
package com.dalnotra.greendao;

import java.util.Map;

import com.dalnotra.mall.ui.bean.AlQRFile;
import com.dalnotra.mall.ui.bean.CacheResource;
import com.dalnotra.mall.ui.bean.Change;
import com.dalnotra.mall.ui.bean.CouponGoods;
import com.dalnotra.mall.ui.bean.DataDefault;
import com.dalnotra.mall.ui.bean.DownloadInfo;
import com.dalnotra.mall.ui.bean.FashionGoods;
import com.dalnotra.mall.ui.bean.HotKey;
import com.dalnotra.mall.ui.bean.ImageResource;
import com.dalnotra.mall.ui.bean.MaybeLikeGoods;
import com.dalnotra.mall.ui.bean.MGoods;
import com.dalnotra.mall.ui.bean.NavigatorList;
import com.dalnotra.mall.ui.bean.Order;
import com.dalnotra.mall.ui.bean.RebateOrder;
import com.dalnotra.mall.ui.bean.SearchHistory;
import com.dalnotra.mall.ui.bean.SortTypeBean;
import com.dalnotra.mall.ui.bean.SpData;
import com.dalnotra.mall.ui.bean.SubDownloadInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Holds one DAO per entity on one database, each with its own identity scope.
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Fields are final and set once in the constructor; each refers to the same DAO object that is
     * registered for its entity.
     */
    private final AlQRFileDao alQRFileDao;
    private final CacheResourceDao cacheResourceDao;
    private final ChangeDao changeDao;
    private final CouponGoodsDao couponGoodsDao;
    private final DataDefaultDao dataDefaultDao;
    private final FashionGoodsDao fashionGoodsDao;
    private final HotKeyDao hotKeyDao;
    private final ImageResourceDao imageResourceDao;
    private final MaybeLikeGoodsDao maybeLikeGoodsDao;
    private final NavigatorListDao navigatorListDao;
    private final OrderDao orderDao;
    private final RebateOrderDao rebateOrderDao;
    private final SearchHistoryDao searchHistoryDao;
    private final SpDataDao spDataDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Each DAO receives its own cloned config and this session. registerDao then maps the
        // entity class to that DAO for the base class's generic insert, update, delete and load
        // calls.
        alQRFileDao = new AlQRFileDao(config(daoConfigMap, AlQRFileDao.class, type), this);
        registerDao(AlQRFile.class, alQRFileDao);
        cacheResourceDao = new CacheResourceDao(config(daoConfigMap, CacheResourceDao.class, type), this);
        registerDao(CacheResource.class, cacheResourceDao);
        changeDao = new ChangeDao(config(daoConfigMap, ChangeDao.class, type), this);
        registerDao(Change.class, changeDao);
        couponGoodsDao = new CouponGoodsDao(config(daoConfigMap, CouponGoodsDao.class, type), this);
        registerDao(CouponGoods.class, couponGoodsDao);
        dataDefaultDao = new DataDefaultDao(config(daoConfigMap, DataDefaultDao.class, type), this);
        registerDao(DataDefault.class, dataDefaultDao);
        registerDao(DownloadInfo.class, new DownloadInfoDao(config(daoConfigMap, DownloadInfoDao.class, type), this));
        fashionGoodsDao = new FashionGoodsDao(config(daoConfigMap, FashionGoodsDao.class, type), this);
        registerDao(FashionGoods.class, fashionGoodsDao);
        hotKeyDao = new HotKeyDao(config(daoConfigMap, HotKeyDao.class, type), this);
        registerDao(HotKey.class, hotKeyDao);
        imageResourceDao = new ImageResourceDao(config(daoConfigMap, ImageResourceDao.class, type), this);
        registerDao(ImageResource.class, imageResourceDao);
        maybeLikeGoodsDao = new MaybeLikeGoodsDao(config(daoConfigMap, MaybeLikeGoodsDao.class, type), this);
        registerDao(MaybeLikeGoods.class, maybeLikeGoodsDao);
        registerDao(MGoods.class, new MGoodsDao(config(daoConfigMap, MGoodsDao.class, type), this));
        navigatorListDao = new NavigatorListDao(config(daoConfigMap, NavigatorListDao.class, type), this);
        registerDao(NavigatorList.class, navigatorListDao);
        orderDao = new OrderDao(config(daoConfigMap, OrderDao.class, type), this);
        registerDao(Order.class, orderDao);
        rebateOrderDao = new RebateOrderDao(config(daoConfigMap, RebateOrderDao.class, type), this);
        registerDao(RebateOrder.class, rebateOrderDao);
        searchHistoryDao = new SearchHistoryDao(config(daoConfigMap, SearchHistoryDao.class, type), this);
        registerDao(SearchHistory.class, searchHistoryDao);
        registerDao(SortTypeBean.class, new SortTypeBeanDao(config(daoConfigMap, SortTypeBeanDao.class, type), this));
        spDataDao = new SpDataDao(config(daoConfigMap, SpDataDao.class, type), this);
        registerDao(SpData.class, spDataDao);
        // Registration order has no effect on lookup, since each DAO is keyed by its entity class.
        registerDao(SubDownloadInfo.class, new SubDownloadInfoDao(config(daoConfigMap, SubDownloadInfoDao.class, type), this));
    }

    /** A copy of the master's config for this DAO, with an identity scope of the given type. */
    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap,
                                    Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        // get returns null for a DAO class missing from the map, and clone then throws a
        // NullPointerException. Cloning leaves the master config untouched, so its identity scope
        // is not shared between sessions.
        DaoConfig daoConfig = daoConfigMap.get(daoClass).clone();
        // The scope type decides caching: with IdentityScopeType.None no scope is created, so each
        // load builds a new entity object, while Session keeps one object per key within this
        // session.
        daoConfig.initIdentityScope(type);
        return daoConfig;
    }

    /**
     * Getters return the same DAO for the life of the session; nothing replaces them after
     * construction.
     */
    public AlQRFileDao getAlQRFileDao() {
        return alQRFileDao;
    }

    public CacheResourceDao getCacheResourceDao() {
        return cacheResourceDao;
    }

    public ChangeDao getChangeDao() {
        return changeDao;
    }

    public CouponGoodsDao getCouponGoodsDao() {
        return couponGoodsDao;
    }

    public DataDefaultDao getDataDefaultDao() {
        return dataDefaultDao;
    }

    public FashionGoodsDao getFashionGoodsDao() {
        return fashionGoodsDao;
    }

    public HotKeyDao getHotKeyDao() {
        return hotKeyDao;
    }

    public ImageResourceDao getImageResourceDao() {
        return imageResourceDao;
    }

    public MaybeLikeGoodsDao getMaybeLikeGoodsDao() {
        return maybeLikeGoodsDao;
    }

    public NavigatorListDao getNavigatorListDao() {
        return navigatorListDao;
    }

    public OrderDao getOrderDao() {
        return orderDao;
    }

    public RebateOrderDao getRebateOrderDao() {
        return rebateOrderDao;
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

    public SpDataDao getSpDataDao() {
        return spDataDao;
    }

}
