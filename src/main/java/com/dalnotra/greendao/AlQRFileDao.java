/*
 * Maps AlQRFile entities to the AL_QRFILE SQLite table, keyed by the text column FILE_MD5. The
 * base DAO calls bindValues to fill insert and update statements at positions 1 to 8, and calls
 * readEntity or readKey to rebuild rows from a cursor at offset to offset+7. Both follow the
 * Properties ordinals and the column order in createTable, so a column that is added or moved must
 * change all of these places together. Booleans are stored as 0 or 1 integers, and because the key
 * is the MD5 text, SQLite's row id is never used as the key.
 */
package com.dalnotra.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnotra.mall.ui.bean.AlQRFile;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "AL_QRFILE".
*/
public class AlQRFileDao extends AbstractDao<AlQRFile, String> {

    public static final String TABLENAME = "AL_QRFILE";

    /**
     * Properties of entity AlQRFile.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the true flag mark FILE_MD5 as the primary key; ordinals are the cursor
         * offsets that readEntity uses.
         */
        public final static Property FileMd5 = new Property(0, String.class, "fileMd5", true, "FILE_MD5");
        public final static Property FilePath = new Property(1, String.class, "filePath", false, "FILE_PATH");
        /**
         * boolean properties map to INTEGER NOT NULL columns holding 0 or 1.
         */
        public final static Property IsSearch = new Property(2, boolean.class, "isSearch", false, "IS_SEARCH");
        public final static Property IsAliQRFile = new Property(3, boolean.class, "isAliQRFile", false, "IS_ALI_QRFILE");
        public final static Property DateAdded = new Property(4, String.class, "dateAdded", false, "DATE_ADDED");
        public final static Property DateModified = new Property(5, String.class, "dateModified", false, "DATE_MODIFIED");
        public final static Property Datetaken = new Property(6, String.class, "datetaken", false, "DATETAKEN");
        /**
         * size is a primitive long, so its column is NOT NULL and is always bound.
         */
        public final static Property Size = new Property(7, long.class, "size", false, "SIZE");
    }


    public AlQRFileDao(DaoConfig config) {
        super(config);
    }
    
    public AlQRFileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so on an existing
        // table it does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"AL_QRFILE\" (" + //
                "\"FILE_MD5\" TEXT PRIMARY KEY NOT NULL ," + // 0: fileMd5
                "\"FILE_PATH\" TEXT," + // 1: filePath
                "\"IS_SEARCH\" INTEGER NOT NULL ," + // 2: isSearch
                "\"IS_ALI_QRFILE\" INTEGER NOT NULL ," + // 3: isAliQRFile
                "\"DATE_ADDED\" TEXT," + // 4: dateAdded
                "\"DATE_MODIFIED\" TEXT," + // 5: dateModified
                "\"DATETAKEN\" TEXT," + // 6: datetaken
                "\"SIZE\" INTEGER NOT NULL );"); // 7: size
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AL_QRFILE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AlQRFile entity) {
        // Prepared statements are reused across entities, so old bindings are cleared first. A
        // null string field is then skipped and stays SQL NULL, which the NOT NULL FILE_MD5 column
        // rejects.
        stmt.clearBindings();
 
        String fileMd5 = entity.getFileMd5();
        if (fileMd5 != null) {
            stmt.bindString(1, fileMd5);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(2, filePath);
        }
        // true binds 1 and false binds 0, matching readEntity's getShort(...) != 0 test.
        stmt.bindLong(3, entity.getIsSearch() ? 1L: 0L);
        stmt.bindLong(4, entity.getIsAliQRFile() ? 1L: 0L);
 
        String dateAdded = entity.getDateAdded();
        if (dateAdded != null) {
            stmt.bindString(5, dateAdded);
        }
 
        String dateModified = entity.getDateModified();
        if (dateModified != null) {
            stmt.bindString(6, dateModified);
        }
 
        String datetaken = entity.getDatetaken();
        if (datetaken != null) {
            stmt.bindString(7, datetaken);
        }
        stmt.bindLong(8, entity.getSize());
    }

    /**
     * Binds the same values as the DatabaseStatement overload, for the raw Android
     * SQLiteStatement; the two must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AlQRFile entity) {
        stmt.clearBindings();
 
        String fileMd5 = entity.getFileMd5();
        if (fileMd5 != null) {
            stmt.bindString(1, fileMd5);
        }
 
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(2, filePath);
        }
        stmt.bindLong(3, entity.getIsSearch() ? 1L: 0L);
        stmt.bindLong(4, entity.getIsAliQRFile() ? 1L: 0L);
 
        String dateAdded = entity.getDateAdded();
        if (dateAdded != null) {
            stmt.bindString(5, dateAdded);
        }
 
        String dateModified = entity.getDateModified();
        if (dateModified != null) {
            stmt.bindString(6, dateModified);
        }
 
        String datetaken = entity.getDatetaken();
        if (datetaken != null) {
            stmt.bindString(7, datetaken);
        }
        stmt.bindLong(8, entity.getSize());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // The key sits in the first selected column, and a NULL there yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public AlQRFile readEntity(Cursor cursor, int offset) {
        // Arguments follow the AlQRFile constructor order, which here matches column order.
        // Nullable text columns map NULL to null, and any nonzero short in a boolean column
        // becomes true, so a stored 2 also reads as true.
        AlQRFile entity = new AlQRFile( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // fileMd5
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // filePath
            cursor.getShort(offset + 2) != 0, // isSearch
            cursor.getShort(offset + 3) != 0, // isAliQRFile
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // dateAdded
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dateModified
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // datetaken
            cursor.getLong(offset + 7) // size
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AlQRFile entity, int offset) {
        // Overwrites every field of an existing entity from the same column layout as the
        // constructor form.
        entity.setFileMd5(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setFilePath(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIsSearch(cursor.getShort(offset + 2) != 0);
        entity.setIsAliQRFile(cursor.getShort(offset + 3) != 0);
        entity.setDateAdded(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDateModified(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDatetaken(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSize(cursor.getLong(offset + 7));
     }
    
    @Override
    protected final String updateKeyAfterInsert(AlQRFile entity, long rowId) {
        // The row id SQLite returns is ignored because the key is the MD5 text, which the entity
        // already carries.
        return entity.getFileMd5();
    }
    
    @Override
    public String getKey(AlQRFile entity) {
        if(entity != null) {
            return entity.getFileMd5();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AlQRFile entity) {
        // An entity whose MD5 is null counts as having no key yet.
        return entity.getFileMd5() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
