/*
 * Keeps SpData entries in the SP_DATA table, each a text key, a text data value and a long date,
 * keyed by KEY. bindValues writes them in column order into a reused statement, and readEntity
 * builds new entities or refills existing ones from a cursor. The key methods all use the key set
 * by the caller. DATE is the only non-nullable value column and is always written, while DATA may
 * be null.
 */
package com.dalnotra.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnotra.mall.ui.bean.SpData;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SP_DATA".
*/
public class SpDataDao extends AbstractDao<SpData, String> {

    public static final String TABLENAME = "SP_DATA";

    /**
     * Properties of entity SpData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key: with greenDAO's insertOrReplace, a second entry with the same key
         * overwrites the first.
         */
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property Data = new Property(1, String.class, "data", false, "DATA");
        public final static Property Date = new Property(2, long.class, "date", false, "DATE");
    }


    public SpDataDao(DaoConfig config) {
        super(config);
    }
    
    public SpDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SP_DATA\" (" + //
                "\"KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: key
                "\"DATA\" TEXT," + // 1: data
                "\"DATE\" INTEGER NOT NULL );"); // 2: date
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SP_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SpData entity) {
        // Clearing keeps a null data field from reusing the previous entity's text on this reused
        // statement.
        stmt.clearBindings();
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
        // Always bound, since a primitive long cannot be null.
        stmt.bindLong(3, entity.getDate());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SpData entity) {
        stmt.clearBindings();
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
 
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(2, data);
        }
        stmt.bindLong(3, entity.getDate());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SpData readEntity(Cursor cursor, int offset) {
        SpData entity = new SpData( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // key
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // data
            cursor.getLong(offset + 2) // date
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SpData entity, int offset) {
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setData(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDate(cursor.getLong(offset + 2));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SpData entity, long rowId) {
        // The key text comes from the caller, so the SQLite rowId is not used.
        return entity.getKey();
    }
    
    @Override
    public String getKey(SpData entity) {
        if(entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SpData entity) {
        // Needs a non-null entity, unlike getKey.
        return entity.getKey() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
