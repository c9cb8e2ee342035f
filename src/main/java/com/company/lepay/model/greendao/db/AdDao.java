/*
 * Maps Ad objects to rows of the AD SQLite table through greenDAO's AbstractDao, keyed by a Long
 * _id. createTable and dropTable manage the table. The two bindValues overloads copy an entity
 * into a statement, and readKey and the readEntity methods rebuild it from a cursor. They all
 * share one column order: Property ordinal n is cursor column offset + n when reading and bind
 * position n + 1 when writing. After an insert, updateKeyAfterInsert gives the entity the row id
 * SQLite assigned.
 */
package com.company.lepay.model.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.company.lepay.model.entity.Ad;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "AD".
*/
public class AdDao extends org.greenrobot.greendao.AbstractDao<Ad, Long> {

    /**
     * Must match the quoted table name in createTable and dropTable, so renaming the table means
     * changing all three.
     */
    public static final String TABLENAME = "AD";

    /**
     * Properties of entity Ad.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the only primary-key property, since the fourth argument is true. Its
         * column keeps the name "_id" instead of an upper-cased form.
         */
        public final static org.greenrobot.greendao.Property _id = new org.greenrobot.greendao.Property(0, Long.class, "_id", true, "_id");
        public final static org.greenrobot.greendao.Property Pic = new org.greenrobot.greendao.Property(1, String.class, "pic", false, "PIC");
        public final static org.greenrobot.greendao.Property Url = new org.greenrobot.greendao.Property(2, String.class, "url", false, "URL");
        public final static org.greenrobot.greendao.Property Title = new org.greenrobot.greendao.Property(3, String.class, "title", false, "TITLE");
        public final static org.greenrobot.greendao.Property CurrentSchoolId = new org.greenrobot.greendao.Property(4, String.class, "currentSchoolId", false, "CURRENT_SCHOOL_ID");
        public final static org.greenrobot.greendao.Property PersonId = new org.greenrobot.greendao.Property(5, String.class, "personId", false, "PERSON_ID");
        public final static org.greenrobot.greendao.Property JumpTo = new org.greenrobot.greendao.Property(6, String.class, "jumpTo", false, "JUMP_TO");
        /**
         * The only primitive field is an int, so it can never be null, and the table declares its
         * column NOT NULL.
         */
        public final static org.greenrobot.greendao.Property JumpType = new org.greenrobot.greendao.Property(7, int.class, "jumpType", false, "JUMP_TYPE");
    }

    public AdDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public AdDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With AUTOINCREMENT on _id, SQLite picks the key when an insert leaves it NULL and does
        // not reuse ids of deleted rows.
        db.execSQL("CREATE TABLE " + constraint + "\"AD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"PIC\" TEXT," + // 1: pic
                "\"URL\" TEXT," + // 2: url
                "\"TITLE\" TEXT," + // 3: title
                "\"CURRENT_SCHOOL_ID\" TEXT," + // 4: currentSchoolId
                "\"PERSON_ID\" TEXT," + // 5: personId
                "\"JUMP_TO\" TEXT," + // 6: jumpTo
                "\"JUMP_TYPE\" INTEGER NOT NULL );"); // 7: jumpType
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists set, dropping a table that is absent is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AD\"";
        db.execSQL(sql);
    }

    /**
     * Works on greenDAO's DatabaseStatement wrapper. The SQLiteStatement overload below does the
     * same on Android's own statement, and the two must keep identical positions.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Ad entity) {
        // Null fields are skipped below rather than bound, so clearing first is what makes them
        // NULL. Without it, a value bound for the previous entity on a reused statement would be
        // written again.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null _id leaves position 1 NULL, so SQLite assigns a new key on insert.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(2, pic);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String currentSchoolId = entity.getCurrentSchoolId();
        if (currentSchoolId != null) {
            stmt.bindString(5, currentSchoolId);
        }
 
        String personId = entity.getPersonId();
        if (personId != null) {
            stmt.bindString(6, personId);
        }
 
        String jumpTo = entity.getJumpTo();
        if (jumpTo != null) {
            stmt.bindString(7, jumpTo);
        }
        // jumpType is always bound because an int has no null, which matches the NOT NULL column.
        stmt.bindLong(8, entity.getJumpType());
    }

    /**
     * Binds the same positions as the overload above, on an Android SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Ad entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(2, pic);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String currentSchoolId = entity.getCurrentSchoolId();
        if (currentSchoolId != null) {
            stmt.bindString(5, currentSchoolId);
        }
 
        String personId = entity.getPersonId();
        if (personId != null) {
            stmt.bindString(6, personId);
        }
 
        String jumpTo = entity.getJumpTo();
        if (jumpTo != null) {
            stmt.bindString(7, jumpTo);
        }
        stmt.bindLong(8, entity.getJumpType());
    }

    /**
     * Reads only the key column, at offset + 0. The offset is where this table's columns start in
     * the cursor, and it can be past 0 when other columns come first.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new Ad from columns offset to offset + 7 in Property order. For example, with
     * offset 3, pic is read from column 4 and jumpType from column 10. Each nullable column is
     * checked with isNull, so SQL NULL becomes a Java null.
     */
    @Override
    public Ad readEntity(Cursor cursor, int offset) {
        Ad entity = new Ad( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pic
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // currentSchoolId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // personId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // jumpTo
            cursor.getInt(offset + 7) // jumpType
        );
        return entity;
    }

    /**
     * Refills an existing Ad in place from the same columns, with the same offset rule as the
     * method above.
     */
    @Override
    public void readEntity(Cursor cursor, Ad entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPic(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCurrentSchoolId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPersonId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setJumpTo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // Read without an isNull check, relying on the NOT NULL declaration of the column.
        entity.setJumpType(cursor.getInt(offset + 7));
    }
    
    /**
     * Called after an insert with the row id SQLite produced, and stores it in _id so later
     * updates or deletes by key reach this row.
     */
    @Override
    protected final Long updateKeyAfterInsert(Ad entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity whose _id is still unset.
     */
    @Override
    public Long getKey(Ad entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * False only while _id is null, which is the case for an Ad built in code and not yet
     * inserted.
     */
    @Override
    public boolean hasKey(Ad entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
