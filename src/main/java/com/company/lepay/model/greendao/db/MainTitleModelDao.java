/*
 * Maps MainTitleModel objects to rows of the MAIN_TITLE_MODEL SQLite table, keyed by the Long _id
 * that SQLite assigns on insert. Each Property ordinal is a column's position: bindValues writes a
 * field to parameter ordinal + 1, and both readEntity methods read it from cursor column offset +
 * ordinal. So the Properties, the CREATE TABLE list, both bindValues overloads and both readEntity
 * methods must change together. The primitive fields id, isH5, status and isCustom sit in NOT NULL
 * columns and are always written. String fields may be null and are then left as SQL NULL, and
 * every field maps directly to one column without a converter.
 */
package com.company.lepay.model.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.company.lepay.model.entity.MainTitleModel;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "MAIN_TITLE_MODEL".
*/
public class MainTitleModelDao extends org.greenrobot.greendao.AbstractDao<MainTitleModel, Long> {

    /**
     * The same name is quoted in the SQL of createTable and dropTable, so a rename has to change
     * all three places.
     */
    public static final String TABLENAME = "MAIN_TITLE_MODEL";

    /**
     * Properties of entity MainTitleModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only _id is the primary key, and its Long type lets a model that is not yet stored carry
         * null until an insert sets it.
         */
        public final static org.greenrobot.greendao.Property _id = new org.greenrobot.greendao.Property(0, Long.class, "_id", true, "_id");
        /**
         * Id is a plain int column, ID, separate from the primary key _id. Nothing in the table
         * definition makes it unique.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(1, int.class, "id", false, "ID");
        public final static org.greenrobot.greendao.Property Name = new org.greenrobot.greendao.Property(2, String.class, "name", false, "NAME");
        public final static org.greenrobot.greendao.Property IconUrl = new org.greenrobot.greendao.Property(3, String.class, "iconUrl", false, "ICON_URL");
        /**
         * IsH5 is an int, not a boolean, so any integer value is stored and read back unchanged,
         * unlike IsCustom.
         */
        public final static org.greenrobot.greendao.Property IsH5 = new org.greenrobot.greendao.Property(4, int.class, "isH5", false, "IS_H5");
        public final static org.greenrobot.greendao.Property H5url = new org.greenrobot.greendao.Property(5, String.class, "h5url", false, "H5URL");
        public final static org.greenrobot.greendao.Property Code = new org.greenrobot.greendao.Property(6, String.class, "code", false, "CODE");
        public final static org.greenrobot.greendao.Property CurrentSchoolId = new org.greenrobot.greendao.Property(7, String.class, "currentSchoolId", false, "CURRENT_SCHOOL_ID");
        public final static org.greenrobot.greendao.Property PersonId = new org.greenrobot.greendao.Property(8, String.class, "personId", false, "PERSON_ID");
        public final static org.greenrobot.greendao.Property Status = new org.greenrobot.greendao.Property(9, int.class, "status", false, "STATUS");
        public final static org.greenrobot.greendao.Property Notice = new org.greenrobot.greendao.Property(10, String.class, "notice", false, "NOTICE");
        /**
         * IsCustom is a primitive boolean stored in an INTEGER column as 1 or 0. Its ordinal, 11,
         * is the last, so statements for this table take 12 parameters.
         */
        public final static org.greenrobot.greendao.Property IsCustom = new org.greenrobot.greendao.Property(11, boolean.class, "isCustom", false, "IS_CUSTOM");
    }

    public MainTitleModelDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    /**
     * Passes the session to the base class along with the table configuration; the other
     * constructor leaves it out.
     */
    public MainTitleModelDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns follow the Property ordinals 0 to 11. INTEGER PRIMARY KEY makes _id the SQLite
        // row id, and AUTOINCREMENT keeps new ids above any id ever used. NOT NULL marks exactly
        // the primitive-backed columns.
        db.execSQL("CREATE TABLE " + constraint + "\"MAIN_TITLE_MODEL\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"NAME\" TEXT," + // 2: name
                "\"ICON_URL\" TEXT," + // 3: iconUrl
                "\"IS_H5\" INTEGER NOT NULL ," + // 4: isH5
                "\"H5URL\" TEXT," + // 5: h5url
                "\"CODE\" TEXT," + // 6: code
                "\"CURRENT_SCHOOL_ID\" TEXT," + // 7: currentSchoolId
                "\"PERSON_ID\" TEXT," + // 8: personId
                "\"STATUS\" INTEGER NOT NULL ," + // 9: status
                "\"NOTICE\" TEXT," + // 10: notice
                "\"IS_CUSTOM\" INTEGER NOT NULL );"); // 11: isCustom
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists true, IF EXISTS is added, so dropping a table that is not there is not an
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MAIN_TITLE_MODEL\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from one model, putting the field with Property ordinal
     * n - 1 into parameter n.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MainTitleModel entity) {
        // The statement is reused from row to row and null fields are skipped rather than bound.
        // Clearing first makes a skipped field NULL instead of the previous row's value.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null _id leaves parameter 1 NULL, so on insert SQLite chooses the row id and
        // updateKeyAfterInsert copies it back.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(4, iconUrl);
        }
        stmt.bindLong(5, entity.getIsH5());
 
        String h5url = entity.getH5url();
        if (h5url != null) {
            stmt.bindString(6, h5url);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(7, code);
        }
 
        String currentSchoolId = entity.getCurrentSchoolId();
        if (currentSchoolId != null) {
            stmt.bindString(8, currentSchoolId);
        }
 
        String personId = entity.getPersonId();
        if (personId != null) {
            stmt.bindString(9, personId);
        }
        stmt.bindLong(10, entity.getStatus());
 
        String notice = entity.getNotice();
        if (notice != null) {
            stmt.bindString(11, notice);
        }
        // The primitive boolean is always bound, true as 1 and false as 0, matching the NOT NULL
        // IS_CUSTOM column.
        stmt.bindLong(12, entity.getIsCustom() ? 1L: 0L);
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload, on the platform SQLiteStatement.
     * Both must keep identical indexes and order, or rows would differ by write path.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MainTitleModel entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(4, iconUrl);
        }
        stmt.bindLong(5, entity.getIsH5());
 
        String h5url = entity.getH5url();
        if (h5url != null) {
            stmt.bindString(6, h5url);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(7, code);
        }
 
        String currentSchoolId = entity.getCurrentSchoolId();
        if (currentSchoolId != null) {
            stmt.bindString(8, currentSchoolId);
        }
 
        String personId = entity.getPersonId();
        if (personId != null) {
            stmt.bindString(9, personId);
        }
        stmt.bindLong(10, entity.getStatus());
 
        String notice = entity.getNotice();
        if (notice != null) {
            stmt.bindString(11, notice);
        }
        stmt.bindLong(12, entity.getIsCustom() ? 1L: 0L);
    }

    /**
     * Reads only the primary key from the first of this entity's columns. NULL comes back as null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * offset is the cursor column where this model's columns start, so other columns may come
     * before them in the row. The arguments follow the Property ordinals.
     */
    @Override
    public MainTitleModel readEntity(Cursor cursor, int offset) {
        // isCustom is read without an isNull check because its column is NOT NULL. getShort(...)
        // != 0 turns 1 back into true and 0 into false.
        MainTitleModel entity = new MainTitleModel( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // iconUrl
            cursor.getInt(offset + 4), // isH5
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // h5url
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // code
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // currentSchoolId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // personId
            cursor.getInt(offset + 9), // status
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // notice
            cursor.getShort(offset + 11) != 0 // isCustom
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing model from the cursor row. Nullable strings become
     * null when their column is NULL, so no earlier value survives.
     */
    @Override
    public void readEntity(Cursor cursor, MainTitleModel entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIconUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsH5(cursor.getInt(offset + 4));
        entity.setH5url(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCode(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCurrentSchoolId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPersonId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStatus(cursor.getInt(offset + 9));
        entity.setNotice(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setIsCustom(cursor.getShort(offset + 11) != 0);
    }
    
    /**
     * rowId is the id SQLite gave the new row, equal to _id because _id is the INTEGER PRIMARY
     * KEY. Example: if the largest id ever used is 7, an insert with a null _id yields 8,
     * set_id(8) runs, and 8 is returned.
     */
    @Override
    protected final Long updateKeyAfterInsert(MainTitleModel entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for a model not yet inserted.
     */
    @Override
    public Long getKey(MainTitleModel entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * Calls get_id directly, unlike getKey, so the entity must not be null.
     */
    @Override
    public boolean hasKey(MainTitleModel entity) {
        return entity.get_id() != null;
    }

    /**
     * Always true, since every model has a settable _id that updateKeyAfterInsert fills in.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
