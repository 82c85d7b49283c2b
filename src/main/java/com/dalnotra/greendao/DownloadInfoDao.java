/*
 * Maps DownloadInfo entities to the DOWNLOAD_INFO table, keyed by url text, with a file name and
 * two long counters, total and progress. bindValues writes positions 1 to 4 and readEntity reads
 * offsets 0 to 3, in the order of the Properties ordinals and createTable columns, so those must
 * change together. Because the key is the url, each url has at most one row, and the SQLite row id
 * never becomes the key.
 */
package com.dalnotra.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnotra.mall.ui.bean.DownloadInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DOWNLOAD_INFO".
*/
public class DownloadInfoDao extends AbstractDao<DownloadInfo, String> {

    public static final String TABLENAME = "DOWNLOAD_INFO";

    /**
     * Properties of entity DownloadInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * url is the primary key (true flag), at cursor offset 0.
         */
        public final static Property Url = new Property(0, String.class, "url", true, "URL");
        public final static Property FileName = new Property(1, String.class, "fileName", false, "FILE_NAME");
        /**
         * total and progress are primitive longs, so their columns are INTEGER NOT NULL and are
         * always bound.
         */
        public final static Property Total = new Property(2, long.class, "total", false, "TOTAL");
        public final static Property Progress = new Property(3, long.class, "progress", false, "PROGRESS");
    }


    public DownloadInfoDao(DaoConfig config) {
        super(config);
    }
    
    public DownloadInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists true the statement is CREATE TABLE IF NOT EXISTS and leaves an existing
        // table as it is.
        db.execSQL("CREATE TABLE " + constraint + "\"DOWNLOAD_INFO\" (" + //
                "\"URL\" TEXT PRIMARY KEY NOT NULL ," + // 0: url
                "\"FILE_NAME\" TEXT," + // 1: fileName
                "\"TOTAL\" INTEGER NOT NULL ," + // 2: total
                "\"PROGRESS\" INTEGER NOT NULL );"); // 3: progress
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWNLOAD_INFO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownloadInfo entity) {
        // Bindings are cleared first because the statement is reused. A null fileName stays NULL,
        // while a null url would violate the NOT NULL key.
        stmt.clearBindings();
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(1, url);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(2, fileName);
        }
        // Counters are bound even when zero, so these columns never hold NULL.
        stmt.bindLong(3, entity.getTotal());
        stmt.bindLong(4, entity.getProgress());
    }

    /**
     * Same four bindings for the raw SQLiteStatement path; keep it identical to the overload
     * above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DownloadInfo entity) {
        stmt.clearBindings();
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(1, url);
        }
 
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(2, fileName);
        }
        stmt.bindLong(3, entity.getTotal());
        stmt.bindLong(4, entity.getProgress());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public DownloadInfo readEntity(Cursor cursor, int offset) {
        // url and fileName turn NULL into null, and total and progress are read as longs in
        // constructor order.
        DownloadInfo entity = new DownloadInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // url
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fileName
            cursor.getLong(offset + 2), // total
            cursor.getLong(offset + 3) // progress
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DownloadInfo entity, int offset) {
        // Refreshes all four fields of an existing entity from the same offsets.
        entity.setUrl(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFileName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTotal(cursor.getLong(offset + 2));
        entity.setProgress(cursor.getLong(offset + 3));
     }
    
    @Override
    protected final String updateKeyAfterInsert(DownloadInfo entity, long rowId) {
        // The row id is ignored because the url text already identifies the row.
        return entity.getUrl();
    }
    
    @Override
    public String getKey(DownloadInfo entity) {
        if(entity != null) {
            return entity.getUrl();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DownloadInfo entity) {
        // A null url means the entity has no key yet.
        return entity.getUrl() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
