/*
 * Persists SortTypeBean objects, whose only field is an integer id, in the one-column
 * SORT_TYPE_BEAN table. An insert with a null id leaves the column unbound so that SQLite assigns
 * a rowid, and updateKeyAfterInsert then writes that rowid back into the entity. readKey and both
 * readEntity forms read the same column at the cursor offset.
 */
package com.dalnotra.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnotra.mall.ui.bean.SortTypeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SORT_TYPE_BEAN".
*/
public class SortTypeBeanDao extends AbstractDao<SortTypeBean, Long> {

    public static final String TABLENAME = "SORT_TYPE_BEAN";

    /**
     * Properties of entity SortTypeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    }


    public SortTypeBeanDao(DaoConfig config) {
        super(config);
    }
    
    public SortTypeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SORT_TYPE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY );"); // 0: id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SORT_TYPE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SortTypeBean entity) {
        // Clearing makes a null id bind as NULL on this reused statement instead of repeating the
        // last entity's id.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SortTypeBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SortTypeBean readEntity(Cursor cursor, int offset) {
        SortTypeBean entity = new SortTypeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0) // id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SortTypeBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SortTypeBean entity, long rowId) {
        // Example: a bean inserted without an id and stored at rowid 3 comes back holding id 3.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SortTypeBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SortTypeBean entity) {
        // Calls getId directly, so the entity must not be null; getKey accepts null.
        return entity.getId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
