/*
 * Maps CouponGoods objects to rows of the COUPON_GOODS SQLite table for greenDAO. Each field has
 * one ordinal in Properties, and that ordinal sets three things: the column order in createTable,
 * the statement slot in bindValues (ordinal + 1) and the cursor position in readEntity (offset +
 * ordinal). All four must stay in step. The primary key is num_iid, stored in the "_id" column at
 * ordinal 11. The small_images list is stored as a single text column through one StringConverter,
 * which the write and read paths share. Null strings are left unbound and come back as null. The
 * int columns are NOT NULL and are always bound.
 */
package com.dalnotra.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnotra.mall.ui.bean.CouponGoods;
import com.dalnotra.mall.ui.bean.dbhelper.StringConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COUPON_GOODS".
*/
public class CouponGoodsDao extends AbstractDao<CouponGoods, Long> {

    /**
     * createTable and dropTable write this name as a literal rather than using the constant, so
     * renaming the table means changing all three places.
     */
    public static final String TABLENAME = "COUPON_GOODS";

    /**
     * Properties of entity CouponGoods.<br/>
     * Can be used for QueryBuilder and for referencing column names.
*/
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name.
         * For example, Coupon_info has ordinal 4, so it is bound at slot 5 and read at offset + 4.
         */
        public final static Property Category = new Property(0, int.class, "category", false, "CATEGORY");
        public final static Property Commission_rate = new Property(1, String.class, "commission_rate", false, "COMMISSION_RATE");
        public final static Property Coupon_click_url = new Property(2, String.class, "coupon_click_url", false, "COUPON_CLICK_URL");
        public final static Property Coupon_end_time = new Property(3, String.class, "coupon_end_time", false, "COUPON_END_TIME");
        public final static Property Coupon_info = new Property(4, String.class, "coupon_info", false, "COUPON_INFO");
        public final static Property Coupon_remain_count = new Property(5, int.class, "coupon_remain_count", false, "COUPON_REMAIN_COUNT");
        public final static Property Coupon_start_time = new Property(6, String.class, "coupon_start_time", false, "COUPON_START_TIME");
        public final static Property Coupon_total_count = new Property(7, int.class, "coupon_total_count", false, "COUPON_TOTAL_COUNT");
        public final static Property Item_description = new Property(8, String.class, "item_description", false, "ITEM_DESCRIPTION");
        public final static Property Item_url = new Property(9, String.class, "item_url", false, "ITEM_URL");
        public final static Property Nick = new Property(10, String.class, "nick", false, "NICK");
        /**
         * This is the only property with the primary-key flag set to true, and its column name
         * "_id" differs from its field name. readKey and updateKeyAfterInsert both rely on ordinal
         * 11.
         */
        public final static Property Num_iid = new Property(11, long.class, "num_iid", true, "_id");
        public final static Property Pict_url = new Property(12, String.class, "pict_url", false, "PICT_URL");
        public final static Property Seller_id = new Property(13, String.class, "seller_id", false, "SELLER_ID");
        public final static Property Shop_title = new Property(14, String.class, "shop_title", false, "SHOP_TITLE");
        public final static Property Title = new Property(15, String.class, "title", false, "TITLE");
        public final static Property User_type = new Property(16, int.class, "user_type", false, "USER_TYPE");
        public final static Property Volume = new Property(17, int.class, "volume", false, "VOLUME");
        public final static Property Zk_final_price = new Property(18, String.class, "zk_final_price", false, "ZK_FINAL_PRICE");
        /**
         * The type is String.class because the column holds the converted text, while the entity
         * holds a List<String>.
         */
        public final static Property Small_images = new Property(19, String.class, "small_images", false, "SMALL_IMAGES");
    }

    /**
     * One converter instance serves both bindValues overloads and both readEntity methods, so
     * values written and read go through the same conversion.
     */
    private final StringConverter small_imagesConverter = new StringConverter();

    /**
     * This constructor has no session, so the DAO is built from the config alone.
     */
    public CouponGoodsDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This form receives the owning DaoSession along with the config.
     */
    public CouponGoodsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false the prefix is empty, so the CREATE statement fails if the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The column order follows the Properties ordinals 0 to 19, and the trailing comments give
        // each ordinal. The NOT NULL int columns match primitive fields that bindValues always
        // binds.
        db.execSQL("CREATE TABLE " + constraint + "\"COUPON_GOODS\" (" + //
                "\"CATEGORY\" INTEGER NOT NULL ," + // 0: category
                "\"COMMISSION_RATE\" TEXT," + // 1: commission_rate
                "\"COUPON_CLICK_URL\" TEXT," + // 2: coupon_click_url
                "\"COUPON_END_TIME\" TEXT," + // 3: coupon_end_time
                "\"COUPON_INFO\" TEXT," + // 4: coupon_info
                "\"COUPON_REMAIN_COUNT\" INTEGER NOT NULL ," + // 5: coupon_remain_count
                "\"COUPON_START_TIME\" TEXT," + // 6: coupon_start_time
                "\"COUPON_TOTAL_COUNT\" INTEGER NOT NULL ," + // 7: coupon_total_count
                "\"ITEM_DESCRIPTION\" TEXT," + // 8: item_description
                "\"ITEM_URL\" TEXT," + // 9: item_url
                "\"NICK\" TEXT," + // 10: nick
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 11: num_iid
                "\"PICT_URL\" TEXT," + // 12: pict_url
                "\"SELLER_ID\" TEXT," + // 13: seller_id
                "\"SHOP_TITLE\" TEXT," + // 14: shop_title
                "\"TITLE\" TEXT," + // 15: title
                "\"USER_TYPE\" INTEGER NOT NULL ," + // 16: user_type
                "\"VOLUME\" INTEGER NOT NULL ," + // 17: volume
                "\"ZK_FINAL_PRICE\" TEXT," + // 18: zk_final_price
                "\"SMALL_IMAGES\" TEXT);"); // 19: small_images
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Adding IF EXISTS keeps the statement from failing when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUPON_GOODS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CouponGoods entity) {
        // Null fields are skipped rather than bound, so clearing first stops a reused statement
        // from keeping the previous entity's value in those slots. A slot left unbound is written
        // as NULL.
        stmt.clearBindings();
        // Statement slots are 1-based, so each field binds at its ordinal + 1, and category
        // (ordinal 0) goes to slot 1.
        stmt.bindLong(1, entity.getCategory());
 
        String commission_rate = entity.getCommission_rate();
        if (commission_rate != null) {
            stmt.bindString(2, commission_rate);
        }
 
        String coupon_click_url = entity.getCoupon_click_url();
        if (coupon_click_url != null) {
            stmt.bindString(3, coupon_click_url);
        }
 
        String coupon_end_time = entity.getCoupon_end_time();
        if (coupon_end_time != null) {
            stmt.bindString(4, coupon_end_time);
        }
 
        String coupon_info = entity.getCoupon_info();
        if (coupon_info != null) {
            stmt.bindString(5, coupon_info);
        }
        stmt.bindLong(6, entity.getCoupon_remain_count());
 
        String coupon_start_time = entity.getCoupon_start_time();
        if (coupon_start_time != null) {
            stmt.bindString(7, coupon_start_time);
        }
        stmt.bindLong(8, entity.getCoupon_total_count());
 
        String item_description = entity.getItem_description();
        if (item_description != null) {
            stmt.bindString(9, item_description);
        }
 
        String item_url = entity.getItem_url();
        if (item_url != null) {
            stmt.bindString(10, item_url);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(11, nick);
        }
        // The key is bound at slot 12 every time, even when it is 0.
        stmt.bindLong(12, entity.getNum_iid());
 
        String pict_url = entity.getPict_url();
        if (pict_url != null) {
            stmt.bindString(13, pict_url);
        }
 
        String seller_id = entity.getSeller_id();
        if (seller_id != null) {
            stmt.bindString(14, seller_id);
        }
 
        String shop_title = entity.getShop_title();
        if (shop_title != null) {
            stmt.bindString(15, shop_title);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(16, title);
        }
        stmt.bindLong(17, entity.getUser_type());
        stmt.bindLong(18, entity.getVolume());
 
        String zk_final_price = entity.getZk_final_price();
        if (zk_final_price != null) {
            stmt.bindString(19, zk_final_price);
        }
 
        List<String> small_images = entity.getSmall_images();
        if (small_images != null) {
            // The whole list becomes one string through the converter. A null list leaves slot 20
            // unbound, so the column becomes NULL.
            stmt.bindString(20, small_imagesConverter.convertToDatabaseValue(small_images));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CouponGoods entity) {
        // This overload repeats the DatabaseStatement version for a raw SQLiteStatement, so any
        // change to slot order must be made in both.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getCategory());
 
        String commission_rate = entity.getCommission_rate();
        if (commission_rate != null) {
            stmt.bindString(2, commission_rate);
        }
 
        String coupon_click_url = entity.getCoupon_click_url();
        if (coupon_click_url != null) {
            stmt.bindString(3, coupon_click_url);
        }
 
        String coupon_end_time = entity.getCoupon_end_time();
        if (coupon_end_time != null) {
            stmt.bindString(4, coupon_end_time);
        }
 
        String coupon_info = entity.getCoupon_info();
        if (coupon_info != null) {
            stmt.bindString(5, coupon_info);
        }
        stmt.bindLong(6, entity.getCoupon_remain_count());
 
        String coupon_start_time = entity.getCoupon_start_time();
        if (coupon_start_time != null) {
            stmt.bindString(7, coupon_start_time);
        }
        stmt.bindLong(8, entity.getCoupon_total_count());
 
        String item_description = entity.getItem_description();
        if (item_description != null) {
            stmt.bindString(9, item_description);
        }
 
        String item_url = entity.getItem_url();
        if (item_url != null) {
            stmt.bindString(10, item_url);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(11, nick);
        }
        stmt.bindLong(12, entity.getNum_iid());
 
        String pict_url = entity.getPict_url();
        if (pict_url != null) {
            stmt.bindString(13, pict_url);
        }
 
        String seller_id = entity.getSeller_id();
        if (seller_id != null) {
            stmt.bindString(14, seller_id);
        }
 
        String shop_title = entity.getShop_title();
        if (shop_title != null) {
            stmt.bindString(15, shop_title);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(16, title);
        }
        stmt.bindLong(17, entity.getUser_type());
        stmt.bindLong(18, entity.getVolume());
 
        String zk_final_price = entity.getZk_final_price();
        if (zk_final_price != null) {
            stmt.bindString(19, zk_final_price);
        }
 
        List<String> small_images = entity.getSmall_images();
        if (small_images != null) {
            stmt.bindString(20, small_imagesConverter.convertToDatabaseValue(small_images));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at ordinal 11. Adding offset lets the entity's columns start anywhere in
        // the cursor, for example after another table's columns in a joined query.
        return cursor.getLong(offset + 11);
    }    

    /** @inheritdoc */
    @Override
    public CouponGoods readEntity(Cursor cursor, int offset) {
        // The constructor arguments follow the ordinal order. String columns are checked with
        // isNull before reading, while int and long columns are read directly because the schema
        // declares them NOT NULL.
        CouponGoods entity = new CouponGoods( //
            cursor.getInt(offset + 0), // category
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // commission_rate
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // coupon_click_url
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // coupon_end_time
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // coupon_info
            cursor.getInt(offset + 5), // coupon_remain_count
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // coupon_start_time
            cursor.getInt(offset + 7), // coupon_total_count
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // item_description
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // item_url
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // nick
            cursor.getLong(offset + 11), // num_iid
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // pict_url
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // seller_id
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // shop_title
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // title
            cursor.getInt(offset + 16), // user_type
            cursor.getInt(offset + 17), // volume
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // zk_final_price
            cursor.isNull(offset + 19) ? null : small_imagesConverter.convertToEntityProperty(cursor.getString(offset + 19)) // small_images
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CouponGoods entity, int offset) {
        // This fills an existing entity in place, using the same offsets as the constructor path,
        // so both read paths must change together.
        entity.setCategory(cursor.getInt(offset + 0));
        entity.setCommission_rate(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCoupon_click_url(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCoupon_end_time(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCoupon_info(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCoupon_remain_count(cursor.getInt(offset + 5));
        entity.setCoupon_start_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCoupon_total_count(cursor.getInt(offset + 7));
        entity.setItem_description(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setItem_url(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setNick(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setNum_iid(cursor.getLong(offset + 11));
        entity.setPict_url(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setSeller_id(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setShop_title(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setTitle(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setUser_type(cursor.getInt(offset + 16));
        entity.setVolume(cursor.getInt(offset + 17));
        entity.setZk_final_price(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // A NULL column gives a null list, and the converter is not called for it.
        entity.setSmall_images(cursor.isNull(offset + 19) ? null : small_imagesConverter.convertToEntityProperty(cursor.getString(offset + 19)));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CouponGoods entity, long rowId) {
        // "_id" is declared INTEGER PRIMARY KEY, which SQLite treats as the rowid. The row id
        // returned by the insert is therefore the stored key, and it is copied back to num_iid.
        entity.setNum_iid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CouponGoods entity) {
        // A null entity gives a null key instead of being dereferenced.
        if(entity != null) {
            return entity.getNum_iid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CouponGoods entity) {
        // A key of 0 counts as absent, so an entity whose num_iid is 0 is reported as having no
        // key.
        return entity.getNum_iid() != 0;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // True makes insertInTx and insertOrReplaceInTx write each inserted row's key back to its
        // entity.
        return true;
    }
    
}
