/*
 * Stores ContactBaseInfo objects in the CONTACT_BASE_INFO table through greenDAO's AbstractDao,
 * keyed by a Long _id. Every other column is nullable TEXT, so the bind and read methods treat all
 * five fields alike: a null field is left unbound, and a NULL column is read back as null. The
 * column order is shared, with Property ordinal n at cursor column offset + n and at bind position
 * n + 1. Adding a column therefore means changing Properties, createTable, both bindValues
 * overloads and both readEntity methods together.
 */
package com.company.lepay.model.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.company.lepay.model.entity.ContactBaseInfo;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "CONTACT_BASE_INFO".
*/
public class ContactBaseInfoDao extends org.greenrobot.greendao.AbstractDao<ContactBaseInfo, Long> {

    /**
     * Has to agree with the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "CONTACT_BASE_INFO";

    /**
     * Properties of entity ContactBaseInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, since the fourth argument is true.
         */
        public final static org.greenrobot.greendao.Property _id = new org.greenrobot.greendao.Property(0, Long.class, "_id", true, "_id");
        public final static org.greenrobot.greendao.Property RUserId = new org.greenrobot.greendao.Property(1, String.class, "rUserId", false, "R_USER_ID");
        public final static org.greenrobot.greendao.Property NameShow = new org.greenrobot.greendao.Property(2, String.class, "nameShow", false, "NAME_SHOW");
        public final static org.greenrobot.greendao.Property Portrait = new org.greenrobot.greendao.Property(3, String.class, "portrait", false, "PORTRAIT");
        public final static org.greenrobot.greendao.Property Username = new org.greenrobot.greendao.Property(4, String.class, "username", false, "USERNAME");
    }

    public ContactBaseInfoDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public ContactBaseInfoDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes a repeated call harmless once the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only _id carries a constraint. With AUTOINCREMENT, an insert whose _id is NULL gets a
        // fresh id that never repeats one from a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACT_BASE_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"R_USER_ID\" TEXT," + // 1: rUserId
                "\"NAME_SHOW\" TEXT," + // 2: nameShow
                "\"PORTRAIT\" TEXT," + // 3: portrait
                "\"USERNAME\" TEXT);"); // 4: username
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // When ifExists is false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACT_BASE_INFO\"";
        db.execSQL(sql);
    }

    /**
     * Fills positions 1 to 5 of the statement, each field at its ordinal plus one.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, ContactBaseInfo entity) {
        // Without this reset, a field that is null now but was bound for the previous entity on
        // the same statement would keep the old value.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String rUserId = entity.getRUserId();
        if (rUserId != null) {
            stmt.bindString(2, rUserId);
        }
 
        String nameShow = entity.getNameShow();
        if (nameShow != null) {
            stmt.bindString(3, nameShow);
        }
 
        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(4, portrait);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(5, username);
        }
    }

    /**
     * Does the same work on Android's SQLiteStatement, and it must bind exactly the same positions
     * as the overload above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ContactBaseInfo entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String rUserId = entity.getRUserId();
        if (rUserId != null) {
            stmt.bindString(2, rUserId);
        }
 
        String nameShow = entity.getNameShow();
        if (nameShow != null) {
            stmt.bindString(3, nameShow);
        }
 
        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(4, portrait);
        }
 
        String username = entity.getUsername();
        if (username != null) {
            stmt.bindString(5, username);
        }
    }

    /**
     * The key sits at offset + 0, the first of this table's columns in the cursor.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Creates a ContactBaseInfo from columns offset to offset + 4. For example, with offset 2,
     * rUserId comes from column 3 and username from column 6.
     */
    @Override
    public ContactBaseInfo readEntity(Cursor cursor, int offset) {
        ContactBaseInfo entity = new ContactBaseInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // rUserId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nameShow
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // portrait
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // username
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity, _id included, from the same columns.
     */
    @Override
    public void readEntity(Cursor cursor, ContactBaseInfo entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNameShow(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPortrait(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUsername(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }
    
    /**
     * Copies the row id from the insert into _id and returns it as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(ContactBaseInfo entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }
    
    /**
     * A null entity gives null instead of an exception.
     */
    @Override
    public Long getKey(ContactBaseInfo entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * True once _id is set, whether an insert set it or the code that built the entity did.
     */
    @Override
    public boolean hasKey(ContactBaseInfo entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
