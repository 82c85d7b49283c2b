/*
 * Maps NavigatorList objects, a text key and a text body, to rows of the NAVIGATOR_LIST table
 * through greenDAO's AbstractDao. createTable and dropTable run the schema statements, bindValues
 * writes an entity's fields into a reused statement, and readKey and the two readEntity methods
 * turn cursor columns back into objects. All of them share one column layout: KEY is column 0 and
 * BODY is column 1, the same as the Property ordinals. If the schema changes, the statement
 * indexes 1 and 2 and the cursor offsets 0 and 1 must change together.
 */
package com.dalnotra.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnotra.mall.ui.bean.NavigatorList;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "NAVIGATOR_LIST".
*/
public class NavigatorListDao extends AbstractDao<NavigatorList, String> {

    public static final String TABLENAME = "NAVIGATOR_LIST";

    /**
     * Properties of entity NavigatorList.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark KEY as the primary key, and readKey and readEntity add
         * this ordinal to the cursor offset.
         */
        public final static Property Key = new Property(0, String.class, "key", true, "KEY");
        public final static Property Body = new Property(1, String.class, "body", false, "BODY");
    }


    public NavigatorListDao(DaoConfig config) {
        super(config);
    }
    
    public NavigatorListDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NAVIGATOR_LIST\" (" + //
                "\"KEY\" TEXT PRIMARY KEY NOT NULL ," + // 0: key
                "\"BODY\" TEXT);"); // 1: body
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NAVIGATOR_LIST\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NavigatorList entity) {
        // The statement is reused between entities, so clearing first makes a null field bind as
        // SQL NULL rather than keep the previous entity's value.
        stmt.clearBindings();
 
        String key = entity.getKey();
        if (key != null) {
            // A null key is left unbound and becomes NULL, which breaks the NOT NULL primary key,
            // so such an insert fails.
            stmt.bindString(1, key);
        }
 
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(2, body);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NavigatorList entity) {
        stmt.clearBindings();
 
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(1, key);
        }
 
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(2, body);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public NavigatorList readEntity(Cursor cursor, int offset) {
        // offset is where this table's columns begin in the cursor, so this entity's columns may
        // follow other columns in the same row.
        NavigatorList entity = new NavigatorList( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // key
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // body
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NavigatorList entity, int offset) {
        entity.setKey(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBody(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(NavigatorList entity, long rowId) {
        // The key is text set by the caller, so the SQLite rowId is ignored.
        return entity.getKey();
    }
    
    @Override
    public String getKey(NavigatorList entity) {
        if(entity != null) {
            return entity.getKey();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NavigatorList entity) {
        // Needs a non-null entity, unlike getKey, which returns null for null.
        return entity.getKey() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
