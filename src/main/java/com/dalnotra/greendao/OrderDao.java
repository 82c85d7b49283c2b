/*
 * Maps Order objects to the ORDER table, whose text primary key OID is the second column rather
 * than the first. The table name is double-quoted in every statement because ORDER is an SQL
 * keyword. bindValues writes the five fields in column order into a reused statement, and
 * readEntity either builds a new Order from a cursor or refills an existing one. readKey, getKey,
 * hasKey and updateKeyAfterInsert all work on oid. isUpload is the only non-nullable column and is
 * stored as an integer.
 */
package com.dalnotra.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnotra.mall.ui.bean.Order;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ORDER".
*/
public class OrderDao extends AbstractDao<Order, String> {

    public static final String TABLENAME = "ORDER";

    /**
     * Properties of entity Order.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property UserId = new Property(0, String.class, "userId", false, "USER_ID");
        /**
         * This is the property flagged as primary key, and its ordinal 1 is why readKey reads
         * offset + 1.
         */
        public final static Property Oid = new Property(1, String.class, "oid", true, "OID");
        public final static Property OrderId = new Property(2, String.class, "orderId", false, "ORDER_ID");
        public final static Property OrderName = new Property(3, String.class, "orderName", false, "ORDER_NAME");
        public final static Property IsUpload = new Property(4, boolean.class, "isUpload", false, "IS_UPLOAD");
    }


    public OrderDao(DaoConfig config) {
        super(config);
    }
    
    public OrderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IS_UPLOAD is NOT NULL, matching the primitive boolean that bindValues always binds.
        db.execSQL("CREATE TABLE " + constraint + "\"ORDER\" (" + //
                "\"USER_ID\" TEXT," + // 0: userId
                "\"OID\" TEXT PRIMARY KEY NOT NULL ," + // 1: oid
                "\"ORDER_ID\" TEXT," + // 2: orderId
                "\"ORDER_NAME\" TEXT," + // 3: orderName
                "\"IS_UPLOAD\" INTEGER NOT NULL );"); // 4: isUpload
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ORDER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Order entity) {
        // Clearing first makes each null text field bind as SQL NULL instead of the value left on
        // this reused statement by the previous entity.
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String oid = entity.getOid();
        // An unbound oid stays NULL and violates the primary key's NOT NULL, so such an Order
        // cannot be inserted.
        if (oid != null) {
            stmt.bindString(2, oid);
        }
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(3, orderId);
        }
 
        String orderName = entity.getOrderName();
        if (orderName != null) {
            stmt.bindString(4, orderName);
        }
        // The boolean is written as 1 or 0, so an uploaded order stores 1.
        stmt.bindLong(5, entity.getIsUpload() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Order entity) {
        stmt.clearBindings();
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(1, userId);
        }
 
        String oid = entity.getOid();
        if (oid != null) {
            stmt.bindString(2, oid);
        }
 
        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(3, orderId);
        }
 
        String orderName = entity.getOrderName();
        if (orderName != null) {
            stmt.bindString(4, orderName);
        }
        stmt.bindLong(5, entity.getIsUpload() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // With offset 0 this reads column 1, the OID, because the key is not the first column.
        return cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
    }    

    @Override
    public Order readEntity(Cursor cursor, int offset) {
        Order entity = new Order( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // userId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // oid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // orderId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // orderName
            cursor.getShort(offset + 4) != 0 // isUpload
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Order entity, int offset) {
        entity.setUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setOid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrderId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOrderName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsUpload(cursor.getShort(offset + 4) != 0);
     }
    
    @Override
    protected final String updateKeyAfterInsert(Order entity, long rowId) {
        // OID is a text key set by the caller, so the SQLite rowId is not used.
        return entity.getOid();
    }
    
    @Override
    public String getKey(Order entity) {
        if(entity != null) {
            return entity.getOid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Order entity) {
        // Needs a non-null entity; getKey is the form that accepts null.
        return entity.getOid() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
