/*
 * Stores HotKey objects in the single-column HOT_KEY table, where the word text is itself the
 * primary key, through greenDAO's AbstractDao hooks. bindValues writes the word as parameter 1,
 * and the readEntity overloads read it back from cursor column offset. The key methods all return
 * that same string, so the SQLite rowid plays no part in identifying a row.
 */
package com.dalnotra.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dalnotra.mall.ui.bean.HotKey;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HOT_KEY".
 */
public class HotKeyDao extends AbstractDao<HotKey, String> {

    public static final String TABLENAME = "HOT_KEY";

    /**
     * Properties of entity HotKey.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Words = new Property(0, String.class, "words", true, "WORDS");
    }


    public HotKeyDao(DaoConfig config) {
        super(config);
    }
    
    public HotKeyDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // WORDS is TEXT PRIMARY KEY NOT NULL, so a plain insert of a word that is already present
        // fails with a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"HOT_KEY\" (" + //
                "\"WORDS\" TEXT PRIMARY KEY NOT NULL );"); // 0: words
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOT_KEY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HotKey entity) {
        stmt.clearBindings();
 
        String words = entity.getWords();
        // A null word leaves parameter 1 NULL after clearBindings, which the NOT NULL key column
        // rejects, so inserting such an entity fails.
        if (words != null) {
            stmt.bindString(1, words);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HotKey entity) {
        // Same binding as the DatabaseStatement overload, for Android's SQLiteStatement type; keep
        // the two in step.
        stmt.clearBindings();
 
        String words = entity.getWords();
        if (words != null) {
            stmt.bindString(1, words);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads the key null-safely from the first column of this entity's range in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HotKey readEntity(Cursor cursor, int offset) {
        HotKey entity = new HotKey( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // words
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HotKey entity, int offset) {
        entity.setWords(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(HotKey entity, long rowId) {
        // The rowid is ignored because the key is the text the entity already holds, so the word
        // itself is returned as the key.
        return entity.getWords();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(HotKey entity) {
        if(entity != null) {
            return entity.getWords();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(HotKey entity) {
        // Any non-null word counts as a key. A null entity throws here, whereas getKey returns
        // null.
        return entity.getWords() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
