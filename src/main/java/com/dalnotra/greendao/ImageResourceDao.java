/*
 * Maps ImageResource objects to rows of the IMAGE_RESOURCE SQLite table through the hooks
 * greenDAO's AbstractDao calls to write, read and key entities. The Properties ordinals, the
 * CREATE TABLE column order, the bind indices and the cursor offsets all describe one layout, so a
 * column that is added or moved must change in all four places together. bindValues writes an
 * entity into a statement, and readKey and readEntity rebuild it from a cursor row. After an
 * insert, updateKeyAfterInsert stores the row id SQLite assigned back on the entity.
 */
package com.dalnotra.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnotra.mall.ui.bean.ImageResource;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "IMAGE_RESOURCE".
*/
public class ImageResourceDao extends AbstractDao<ImageResource, Long> {

    /**
     * The CREATE TABLE and DROP TABLE strings below spell this name as literals rather than using
     * the constant, so a rename must change all three.
     */
    public static final String TABLENAME = "IMAGE_RESOURCE";

    /**
     * Properties of entity ImageResource.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the only property flagged as the primary key. Its column _id is declared
         * INTEGER PRIMARY KEY, which in SQLite aliases the rowid, so a row inserted without an id
         * gets the next free rowid.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Each ordinal equals the column's zero-based position in CREATE TABLE and the offset
         * added in readEntity, and the bind index is one more; for example, Title at ordinal 4 is
         * bound at index 5 and read at offset + 4.
         */
        public final static Property OId = new Property(1, String.class, "oId", false, "O_ID");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property ImageUrl = new Property(3, String.class, "imageUrl", false, "IMAGE_URL");
        public final static Property Title = new Property(4, String.class, "title", false, "TITLE");
        /**
         * sortId is a boxed Integer stored as INTEGER: it is widened and bound with bindLong, and
         * read back with getInt.
         */
        public final static Property SortId = new Property(5, Integer.class, "sortId", false, "SORT_ID");
        public final static Property ObjectId = new Property(6, String.class, "objectId", false, "OBJECT_ID");
        public final static Property Note = new Property(7, String.class, "note", false, "NOTE");
        public final static Property Action = new Property(8, String.class, "action", false, "ACTION");
        public final static Property Params = new Property(9, String.class, "params", false, "PARAMS");
        public final static Property Extras = new Property(10, String.class, "extras", false, "EXTRAS");
    }


    public ImageResourceDao(DaoConfig config) {
        super(config);
    }
    
    public ImageResourceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table is already present; with
        // false, SQLite reports an error for an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"IMAGE_RESOURCE\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"O_ID\" TEXT," + // 1: oId
                "\"TYPE\" TEXT," + // 2: type
                "\"IMAGE_URL\" TEXT," + // 3: imageUrl
                "\"TITLE\" TEXT," + // 4: title
                "\"SORT_ID\" INTEGER," + // 5: sortId
                "\"OBJECT_ID\" TEXT," + // 6: objectId
                "\"NOTE\" TEXT," + // 7: note
                "\"ACTION\" TEXT," + // 8: action
                "\"PARAMS\" TEXT," + // 9: params
                "\"EXTRAS\" TEXT);"); // 10: extras
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there is an SQLite error rather than a
        // no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMAGE_RESOURCE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ImageResource entity) {
        // A statement keeps its previous bindings until they are cleared, and null fields below
        // are skipped rather than bound. Without this line, a null field would silently reuse the
        // value bound for the entity written before.
        stmt.clearBindings();
 
        // A null id is left unbound and therefore inserted as NULL, so SQLite picks a fresh rowid.
        // A non-null id inserts or targets exactly that row.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String oId = entity.getOId();
        if (oId != null) {
            stmt.bindString(2, oId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(4, imageUrl);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        Integer sortId = entity.getSortId();
        if (sortId != null) {
            stmt.bindLong(6, sortId);
        }
 
        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(7, objectId);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(8, note);
        }
 
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(9, action);
        }
 
        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(10, params);
        }
 
        String extras = entity.getExtras();
        if (extras != null) {
            stmt.bindString(11, extras);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ImageResource entity) {
        // Same bindings as the DatabaseStatement overload, but for Android's SQLiteStatement. The
        // two overloads must bind identical indices under identical null rules.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String oId = entity.getOId();
        if (oId != null) {
            stmt.bindString(2, oId);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String imageUrl = entity.getImageUrl();
        if (imageUrl != null) {
            stmt.bindString(4, imageUrl);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(5, title);
        }
 
        Integer sortId = entity.getSortId();
        if (sortId != null) {
            stmt.bindLong(6, sortId);
        }
 
        String objectId = entity.getObjectId();
        if (objectId != null) {
            stmt.bindString(7, objectId);
        }
 
        String note = entity.getNote();
        if (note != null) {
            stmt.bindString(8, note);
        }
 
        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(9, action);
        }
 
        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(10, params);
        }
 
        String extras = entity.getExtras();
        if (extras != null) {
            stmt.bindString(11, extras);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is read at offset + 0 because id has ordinal 0. getLong returns a primitive and
        // cannot report NULL, so the isNull check is what yields a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ImageResource readEntity(Cursor cursor, int offset) {
        // offset is the position of this entity's first column in the cursor: with offset 3, id
        // comes from column 3 and extras from column 13. Each isNull check keeps a NULL column as
        // null in the object instead of an empty or zero value.
        ImageResource entity = new ImageResource(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // oId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // imageUrl
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // title
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // sortId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // objectId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // note
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // action
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // params
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // extras
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ImageResource entity, int offset) {
        // Refills an existing entity in place, using the same offsets and null handling as the
        // constructor path. Every field is overwritten, including with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImageUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTitle(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSortId(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setObjectId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNote(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setAction(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setParams(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setExtras(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ImageResource entity, long rowId) {
        // rowId is the rowid of the row just inserted, and since _id aliases the rowid it is the
        // key. For example, inserting an entity with a null id into an empty table gives rowId 1,
        // which becomes its id.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ImageResource entity) {
        // A null entity yields null rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }
 
    /** @inheritdoc */
    @Override
    public boolean hasKey(ImageResource entity) {
        // Requires a non-null entity. Only a null id means no key, so any non-null id, 0 included,
        // counts as having one.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // True makes insertInTx and insertOrReplaceInTx write each inserted row's key back.
        return true;
    }
    
}
