/*
 * Maps CacheResource entities to the CACHE_RESOURCE table, one row per MD5 text key with an
 * optional MIME_TYPE. bindValues fills positions 1 and 2, and readEntity reads offsets 0 and 1, in
 * the order of the Properties ordinals. Any change to the columns must therefore touch
 * createTable, both bindValues overloads and both readEntity forms together. Since the key is the
 * MD5 text, the SQLite row id plays no part in identity.
 */
package com.dalnotra.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnotra.mall.ui.bean.CacheResource;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "CACHE_RESOURCE".
*/
public class CacheResourceDao extends AbstractDao<CacheResource, String> {

    public static final String TABLENAME = "CACHE_RESOURCE";

    /**
     * Properties of entity CacheResource.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag makes md5 the primary key, and ordinal 0 is its cursor offset.
         */
        public final static Property Md5 = new Property(0, String.class, "md5", true, "MD5");
        public final static Property MimeType = new Property(1, String.class, "mimeType", false, "MIME_TYPE");
    }


    public CacheResourceDao(DaoConfig config) {
        super(config);
    }
    
    public CacheResourceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MD5 is NOT NULL because it is the primary key, while MIME_TYPE may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"CACHE_RESOURCE\" (" + //
                "\"MD5\" TEXT PRIMARY KEY NOT NULL ," + // 0: md5
                "\"MIME_TYPE\" TEXT);"); // 1: mimeType
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CACHE_RESOURCE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CacheResource entity) {
        // Clearing first matters because statements are reused. A null field is left unbound and
        // so becomes SQL NULL, which only MIME_TYPE accepts.
        stmt.clearBindings();
 
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(1, md5);
        }
 
        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(2, mimeType);
        }
    }

    /**
     * Identical binding for the raw SQLiteStatement path; keep it in step with the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CacheResource entity) {
        stmt.clearBindings();
 
        String md5 = entity.getMd5();
        if (md5 != null) {
            stmt.bindString(1, md5);
        }
 
        String mimeType = entity.getMimeType();
        if (mimeType != null) {
            stmt.bindString(2, mimeType);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public CacheResource readEntity(Cursor cursor, int offset) {
        // NULL columns become null fields, and a non-null mimeType comes back as the stored text.
        CacheResource entity = new CacheResource( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // md5
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // mimeType
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CacheResource entity, int offset) {
        entity.setMd5(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMimeType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    @Override
    protected final String updateKeyAfterInsert(CacheResource entity, long rowId) {
        // The row id is ignored because the entity already holds its key, the md5 string.
        return entity.getMd5();
    }
    
    @Override
    public String getKey(CacheResource entity) {
        if(entity != null) {
            return entity.getMd5();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CacheResource entity) {
        // A null md5 means the entity has no key yet.
        return entity.getMd5() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
