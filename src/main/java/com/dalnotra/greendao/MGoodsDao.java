/*
 * Maps MGoods objects to rows of a forty-column SQLite table and back, as a greenDAO AbstractDao
 * keyed by the long num_iid, which is stored in the "_id" column. createTable and dropTable issue
 * the DDL. The two bindValues overloads write an entity into a prepared statement using 1-based
 * parameters in column order. The two readEntity overloads and readKey read a cursor row at a
 * given offset using 0-based positions in that same order. Column order in createTable, Properties
 * ordinals, bind indices and cursor offsets must all agree; changing one without the others shifts
 * values into the wrong fields.
 */
package com.dalnotra.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnotra.mall.ui.bean.MGoods;
import com.dalnotra.mall.ui.bean.dbhelper.StringConverter;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MGOODS".
*/
public class MGoodsDao extends AbstractDao<MGoods, Long> {

    /**
     * The DDL strings below spell the table name out again in quotes, so renaming the table means
     * editing those strings as well as this constant.
     */
    public static final String TABLENAME = "MGOODS";

    /**
     * Properties of entity MGoods.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property's first argument is its ordinal. The ordinal is the column's 0-based
         * position in createTable, the number readEntity adds to offset, and one less than its
         * bind index: Category_id has ordinal 0, is read at offset + 0 and is bound at index 1.
         * The last argument is the SQL column name used when building queries.
         */
        public final static Property Category_id = new Property(0, String.class, "category_id", false, "CATEGORY_ID");
        public final static Property Category_name = new Property(1, String.class, "category_name", false, "CATEGORY_NAME");
        public final static Property Commission_rate = new Property(2, String.class, "commission_rate", false, "COMMISSION_RATE");
        public final static Property Commission_type = new Property(3, String.class, "commission_type", false, "COMMISSION_TYPE");
        public final static Property Coupon_id = new Property(4, String.class, "coupon_id", false, "COUPON_ID");
        public final static Property Coupon_info = new Property(5, String.class, "coupon_info", false, "COUPON_INFO");
        /**
         * Properties typed int or long are Java primitives, so their columns are declared NOT NULL
         * and are bound and read without a null check; an unset value can only be 0.
         */
        public final static Property Coupon_remain_count = new Property(6, int.class, "coupon_remain_count", false, "COUPON_REMAIN_COUNT");
        public final static Property Coupon_total_count = new Property(7, int.class, "coupon_total_count", false, "COUPON_TOTAL_COUNT");
        public final static Property Include_dxjh = new Property(8, String.class, "include_dxjh", false, "INCLUDE_DXJH");
        public final static Property Include_mkt = new Property(9, String.class, "include_mkt", false, "INCLUDE_MKT");
        public final static Property Info_dxjh = new Property(10, String.class, "info_dxjh", false, "INFO_DXJH");
        public final static Property Item_url = new Property(11, String.class, "item_url", false, "ITEM_URL");
        public final static Property Level_one_category_id = new Property(12, String.class, "level_one_category_id", false, "LEVEL_ONE_CATEGORY_ID");
        public final static Property Level_one_category_name = new Property(13, String.class, "level_one_category_name", false, "LEVEL_ONE_CATEGORY_NAME");
        /**
         * Num_iid is the only property whose primary-key flag is true, and its column is named
         * "_id" rather than NUM_IID. Its ordinal of 14 is why readKey reads offset + 14 and both
         * bindValues overloads bind it at index 15.
         */
        public final static Property Num_iid = new Property(14, long.class, "num_iid", true, "_id");
        public final static Property Pict_url = new Property(15, String.class, "pict_url", false, "PICT_URL");
        public final static Property Provcity = new Property(16, String.class, "provcity", false, "PROVCITY");
        public final static Property Reserve_price = new Property(17, String.class, "reserve_price", false, "RESERVE_PRICE");
        /**
         * Seller_id is a primitive long like the key, but it is an ordinary NOT NULL column with
         * no key role.
         */
        public final static Property Seller_id = new Property(18, long.class, "seller_id", false, "SELLER_ID");
        public final static Property Shop_dsr = new Property(19, int.class, "shop_dsr", false, "SHOP_DSR");
        public final static Property Shop_title = new Property(20, String.class, "shop_title", false, "SHOP_TITLE");
        public final static Property Short_title = new Property(21, String.class, "short_title", false, "SHORT_TITLE");
        public final static Property Title = new Property(22, String.class, "title", false, "TITLE");
        public final static Property Tk_total_commi = new Property(23, String.class, "tk_total_commi", false, "TK_TOTAL_COMMI");
        public final static Property Tk_total_sales = new Property(24, String.class, "tk_total_sales", false, "TK_TOTAL_SALES");
        public final static Property Url = new Property(25, String.class, "url", false, "URL");
        public final static Property User_type = new Property(26, int.class, "user_type", false, "USER_TYPE");
        public final static Property Volume = new Property(27, int.class, "volume", false, "VOLUME");
        public final static Property White_image = new Property(28, String.class, "white_image", false, "WHITE_IMAGE");
        /**
         * Zk_final_price uses the boxed Double, so unlike the primitive properties it can be null
         * and maps to a nullable REAL column.
         */
        public final static Property Zk_final_price = new Property(29, Double.class, "zk_final_price", false, "ZK_FINAL_PRICE");
        /**
         * Declared as String.class because it is stored in one TEXT column; the entity holds a
         * List<String>, and small_imagesConverter translates between the two forms.
         */
        public final static Property Small_images = new Property(30, String.class, "small_images", false, "SMALL_IMAGES");
        public final static Property Click_url = new Property(31, String.class, "click_url", false, "CLICK_URL");
        public final static Property Coupon_amount = new Property(32, int.class, "coupon_amount", false, "COUPON_AMOUNT");
        public final static Property Coupon_click_url = new Property(33, String.class, "coupon_click_url", false, "COUPON_CLICK_URL");
        public final static Property Coupon_start_fee = new Property(34, Double.class, "coupon_start_fee", false, "COUPON_START_FEE");
        public final static Property Item_description = new Property(35, String.class, "item_description", false, "ITEM_DESCRIPTION");
        public final static Property Coupon_end_time = new Property(36, String.class, "coupon_end_time", false, "COUPON_END_TIME");
        public final static Property Coupon_share_url = new Property(37, String.class, "coupon_share_url", false, "COUPON_SHARE_URL");
        public final static Property Coupon_start_time = new Property(38, String.class, "coupon_start_time", false, "COUPON_START_TIME");
        /**
         * Nick, at ordinal 39, is the last column. A property added after it takes ordinal 40,
         * bind index 41, cursor offset + 40 and a new column at the end of createTable.
         */
        public final static Property Nick = new Property(39, String.class, "nick", false, "NICK");
    }

    /**
     * One converter instance is shared by both bindValues overloads and both readEntity overloads.
     * Its encoding must round-trip: the string bound at index 31 has to convert back into the same
     * list when read at offset + 30.
     */
    private final StringConverter small_imagesConverter = new StringConverter();


    /**
     * Builds the DAO from a DaoConfig alone and passes no session to the base class.
     */
    public MGoodsDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also hands the DaoSession to the base class; this class does nothing else with it.
     */
    public MGoodsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement starts CREATE TABLE IF NOT EXISTS "MGOODS" and does
        // nothing when the table already exists. With false, the statement fails if the table is
        // present.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns appear in ordinal order 0 to 39, and readEntity assumes the cursor's columns
        // follow this same order from offset onward. "_id" is INTEGER PRIMARY KEY, which SQLite
        // makes an alias of the rowid; that is what lets updateKeyAfterInsert treat the returned
        // row id as num_iid.
        db.execSQL("CREATE TABLE " + constraint + "\"MGOODS\" (" +
                "\"CATEGORY_ID\" TEXT," + // 0: category_id
                "\"CATEGORY_NAME\" TEXT," + // 1: category_name
                "\"COMMISSION_RATE\" TEXT," + // 2: commission_rate
                "\"COMMISSION_TYPE\" TEXT," + // 3: commission_type
                "\"COUPON_ID\" TEXT," + // 4: coupon_id
                "\"COUPON_INFO\" TEXT," + // 5: coupon_info
                "\"COUPON_REMAIN_COUNT\" INTEGER NOT NULL ," + // 6: coupon_remain_count
                "\"COUPON_TOTAL_COUNT\" INTEGER NOT NULL ," + // 7: coupon_total_count
                "\"INCLUDE_DXJH\" TEXT," + // 8: include_dxjh
                "\"INCLUDE_MKT\" TEXT," + // 9: include_mkt
                "\"INFO_DXJH\" TEXT," + // 10: info_dxjh
                "\"ITEM_URL\" TEXT," + // 11: item_url
                "\"LEVEL_ONE_CATEGORY_ID\" TEXT," + // 12: level_one_category_id
                "\"LEVEL_ONE_CATEGORY_NAME\" TEXT," + // 13: level_one_category_name
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 14: num_iid
                "\"PICT_URL\" TEXT," + // 15: pict_url
                "\"PROVCITY\" TEXT," + // 16: provcity
                "\"RESERVE_PRICE\" TEXT," + // 17: reserve_price
                "\"SELLER_ID\" INTEGER NOT NULL ," + // 18: seller_id
                "\"SHOP_DSR\" INTEGER NOT NULL ," + // 19: shop_dsr
                "\"SHOP_TITLE\" TEXT," + // 20: shop_title
                "\"SHORT_TITLE\" TEXT," + // 21: short_title
                "\"TITLE\" TEXT," + // 22: title
                "\"TK_TOTAL_COMMI\" TEXT," + // 23: tk_total_commi
                "\"TK_TOTAL_SALES\" TEXT," + // 24: tk_total_sales
                "\"URL\" TEXT," + // 25: url
                "\"USER_TYPE\" INTEGER NOT NULL ," + // 26: user_type
                "\"VOLUME\" INTEGER NOT NULL ," + // 27: volume
                "\"WHITE_IMAGE\" TEXT," + // 28: white_image
                "\"ZK_FINAL_PRICE\" REAL," + // 29: zk_final_price
                "\"SMALL_IMAGES\" TEXT," + // 30: small_images
                "\"CLICK_URL\" TEXT," + // 31: click_url
                "\"COUPON_AMOUNT\" INTEGER NOT NULL ," + // 32: coupon_amount
                "\"COUPON_CLICK_URL\" TEXT," + // 33: coupon_click_url
                "\"COUPON_START_FEE\" REAL," + // 34: coupon_start_fee
                "\"ITEM_DESCRIPTION\" TEXT," + // 35: item_description
                "\"COUPON_END_TIME\" TEXT," + // 36: coupon_end_time
                "\"COUPON_SHARE_URL\" TEXT," + // 37: coupon_share_url
                "\"COUPON_START_TIME\" TEXT," + // 38: coupon_start_time
                "\"NICK\" TEXT);"); // 39: nick
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, the SQL is DROP TABLE IF EXISTS "MGOODS", which succeeds even when
        // the table is absent. With false, dropping a missing table makes the database raise an
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MGOODS\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement whose parameters follow the createTable column order, so
     * parameter n receives the property with ordinal n - 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MGoods entity) {
        // clearBindings first resets every parameter to NULL. Nullable fields are skipped when
        // null, so this reset is what makes a null field store NULL instead of a value left from
        // an earlier use of the same statement.
        stmt.clearBindings();
 
        // Each String field is bound only when non-null, so a null getter result leaves that
        // parameter NULL in the row.
        String category_id = entity.getCategory_id();
        if (category_id != null) {
            stmt.bindString(1, category_id);
        }
 
        String category_name = entity.getCategory_name();
        if (category_name != null) {
            stmt.bindString(2, category_name);
        }
 
        String commission_rate = entity.getCommission_rate();
        if (commission_rate != null) {
            stmt.bindString(3, commission_rate);
        }
 
        String commission_type = entity.getCommission_type();
        if (commission_type != null) {
            stmt.bindString(4, commission_type);
        }
 
        String coupon_id = entity.getCoupon_id();
        if (coupon_id != null) {
            stmt.bindString(5, coupon_id);
        }
 
        String coupon_info = entity.getCoupon_info();
        if (coupon_info != null) {
            stmt.bindString(6, coupon_info);
        }
        // Primitive int and long fields are bound unconditionally, matching their NOT NULL
        // columns; counts that were never set store 0.
        stmt.bindLong(7, entity.getCoupon_remain_count());
        stmt.bindLong(8, entity.getCoupon_total_count());
 
        String include_dxjh = entity.getInclude_dxjh();
        if (include_dxjh != null) {
            stmt.bindString(9, include_dxjh);
        }
 
        String include_mkt = entity.getInclude_mkt();
        if (include_mkt != null) {
            stmt.bindString(10, include_mkt);
        }
 
        String info_dxjh = entity.getInfo_dxjh();
        if (info_dxjh != null) {
            stmt.bindString(11, info_dxjh);
        }
 
        String item_url = entity.getItem_url();
        if (item_url != null) {
            stmt.bindString(12, item_url);
        }
 
        String level_one_category_id = entity.getLevel_one_category_id();
        if (level_one_category_id != null) {
            stmt.bindString(13, level_one_category_id);
        }
 
        String level_one_category_name = entity.getLevel_one_category_name();
        if (level_one_category_name != null) {
            stmt.bindString(14, level_one_category_name);
        }
        // The key is always bound here, so an insert takes its primary key from the entity instead
        // of letting SQLite assign one. The value 0 is bound as well, even though hasKey treats 0
        // as having no key.
        stmt.bindLong(15, entity.getNum_iid());
 
        String pict_url = entity.getPict_url();
        if (pict_url != null) {
            stmt.bindString(16, pict_url);
        }
 
        String provcity = entity.getProvcity();
        if (provcity != null) {
            stmt.bindString(17, provcity);
        }
 
        String reserve_price = entity.getReserve_price();
        if (reserve_price != null) {
            stmt.bindString(18, reserve_price);
        }
        stmt.bindLong(19, entity.getSeller_id());
        stmt.bindLong(20, entity.getShop_dsr());
 
        String shop_title = entity.getShop_title();
        if (shop_title != null) {
            stmt.bindString(21, shop_title);
        }
 
        String short_title = entity.getShort_title();
        if (short_title != null) {
            stmt.bindString(22, short_title);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(23, title);
        }
 
        String tk_total_commi = entity.getTk_total_commi();
        if (tk_total_commi != null) {
            stmt.bindString(24, tk_total_commi);
        }
 
        String tk_total_sales = entity.getTk_total_sales();
        if (tk_total_sales != null) {
            stmt.bindString(25, tk_total_sales);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(26, url);
        }
        stmt.bindLong(27, entity.getUser_type());
        stmt.bindLong(28, entity.getVolume());
 
        String white_image = entity.getWhite_image();
        if (white_image != null) {
            stmt.bindString(29, white_image);
        }
 
        // Each Double field reaches bindDouble only after the null check, because unboxing a null
        // Double would throw a NullPointerException.
        Double zk_final_price = entity.getZk_final_price();
        if (zk_final_price != null) {
            stmt.bindDouble(30, zk_final_price);
        }
 
        // The converter turns the list into one string before binding. A null list leaves
        // SMALL_IMAGES NULL, while an empty list is still non-null and goes through the converter.
        List<String> small_images = entity.getSmall_images();
        if (small_images != null) {
            // Bind index 31 here and cursor position offset + 30 in readEntity both refer to the
            // column with ordinal 30.
            stmt.bindString(31, small_imagesConverter.convertToDatabaseValue(small_images));
        }
 
        String click_url = entity.getClick_url();
        if (click_url != null) {
            stmt.bindString(32, click_url);
        }
        stmt.bindLong(33, entity.getCoupon_amount());
 
        String coupon_click_url = entity.getCoupon_click_url();
        if (coupon_click_url != null) {
            stmt.bindString(34, coupon_click_url);
        }
 
        Double coupon_start_fee = entity.getCoupon_start_fee();
        if (coupon_start_fee != null) {
            stmt.bindDouble(35, coupon_start_fee);
        }
 
        String item_description = entity.getItem_description();
        if (item_description != null) {
            stmt.bindString(36, item_description);
        }
 
        String coupon_end_time = entity.getCoupon_end_time();
        if (coupon_end_time != null) {
            stmt.bindString(37, coupon_end_time);
        }
 
        String coupon_share_url = entity.getCoupon_share_url();
        if (coupon_share_url != null) {
            stmt.bindString(38, coupon_share_url);
        }
 
        String coupon_start_time = entity.getCoupon_start_time();
        if (coupon_start_time != null) {
            stmt.bindString(39, coupon_start_time);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            // Index 40 is the highest parameter, one per column of the table.
            stmt.bindString(40, nick);
        }
    }

    /**
     * Performs the same bindings as the DatabaseStatement overload, but on Android's
     * SQLiteStatement. The two bodies must keep identical indices and null handling, or the stored
     * row would depend on which statement type wrote it.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MGoods entity) {
        // Placed first for the same reason as in the other overload: a skipped null field has to
        // come out as NULL.
        stmt.clearBindings();
 
        String category_id = entity.getCategory_id();
        if (category_id != null) {
            stmt.bindString(1, category_id);
        }
 
        String category_name = entity.getCategory_name();
        if (category_name != null) {
            stmt.bindString(2, category_name);
        }
 
        String commission_rate = entity.getCommission_rate();
        if (commission_rate != null) {
            stmt.bindString(3, commission_rate);
        }
 
        String commission_type = entity.getCommission_type();
        if (commission_type != null) {
            stmt.bindString(4, commission_type);
        }
 
        String coupon_id = entity.getCoupon_id();
        if (coupon_id != null) {
            stmt.bindString(5, coupon_id);
        }
 
        String coupon_info = entity.getCoupon_info();
        if (coupon_info != null) {
            stmt.bindString(6, coupon_info);
        }
        stmt.bindLong(7, entity.getCoupon_remain_count());
        stmt.bindLong(8, entity.getCoupon_total_count());
 
        String include_dxjh = entity.getInclude_dxjh();
        if (include_dxjh != null) {
            stmt.bindString(9, include_dxjh);
        }
 
        String include_mkt = entity.getInclude_mkt();
        if (include_mkt != null) {
            stmt.bindString(10, include_mkt);
        }
 
        String info_dxjh = entity.getInfo_dxjh();
        if (info_dxjh != null) {
            stmt.bindString(11, info_dxjh);
        }
 
        String item_url = entity.getItem_url();
        if (item_url != null) {
            stmt.bindString(12, item_url);
        }
 
        String level_one_category_id = entity.getLevel_one_category_id();
        if (level_one_category_id != null) {
            stmt.bindString(13, level_one_category_id);
        }
 
        String level_one_category_name = entity.getLevel_one_category_name();
        if (level_one_category_name != null) {
            stmt.bindString(14, level_one_category_name);
        }
        // The key goes to index 15 here too; a mismatch between the overloads would put num_iid
        // into a different column depending on the statement type.
        stmt.bindLong(15, entity.getNum_iid());
 
        String pict_url = entity.getPict_url();
        if (pict_url != null) {
            stmt.bindString(16, pict_url);
        }
 
        String provcity = entity.getProvcity();
        if (provcity != null) {
            stmt.bindString(17, provcity);
        }
 
        String reserve_price = entity.getReserve_price();
        if (reserve_price != null) {
            stmt.bindString(18, reserve_price);
        }
        stmt.bindLong(19, entity.getSeller_id());
        stmt.bindLong(20, entity.getShop_dsr());
 
        String shop_title = entity.getShop_title();
        if (shop_title != null) {
            stmt.bindString(21, shop_title);
        }
 
        String short_title = entity.getShort_title();
        if (short_title != null) {
            stmt.bindString(22, short_title);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(23, title);
        }
 
        String tk_total_commi = entity.getTk_total_commi();
        if (tk_total_commi != null) {
            stmt.bindString(24, tk_total_commi);
        }
 
        String tk_total_sales = entity.getTk_total_sales();
        if (tk_total_sales != null) {
            stmt.bindString(25, tk_total_sales);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(26, url);
        }
        stmt.bindLong(27, entity.getUser_type());
        stmt.bindLong(28, entity.getVolume());
 
        String white_image = entity.getWhite_image();
        if (white_image != null) {
            stmt.bindString(29, white_image);
        }
 
        Double zk_final_price = entity.getZk_final_price();
        if (zk_final_price != null) {
            stmt.bindDouble(30, zk_final_price);
        }
 
        // Uses the same shared converter as the other overload, so both paths store the same text
        // for the same list.
        List<String> small_images = entity.getSmall_images();
        if (small_images != null) {
            stmt.bindString(31, small_imagesConverter.convertToDatabaseValue(small_images));
        }
 
        String click_url = entity.getClick_url();
        if (click_url != null) {
            stmt.bindString(32, click_url);
        }
        stmt.bindLong(33, entity.getCoupon_amount());
 
        String coupon_click_url = entity.getCoupon_click_url();
        if (coupon_click_url != null) {
            stmt.bindString(34, coupon_click_url);
        }
 
        Double coupon_start_fee = entity.getCoupon_start_fee();
        if (coupon_start_fee != null) {
            stmt.bindDouble(35, coupon_start_fee);
        }
 
        String item_description = entity.getItem_description();
        if (item_description != null) {
            stmt.bindString(36, item_description);
        }
 
        String coupon_end_time = entity.getCoupon_end_time();
        if (coupon_end_time != null) {
            stmt.bindString(37, coupon_end_time);
        }
 
        String coupon_share_url = entity.getCoupon_share_url();
        if (coupon_share_url != null) {
            stmt.bindString(38, coupon_share_url);
        }
 
        String coupon_start_time = entity.getCoupon_start_time();
        if (coupon_start_time != null) {
            stmt.bindString(39, coupon_start_time);
        }
 
        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(40, nick);
        }
    }

    /**
     * Reads only the primary key from a row, without building an entity. offset is where this
     * entity's columns begin in the cursor, so a row whose first column is CATEGORY_ID uses offset
     * 0.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // 14 is Num_iid's ordinal, so with offset 0 this reads cursor column 14, "_id". The key
        // column is NOT NULL, so a plain getLong is used without a null check.
        return cursor.getLong(offset + 14);
    }    

    /**
     * Builds a new MGoods from the row at offset by passing all forty values to the constructor in
     * ordinal order. The constructor's parameter order must match this list exactly: long runs of
     * String parameters mean a swap would still compile but put data into the wrong fields.
     */
    @Override
    public MGoods readEntity(Cursor cursor, int offset) {
        // Nullable columns are tested with isNull first so that SQL NULL becomes Java null. For
        // the two Double columns, this keeps NULL distinct from any number getDouble would return.
        // For example, a row with NULL ZK_FINAL_PRICE read at offset 0 gives isNull(29) true and a
        // null Double. Primitive columns skip the test because they are NOT NULL.
        MGoods entity = new MGoods(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // category_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // category_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // commission_rate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // commission_type
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // coupon_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // coupon_info
            cursor.getInt(offset + 6), // coupon_remain_count
            cursor.getInt(offset + 7), // coupon_total_count
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // include_dxjh
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // include_mkt
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // info_dxjh
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // item_url
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // level_one_category_id
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // level_one_category_name
            cursor.getLong(offset + 14), // num_iid
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // pict_url
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // provcity
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // reserve_price
            cursor.getLong(offset + 18), // seller_id
            cursor.getInt(offset + 19), // shop_dsr
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // shop_title
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // short_title
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // title
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // tk_total_commi
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // tk_total_sales
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // url
            cursor.getInt(offset + 26), // user_type
            cursor.getInt(offset + 27), // volume
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // white_image
            cursor.isNull(offset + 29) ? null : cursor.getDouble(offset + 29), // zk_final_price
            cursor.isNull(offset + 30) ? null : small_imagesConverter.convertToEntityProperty(cursor.getString(offset + 30)), // small_images
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // click_url
            cursor.getInt(offset + 32), // coupon_amount
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // coupon_click_url
            cursor.isNull(offset + 34) ? null : cursor.getDouble(offset + 34), // coupon_start_fee
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // item_description
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // coupon_end_time
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // coupon_share_url
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // coupon_start_time
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39) // nick
        );
        return entity;
    }
     
    /**
     * Refills an existing entity from the row at offset instead of allocating a new one. Every
     * field is overwritten, num_iid included, so the object ends up matching the row whatever it
     * held before.
     */
    @Override
    public void readEntity(Cursor cursor, MGoods entity, int offset) {
        entity.setCategory_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCategory_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCommission_rate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCommission_type(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCoupon_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCoupon_info(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // The NOT NULL int columns are read directly with getInt, with no null branch.
        entity.setCoupon_remain_count(cursor.getInt(offset + 6));
        entity.setCoupon_total_count(cursor.getInt(offset + 7));
        entity.setInclude_dxjh(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setInclude_mkt(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setInfo_dxjh(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setItem_url(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setLevel_one_category_id(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLevel_one_category_name(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // Setting num_iid changes the entity's key, so refilling an object from a different row
        // also makes it stand for that row.
        entity.setNum_iid(cursor.getLong(offset + 14));
        entity.setPict_url(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setProvcity(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setReserve_price(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setSeller_id(cursor.getLong(offset + 18));
        entity.setShop_dsr(cursor.getInt(offset + 19));
        entity.setShop_title(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setShort_title(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setTitle(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setTk_total_commi(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setTk_total_sales(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setUrl(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setUser_type(cursor.getInt(offset + 26));
        entity.setVolume(cursor.getInt(offset + 27));
        entity.setWhite_image(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        // Because one branch of the conditional is null, the expression's type is Double rather
        // than double, so a NULL column reaches setZk_final_price as null without any unboxing.
        entity.setZk_final_price(cursor.isNull(offset + 29) ? null : cursor.getDouble(offset + 29));
        // A NULL SMALL_IMAGES column sets the list to null; only a non-NULL string is handed to
        // the converter, so this path never passes null to it.
        entity.setSmall_images(cursor.isNull(offset + 30) ? null : small_imagesConverter.convertToEntityProperty(cursor.getString(offset + 30)));
        entity.setClick_url(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setCoupon_amount(cursor.getInt(offset + 32));
        entity.setCoupon_click_url(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setCoupon_start_fee(cursor.isNull(offset + 34) ? null : cursor.getDouble(offset + 34));
        entity.setItem_description(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setCoupon_end_time(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setCoupon_share_url(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setCoupon_start_time(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setNick(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
     }
    
    /**
     * Receives the row id that SQLite returned for an insert. Since "_id" is INTEGER PRIMARY KEY,
     * that row id equals the stored _id: an entity inserted with num_iid 12345 gets rowId 12345,
     * and the setter writes the same number back.
     */
    @Override
    protected final Long updateKeyAfterInsert(MGoods entity, long rowId) {
        entity.setNum_iid(rowId);
        return rowId;
    }
    
    /**
     * Supplies the key to the base class as a boxed Long; a null entity yields null instead of
     * throwing.
     */
    @Override
    public Long getKey(MGoods entity) {
        // An entity whose num_iid was never set yields 0L here, not null, because the field is a
        // primitive long.
        if(entity != null) {
            return entity.getNum_iid();
        } else {
            return null;
        }
    }

    /**
     * Decides whether the entity counts as having a key. Only 0 counts as keyless: num_iid 0 gives
     * false, and any other value, negative ones included, gives true.
     */
    @Override
    public boolean hasKey(MGoods entity) {
        // Unlike getKey, this dereferences entity with no null check, so callers must pass a
        // non-null entity.
        return entity.getNum_iid() != 0;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True makes insertInTx and insertOrReplaceInTx write each inserted row's key back to its
        // entity.
        return true;
    }
    
}
