/*
 * Maps SubDownloadInfo objects to rows of the SUB_DOWNLOAD_INFO table for greenDAO. createTable
 * and dropTable manage the table itself. On writes, bindValues copies an entity's id, url and
 * progress into statement parameters 1 to 3; on reads, readKey and readEntity take the same three
 * values back from cursor columns offset+0 to offset+2. After an insert, updateKeyAfterInsert
 * writes the new row id into the entity so later updates and deletes find its row. The two
 * bindValues overloads bind identically, one for greenDAO's statement wrapper and one for
 * Android's SQLiteStatement.
 */
package com.dalnotra.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnotra.mall.ui.bean.SubDownloadInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SUB_DOWNLOAD_INFO".
*/
public class SubDownloadInfoDao extends AbstractDao<SubDownloadInfo, Long> {

    public static final String TABLENAME = "SUB_DOWNLOAD_INFO";

    /**
     * Properties of entity SubDownloadInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's ordinal, which matches the cursor offset used when
         * reading; the last is the SQL column name used by createTable and by query conditions.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Url = new Property(1, String.class, "url", false, "URL");
        public final static Property Progress = new Property(2, long.class, "progress", false, "PROGRESS");
    }


    public SubDownloadInfoDao(DaoConfig config) {
        super(config);
    }
    
    public SubDownloadInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing when the table is already there; without it,
        // a second call fails with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // In SQLite a column declared INTEGER PRIMARY KEY aliases the rowid, so an insert that
        // leaves _id unbound gets a fresh id; PROGRESS is NOT NULL because the entity holds it as
        // a primitive long.
        db.execSQL("CREATE TABLE " + constraint + "\"SUB_DOWNLOAD_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"URL\" TEXT," + // 1: url
                "\"PROGRESS\" INTEGER NOT NULL );"); // 2: progress
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUB_DOWNLOAD_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SubDownloadInfo entity) {
        // Clearing first makes an unbound id or url count as NULL; without it a reused statement
        // would still carry the previous entity's value in those slots.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // Bind indexes count from 1 (1 id, 2 url, 3 progress), while cursor columns count from
            // offset+0.
            stmt.bindLong(1, id);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
        stmt.bindLong(3, entity.getProgress());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SubDownloadInfo entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(2, url);
        }
        stmt.bindLong(3, entity.getProgress());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so with offset 0 the key
        // is column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SubDownloadInfo readEntity(Cursor cursor, int offset) {
        SubDownloadInfo entity = new SubDownloadInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // url
            cursor.getLong(offset + 2) // progress
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SubDownloadInfo entity, int offset) {
        // Fills an entity that already exists instead of making a new one, reading the columns in
        // the same order as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUrl(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProgress(cursor.getLong(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SubDownloadInfo entity, long rowId) {
        // Because _id aliases the rowid, the insert's row id is the new key; it is both stored in
        // the entity and returned.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SubDownloadInfo entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SubDownloadInfo entity) {
        // Unlike getKey this reads the entity directly, so the entity must not be null.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets greenDAO update and refresh existing rows of this entity.
        return true;
    }
    
}
