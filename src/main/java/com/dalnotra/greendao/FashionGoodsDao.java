/*
 * Maps FashionGoods objects to rows of the FASHION_GOODS SQLite table through greenDAO's
 * AbstractDao, which drives inserts, loads and key tracking via the hooks overridden here. Writing
 * goes through bindValues, which fills 22 statement parameters in column order. Reading goes
 * through the readEntity overloads, which pull the same 22 columns from a cursor starting at a
 * given offset. The Properties ordinals, the CREATE TABLE column order, the bind indices (ordinal
 * plus one) and the cursor indices (offset plus ordinal) must all agree, so adding or moving a
 * column means changing all four. The small_images list is stored as one TEXT value through a
 * StringConverter that both directions share.
 */
package com.dalnotra.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnotra.mall.ui.bean.FashionGoods;
import com.dalnotra.mall.ui.bean.dbhelper.StringConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FASHION_GOODS".
 */
public class FashionGoodsDao extends AbstractDao<FashionGoods, Long> {

    /**
     * Matches the quoted table name used by createTable and dropTable.
     */
    public static final String TABLENAME = "FASHION_GOODS";

    /**
     * Properties of entity FashionGoods.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal fixes two positions: bind parameter ordinal + 1 and cursor column offset +
         * ordinal. For example, Title at 15 binds to parameter 16 and reads from offset + 15.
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
         * The key lives in column "_id", not "NUM_IID", and sits at ordinal 11 rather than 0.
         * readKey depends on that position; updateKeyAfterInsert relies on "_id" being the rowid.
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
         * Declared as String because the column holds the converter's text form, not the entity's
         * List<String>.
         */
        public final static Property Small_images = new Property(19, String.class, "small_images", false, "SMALL_IMAGES");
        /**
         * Stored as INTEGER 1 or 0; bindValues writes 1L or 0L, and readEntity treats any non-zero
         * value as true.
         */
        public final static Property IsKeep = new Property(20, boolean.class, "isKeep", false, "IS_KEEP");
        public final static Property Time = new Property(21, long.class, "time", false, "TIME");
    }

    /**
     * One converter instance serves both bindValues overloads and both readEntity overloads, so
     * writing and reading use the same list-to-text format.
     */
    private final StringConverter small_imagesConverter = new StringConverter();

    /**
     * The one-argument form builds the DAO with no DaoSession attached; the two-argument form
     * passes the owning session to the base class.
     */
    public FashionGoodsDao(DaoConfig config) {
        super(config);
    }
    
    public FashionGoodsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive-typed properties get NOT NULL because bindValues always binds them, while
        // String and list columns may be NULL; "_id" is declared INTEGER PRIMARY KEY.
        db.execSQL("CREATE TABLE " + constraint + "\"FASHION_GOODS\" (" + //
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
                "\"SMALL_IMAGES\" TEXT," + // 19: small_images
                "\"IS_KEEP\" INTEGER NOT NULL ," + // 20: isKeep
                "\"TIME\" INTEGER NOT NULL );"); // 21: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FASHION_GOODS\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FashionGoods entity) {
        // Clearing first means any parameter skipped below for a null field binds as SQL NULL
        // rather than keeping a value from the previous entity bound to this statement.
        stmt.clearBindings();
        // Primitive int and long properties are bound unconditionally with bindLong; only
        // reference-typed values are null-checked.
        stmt.bindLong(1, entity.getCategory());
 
        String commission_rate = entity.getCommission_rate();
        // A null string skips its parameter, leaving it NULL, and readEntity turns that NULL back
        // into null.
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
        // The key is bound even when it is 0, so SQLite stores the supplied value as the key
        // instead of choosing one.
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
            // The shared converter flattens the list to a single string; a null list leaves
            // parameter 20 NULL.
            stmt.bindString(20, small_imagesConverter.convertToDatabaseValue(small_images));
        }
        // The boolean becomes 1L or 0L, which the getShort(...) != 0 check in readEntity reverses.
        stmt.bindLong(21, entity.getIsKeep() ? 1L: 0L);
        stmt.bindLong(22, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FashionGoods entity) {
        // Binds exactly the same indices as the DatabaseStatement overload, for Android's
        // SQLiteStatement type, so the two overloads must be edited together, index for index.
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
        stmt.bindLong(21, entity.getIsKeep() ? 1L: 0L);
        stmt.bindLong(22, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The long is boxed, so the result is never null; the key column is NOT NULL, so it always
        // holds a real value.
        return cursor.getLong(offset + 11);
    }    

    /** @inheritdoc */
    @Override
    public FashionGoods readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the all-fields constructor, so the argument order must match
        // that constructor's parameter order exactly. The offset shifts every index; for example,
        // with offset 5 the key is read from column 16.
        FashionGoods entity = new FashionGoods( //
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
            cursor.isNull(offset + 19) ? null : small_imagesConverter.convertToEntityProperty(cursor.getString(offset + 19)), // small_images
            cursor.getShort(offset + 20) != 0, // isKeep
            cursor.getLong(offset + 21) // time
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FashionGoods entity, int offset) {
        // Refreshes an existing instance in place, using the same index mapping as the constructor
        // form. Every field is overwritten, and nullable columns holding NULL set the field to
        // null.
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
        // A NULL column gives a null list; otherwise the stored text goes back through the same
        // converter that produced it in bindValues.
        entity.setSmall_images(cursor.isNull(offset + 19) ? null : small_imagesConverter.convertToEntityProperty(cursor.getString(offset + 19)));
        // Any non-zero stored value reads as true, matching the 1L or 0L written by bindValues.
        entity.setIsKeep(cursor.getShort(offset + 20) != 0);
        entity.setTime(cursor.getLong(offset + 21));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(FashionGoods entity, long rowId) {
        // Copies the rowid returned by the insert into the entity and returns it as the key; for
        // example, rowId 42 leaves num_iid at 42.
        entity.setNum_iid(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FashionGoods entity) {
        // A null entity yields a null key rather than an exception; otherwise the primitive key is
        // boxed.
        if(entity != null) {
            return entity.getNum_iid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FashionGoods entity) {
        // A key of 0 counts as absent, so an entity still holding the default 0 reports no key.
        // Unlike getKey, a null entity throws NullPointerException here.
        return entity.getNum_iid() != 0;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // True makes insertInTx and insertOrReplaceInTx write each inserted row's key back.
        return true;
    }
    
}
