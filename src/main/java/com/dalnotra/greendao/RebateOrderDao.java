/*
 * Maps RebateOrder objects to the REBATE_ORDER table: eight text columns keyed by OBJECT_ID. Every
 * column is stored and read as TEXT, including prices, commission and pay time, so no numeric or
 * date conversion happens here. bindValues fills statement indexes 1 to 8 in the order of the
 * CREATE TABLE columns and of Property ordinals 0 to 7. Both readEntity forms read the columns
 * back at offset plus ordinal. The key methods all use objectId, which the caller must set before
 * an insert.
 */
package com.dalnotra.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnotra.mall.ui.bean.RebateOrder;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REBATE_ORDER".
 * <p>
 * One local table holds every month: the backend keeps a table per month ("table201906"),
 * and TABLE_NAME stores which one a row came from, so a month is a WHERE clause, not a table.
*/
public class RebateOrderDao extends AbstractDao<RebateOrder, String> {

    public static final String TABLENAME = "REBATE_ORDER";

    /**
     * Properties of entity RebateOrder.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Column 0 and the primary key; its value comes from the caller, not from SQLite.
         */
        public final static Property ObjectId = new Property(0, String.class, "objectId", true, "OBJECT_ID");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        /**
         * A plain text column; filtering on this Property in a query selects the rows that share
         * one stored table name.
         */
        public final static Property TableName = new Property(2, String.class, "tableName", false, "TABLE_NAME");
        public final static Property GoodTitle = new Property(3, String.class, "goodTitle", false, "GOOD_TITLE");
        public final static Property GoodPic = new Property(4, String.class, "goodPic", false, "GOOD_PIC");
        /**
         * PAY_PRICE and COMMISSION_MONEY are text, so SQL ordering on them compares characters,
         * not amounts: "9.50" sorts after "10.00".
         */
        public final static Property PayPrice = new Property(5, String.class, "payPrice", false, "PAY_PRICE");
        public final static Property CommissionMoney = new Property(6, String.class, "commissionMoney", false, "COMMISSION_MONEY");
        /**
         * PAY_TIME is text too, so ordering by it is chronological only if every value uses one
         * fixed-width format.
         */
        public final static Property PayTime = new Property(7, String.class, "payTime", false, "PAY_TIME");
    }


    public RebateOrderDao(DaoConfig config) {
        super(config);
    }
    
    public RebateOrderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only OBJECT_ID is NOT NULL, so a row may hold NULL in all seven other columns.
        db.execSQL("CREATE TABLE " + constraint + "\"REBATE_ORDER\" (" + //
                "\"OBJECT_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: objectId
                "\"USER_ID\" TEXT," + // 1: userId
                "\"TABLE_NAME\" TEXT," + // 2: tableName
                "\"GOOD_TITLE\" TEXT," + // 3: goodTitle
                "\"GOOD_PIC\" TEXT," + // 4: goodPic
                "\"PAY_PRICE\" TEXT," + // 5: payPrice
                "\"COMMISSION_MONEY\" TEXT," + // 6: commissionMoney
                "\"PAY_TIME\" TEXT);"); // 7: payTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REBATE_ORDER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RebateOrder entity) {
        // Clearing stops a null field from inheriting the previous entity's value on this reused
        // statement.
        stmt.clearBindings();
 
        String objectId = entity.getObjectId();
        if (objectId != null) {
            // If objectId is null, nothing is bound here and the insert fails on the NOT NULL
            // primary key.
            stmt.bindString(1, objectId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String tableName = entity.getTableName();
        if (tableName != null) {
            stmt.bindString(3, tableName);
        }
 
        String goodTitle = entity.getGoodTitle();
        if (goodTitle != null) {
            stmt.bindString(4, goodTitle);
        }
 
        String goodPic = entity.getGoodPic();
        if (goodPic != null) {
            stmt.bindString(5, goodPic);
        }
 
        String payPrice = entity.getPayPrice();
        if (payPrice != null) {
            stmt.bindString(6, payPrice);
        }
 
        String commissionMoney = entity.getCommissionMoney();
        if (commissionMoney != null) {
            stmt.bindString(7, commissionMoney);
        }
 
        String payTime = entity.getPayTime();
        if (payTime != null) {
            // Index 8 is the last column, since each statement index is the Property ordinal plus
            // one.
            stmt.bindString(8, payTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RebateOrder entity) {
        stmt.clearBindings();
 
        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(1, objectId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String tableName = entity.getTableName();
        if (tableName != null) {
            stmt.bindString(3, tableName);
        }
 
        String goodTitle = entity.getGoodTitle();
        if (goodTitle != null) {
            stmt.bindString(4, goodTitle);
        }
 
        String goodPic = entity.getGoodPic();
        if (goodPic != null) {
            stmt.bindString(5, goodPic);
        }
 
        String payPrice = entity.getPayPrice();
        if (payPrice != null) {
            stmt.bindString(6, payPrice);
        }
 
        String commissionMoney = entity.getCommissionMoney();
        if (commissionMoney != null) {
            stmt.bindString(7, commissionMoney);
        }
 
        String payTime = entity.getPayTime();
        if (payTime != null) {
            stmt.bindString(8, payTime);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public RebateOrder readEntity(Cursor cursor, int offset) {
        // The arguments follow the constructor's parameter order, which must match the column
        // order, or one text column would land in another field without any error.
        RebateOrder entity = new RebateOrder( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // objectId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // tableName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // goodTitle
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // goodPic
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // payPrice
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // commissionMoney
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // payTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RebateOrder entity, int offset) {
        // Refills an instance already in memory from its row, keeping the same column positions as
        // the constructor form.
        entity.setObjectId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTableName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGoodTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGoodPic(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPayPrice(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCommissionMoney(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPayTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    @Override
    protected final String updateKeyAfterInsert(RebateOrder entity, long rowId) {
        // The text key is set by the caller, so SQLite's rowId is ignored.
        return entity.getObjectId();
    }
    
    @Override
    public String getKey(RebateOrder entity) {
        if(entity != null) {
            return entity.getObjectId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RebateOrder entity) {
        // Needs a non-null entity; getKey returns null for a null entity instead.
        return entity.getObjectId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
