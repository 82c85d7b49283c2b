/*
 * Maps Change entities to the CHANGE table, which keeps one updatedAt text per tableName, the
 * primary key. bindValues writes tableName and updatedAt to positions 1 and 2, and readEntity
 * reads them back from offsets 0 and 1. Both follow the Properties ordinals and the createTable
 * column order, so they must change together. updatedAt is stored and returned as text with no
 * parsing.
 */
package com.dalnotra.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnotra.mall.ui.bean.Change;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CHANGE".
*/
public class ChangeDao extends AbstractDao<Change, String> {

    public static final String TABLENAME = "CHANGE";

    /**
     * Properties of entity Change.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * tableName is the primary key (true flag) at cursor offset 0.
         */
        public final static Property TableName = new Property(0, String.class, "tableName", true, "TABLE_NAME");
        public final static Property UpdatedAt = new Property(1, String.class, "updatedAt", false, "UPDATED_AT");
    }


    public ChangeDao(DaoConfig config) {
        super(config);
    }
    
    public ChangeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TABLE_NAME is TEXT PRIMARY KEY NOT NULL, so each tableName holds at most one row.
        db.execSQL("CREATE TABLE " + constraint + "\"CHANGE\" (" + //
                "\"TABLE_NAME\" TEXT PRIMARY KEY NOT NULL ," + // 0: tableName
                "\"UPDATED_AT\" TEXT);"); // 1: updatedAt
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHANGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Change entity) {
        // Bindings are cleared because the statement is reused. A null updatedAt is left unbound
        // and stored as NULL, whereas a null tableName breaks the NOT NULL key.
        stmt.clearBindings();
 
        String tableName = entity.getTableName();
        if (tableName != null) {
            stmt.bindString(1, tableName);
        }
 
        String updatedAt = entity.getUpdatedAt();
        if (updatedAt != null) {
            stmt.bindString(2, updatedAt);
        }
    }

    /**
     * Same two bindings for the raw SQLiteStatement path; keep both overloads identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Change entity) {
        stmt.clearBindings();
 
        String tableName = entity.getTableName();
        if (tableName != null) {
            stmt.bindString(1, tableName);
        }
 
        String updatedAt = entity.getUpdatedAt();
        if (updatedAt != null) {
            stmt.bindString(2, updatedAt);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public Change readEntity(Cursor cursor, int offset) {
        // Each NULL column becomes a null field, so a stored NULL updatedAt reads back as null,
        // not an empty string.
        Change entity = new Change( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // tableName
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // updatedAt
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, Change entity, int offset) {
        // Overwrites both fields of an existing Change from the same offsets as the constructor
        // form.
        entity.setTableName(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setUpdatedAt(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(Change entity, long rowId) {
        // The row id is not the key; tableName already is, so it is returned unchanged.
        return entity.getTableName();
    }
    
    @Override
    public String getKey(Change entity) {
        if(entity != null) {
            return entity.getTableName();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Change entity) {
        // A null tableName marks the entity as having no key.
        return entity.getTableName() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
