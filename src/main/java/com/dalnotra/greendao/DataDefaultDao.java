/*
 * Maps DataDefault entities to the DATA_DEFAULT table as pairs of an oid text key and a data text
 * value. bindValues puts oid and data at statement positions 1 and 2, and readEntity and readKey
 * take them from cursor offsets 0 and 1. Both follow the order of the Properties ordinals and the
 * createTable columns, so those places must change together. The data column is stored as plain
 * text without any parsing.
 */
package com.dalnotra.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnotra.mall.ui.bean.DataDefault;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DATA_DEFAULT".
*/
public class DataDefaultDao extends AbstractDao<DataDefault, String> {

    public static final String TABLENAME = "DATA_DEFAULT";

    /**
     * Properties of entity DataDefault.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * oid is the primary key (true flag) and sits at cursor offset 0.
         */
        public final static Property Oid = new Property(0, String.class, "oid", true, "OID");
        public final static Property Data = new Property(1, String.class, "data", false, "DATA");
    }


    public DataDefaultDao(DaoConfig config) {
        super(config);
    }
    
    public DataDefaultDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // OID is TEXT PRIMARY KEY NOT NULL, and DATA is nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"DATA_DEFAULT\" (" + //
                "\"OID\" TEXT PRIMARY KEY NOT NULL ," + // 0: oid
                "\"DATA\" TEXT);"); // 1: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DATA_DEFAULT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DataDefault entity) {
        // The statement is reused, so earlier values are cleared. A null data stays NULL, and a
        // null oid fails the key's NOT NULL rule.
        stmt.clearBindings();
 
        String oid = entity.getOid();
        if (oid != null) {
            stmt.bindString(1, oid);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
    }

    /**
     * Same bindings for the raw SQLiteStatement path, kept identical to the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DataDefault entity) {
        stmt.clearBindings();
 
        String oid = entity.getOid();
        if (oid != null) {
            stmt.bindString(1, oid);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset, with NULL giving null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DataDefault readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order, oid then data, with NULL mapping to null.
        DataDefault entity = new DataDefault( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // oid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // data
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DataDefault entity, int offset) {
        entity.setOid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setData(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DataDefault entity, long rowId) {
        // SQLite's row id is ignored because the oid text is the key.
        return entity.getOid();
    }
    
    @Override
    public String getKey(DataDefault entity) {
        if(entity != null) {
            return entity.getOid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DataDefault entity) {
        // An entity with a null oid is treated as having no key.
        return entity.getOid() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
