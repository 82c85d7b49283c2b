/*
 * Ties 18 DAOs into one database at schema version 5. The static createAllTables and dropAllTables
 * run each DAO's own table statement. OpenHelper calls createAllTables when a database is first
 * created. DevOpenHelper handles a version change by dropping every table and recreating it, which
 * discards all stored rows. The constructor registers each DAO class so that daoConfigMap holds a
 * config for each one, and newSession passes that map to a DaoSession. Adding a DAO means listing
 * it in createAllTables, dropAllTables and the constructor.
 */
package com.dalnotra.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 5): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {
    /**
     * The helper passes this version to the database layer. When it is higher than the version
     * stored in an existing database, onUpgrade runs.
     */
    public static final int SCHEMA_VERSION = 5;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // Each DAO uses the same ifNotExists flag, so with false the call fails at the first table
        // that already exists.
        AlQRFileDao.createTable(db, ifNotExists);
        CacheResourceDao.createTable(db, ifNotExists);
        ChangeDao.createTable(db, ifNotExists);
        CouponGoodsDao.createTable(db, ifNotExists);
        DataDefaultDao.createTable(db, ifNotExists);
        DownloadInfoDao.createTable(db, ifNotExists);
        FashionGoodsDao.createTable(db, ifNotExists);
        HotKeyDao.createTable(db, ifNotExists);
        ImageResourceDao.createTable(db, ifNotExists);
        MaybeLikeGoodsDao.createTable(db, ifNotExists);
        MGoodsDao.createTable(db, ifNotExists);
        NavigatorListDao.createTable(db, ifNotExists);
        OrderDao.createTable(db, ifNotExists);
        RebateOrderDao.createTable(db, ifNotExists);
        SearchHistoryDao.createTable(db, ifNotExists);
        SortTypeBeanDao.createTable(db, ifNotExists);
        SpDataDao.createTable(db, ifNotExists);
        SubDownloadInfoDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        AlQRFileDao.dropTable(db, ifExists);
        CacheResourceDao.dropTable(db, ifExists);
        ChangeDao.dropTable(db, ifExists);
        CouponGoodsDao.dropTable(db, ifExists);
        DataDefaultDao.dropTable(db, ifExists);
        DownloadInfoDao.dropTable(db, ifExists);
        FashionGoodsDao.dropTable(db, ifExists);
        HotKeyDao.dropTable(db, ifExists);
        ImageResourceDao.dropTable(db, ifExists);
        MaybeLikeGoodsDao.dropTable(db, ifExists);
        MGoodsDao.dropTable(db, ifExists);
        NavigatorListDao.dropTable(db, ifExists);
        OrderDao.dropTable(db, ifExists);
        RebateOrderDao.dropTable(db, ifExists);
        SearchHistoryDao.dropTable(db, ifExists);
        SortTypeBeanDao.dropTable(db, ifExists);
        SpDataDao.dropTable(db, ifExists);
        SubDownloadInfoDao.dropTable(db, ifExists);
    }

    /** Opens the named database with a {@link DevOpenHelper} and returns a new session on it. */
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens or creates the file, and this is where onCreate or onUpgrade fire.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newSession();
    }
    
    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
        
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // ifExists is true so that a table missing from the old schema does not stop the drop.
            // onCreate then rebuilds every table at the current version.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
    
    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            // Passing SCHEMA_VERSION here is what ties the helper's upgrade check to the constant
            // above.
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // onCreate runs only on a new, empty database, so false is used and no table can
            // already exist.
            createAllTables(db, false);
        }
    }
    
    /** Creates a DAO master for the given database. */
    public DaoMaster(SQLiteDatabase db) {
        // The raw SQLiteDatabase is wrapped so that the Database-based constructor does the
        // registration.
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds an entry to daoConfigMap. A DAO left out here has no config in
        // the sessions built from this master.
        registerDaoClass(AlQRFileDao.class);
        registerDaoClass(CacheResourceDao.class);
        registerDaoClass(ChangeDao.class);
        registerDaoClass(CouponGoodsDao.class);
        registerDaoClass(DataDefaultDao.class);
        registerDaoClass(DownloadInfoDao.class);
        registerDaoClass(FashionGoodsDao.class);
        registerDaoClass(HotKeyDao.class);
        registerDaoClass(ImageResourceDao.class);
        registerDaoClass(MaybeLikeGoodsDao.class);
        registerDaoClass(MGoodsDao.class);
        registerDaoClass(NavigatorListDao.class);
        registerDaoClass(OrderDao.class);
        registerDaoClass(RebateOrderDao.class);
        registerDaoClass(SearchHistoryDao.class);
        registerDaoClass(SortTypeBeanDao.class);
        registerDaoClass(SpDataDao.class);
        registerDaoClass(SubDownloadInfoDao.class);
    }
    
    public DaoSession newSession() {
        // Session scope caches entities per session, so loading the same key twice in one session
        // returns the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        // The caller chooses the identity scope, for example IdentityScopeType.None to turn off
        // per-session caching.
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
