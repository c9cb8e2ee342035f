/*
 * Persists Contact objects in the CONTACT table through greenDAO's AbstractDao, with a Long _id
 * key and seventeen other columns. Thirteen fields are nullable strings, and four (isGeneral,
 * type, contactType, techerType) are Java ints stored in NOT NULL INTEGER columns. Every method
 * treats the two kinds differently: strings are bound only when non-null and read through isNull
 * checks, while ints are always bound and read directly. The column sequence is fixed across
 * Properties, createTable, both bindValues overloads and both readEntity methods. Property ordinal
 * n is bind position n + 1 and cursor column offset + n, so a column added or moved in one place
 * must change in all of them.
 */
package com.company.lepay.model.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.company.lepay.model.entity.Contact;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "CONTACT".
*/
public class ContactDao extends org.greenrobot.greendao.AbstractDao<Contact, Long> {

    /**
     * Must stay equal to the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "CONTACT";

    /**
     * Properties of entity Contact.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is the table's only primary-key property, and its column is named "_id".
         */
        public final static org.greenrobot.greendao.Property _id = new org.greenrobot.greendao.Property(0, Long.class, "_id", true, "_id");
        public final static org.greenrobot.greendao.Property Letters = new org.greenrobot.greendao.Property(1, String.class, "letters", false, "LETTERS");
        public final static org.greenrobot.greendao.Property StudentName = new org.greenrobot.greendao.Property(2, String.class, "studentName", false, "STUDENT_NAME");
        public final static org.greenrobot.greendao.Property Name = new org.greenrobot.greendao.Property(3, String.class, "name", false, "NAME");
        public final static org.greenrobot.greendao.Property UserId = new org.greenrobot.greendao.Property(4, String.class, "userId", false, "USER_ID");
        public final static org.greenrobot.greendao.Property Mobile = new org.greenrobot.greendao.Property(5, String.class, "mobile", false, "MOBILE");
        public final static org.greenrobot.greendao.Property Mark = new org.greenrobot.greendao.Property(6, String.class, "mark", false, "MARK");
        public final static org.greenrobot.greendao.Property Portrait = new org.greenrobot.greendao.Property(7, String.class, "portrait", false, "PORTRAIT");
        /**
         * The first of the four int properties, at ordinals 8, 9, 11 and 12. These are exactly the
         * columns declared INTEGER NOT NULL.
         */
        public final static org.greenrobot.greendao.Property IsGeneral = new org.greenrobot.greendao.Property(8, int.class, "isGeneral", false, "IS_GENERAL");
        public final static org.greenrobot.greendao.Property Type = new org.greenrobot.greendao.Property(9, int.class, "type", false, "TYPE");
        /**
         * The string property show sits between the int properties, so string and int handling
         * alternate in the bind and read methods across ordinals 8 to 12.
         */
        public final static org.greenrobot.greendao.Property Show = new org.greenrobot.greendao.Property(10, String.class, "show", false, "SHOW");
        public final static org.greenrobot.greendao.Property ContactType = new org.greenrobot.greendao.Property(11, int.class, "contactType", false, "CONTACT_TYPE");
        public final static org.greenrobot.greendao.Property TecherType = new org.greenrobot.greendao.Property(12, int.class, "techerType", false, "TECHER_TYPE");
        public final static org.greenrobot.greendao.Property NameSpelling = new org.greenrobot.greendao.Property(13, String.class, "nameSpelling", false, "NAME_SPELLING");
        public final static org.greenrobot.greendao.Property MarkSpelling = new org.greenrobot.greendao.Property(14, String.class, "markSpelling", false, "MARK_SPELLING");
        public final static org.greenrobot.greendao.Property RUserId = new org.greenrobot.greendao.Property(15, String.class, "rUserId", false, "R_USER_ID");
        public final static org.greenrobot.greendao.Property IsRegister = new org.greenrobot.greendao.Property(16, String.class, "isRegister", false, "IS_REGISTER");
        /**
         * The last ordinal is 17, so a Contact row spans cursor columns offset to offset + 17 and
         * bind positions 1 to 18.
         */
        public final static org.greenrobot.greendao.Property NameShow = new org.greenrobot.greendao.Property(17, String.class, "nameShow", false, "NAME_SHOW");
    }

    public ContactDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    public ContactDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, which makes the call do nothing when CONTACT already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The four NOT NULL columns line up with the int fields, and every TEXT column may be
        // NULL. An insert with a NULL _id gets a new AUTOINCREMENT id.
        db.execSQL("CREATE TABLE " + constraint + "\"CONTACT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"LETTERS\" TEXT," + // 1: letters
                "\"STUDENT_NAME\" TEXT," + // 2: studentName
                "\"NAME\" TEXT," + // 3: name
                "\"USER_ID\" TEXT," + // 4: userId
                "\"MOBILE\" TEXT," + // 5: mobile
                "\"MARK\" TEXT," + // 6: mark
                "\"PORTRAIT\" TEXT," + // 7: portrait
                "\"IS_GENERAL\" INTEGER NOT NULL ," + // 8: isGeneral
                "\"TYPE\" INTEGER NOT NULL ," + // 9: type
                "\"SHOW\" TEXT," + // 10: show
                "\"CONTACT_TYPE\" INTEGER NOT NULL ," + // 11: contactType
                "\"TECHER_TYPE\" INTEGER NOT NULL ," + // 12: techerType
                "\"NAME_SPELLING\" TEXT," + // 13: nameSpelling
                "\"MARK_SPELLING\" TEXT," + // 14: markSpelling
                "\"R_USER_ID\" TEXT," + // 15: rUserId
                "\"IS_REGISTER\" TEXT," + // 16: isRegister
                "\"NAME_SHOW\" TEXT);"); // 17: nameShow
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // ifExists keeps the statement from failing when the table is already gone.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTACT\"";
        db.execSQL(sql);
    }

    /**
     * Binds the entity into positions 1 to 18 of a greenDAO DatabaseStatement. The SQLiteStatement
     * overload below binds the same positions, so the two must be edited together.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Contact entity) {
        // Null string fields are skipped rather than bound as NULL. Clearing first is what makes
        // them NULL instead of whatever the last Contact on this statement held.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // Leaving position 1 unbound, and so NULL, on insert lets SQLite choose the key.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String letters = entity.getLetters();
        if (letters != null) {
            stmt.bindString(2, letters);
        }
 
        String studentName = entity.getStudentName();
        if (studentName != null) {
            stmt.bindString(3, studentName);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(6, mobile);
        }
 
        String mark = entity.getMark();
        if (mark != null) {
            stmt.bindString(7, mark);
        }
 
        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(8, portrait);
        }
        // The int fields go through bindLong with no null check, since a primitive int cannot be
        // null and the columns reject NULL. For example, isGeneral at ordinal 8 lands at position
        // 9, and type at ordinal 9 lands at position 10.
        stmt.bindLong(9, entity.getIsGeneral());
        stmt.bindLong(10, entity.getType());
 
        String show = entity.getShow();
        if (show != null) {
            stmt.bindString(11, show);
        }
        // contactType at ordinal 11 and techerType at ordinal 12 fill positions 12 and 13, after
        // show at position 11.
        stmt.bindLong(12, entity.getContactType());
        stmt.bindLong(13, entity.getTecherType());
 
        String nameSpelling = entity.getNameSpelling();
        if (nameSpelling != null) {
            stmt.bindString(14, nameSpelling);
        }
 
        String markSpelling = entity.getMarkSpelling();
        if (markSpelling != null) {
            stmt.bindString(15, markSpelling);
        }
 
        String rUserId = entity.getRUserId();
        if (rUserId != null) {
            stmt.bindString(16, rUserId);
        }
 
        String isRegister = entity.getIsRegister();
        if (isRegister != null) {
            stmt.bindString(17, isRegister);
        }
 
        // nameShow is the last field, at position 18.
        String nameShow = entity.getNameShow();
        if (nameShow != null) {
            stmt.bindString(18, nameShow);
        }
    }

    /**
     * Applies the same bindings to Android's SQLiteStatement, position for position.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Contact entity) {
        // Needed for the same reason as in the overload above: skipped null strings must not
        // inherit the previous entity's values.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String letters = entity.getLetters();
        if (letters != null) {
            stmt.bindString(2, letters);
        }
 
        String studentName = entity.getStudentName();
        if (studentName != null) {
            stmt.bindString(3, studentName);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(5, userId);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(6, mobile);
        }
 
        String mark = entity.getMark();
        if (mark != null) {
            stmt.bindString(7, mark);
        }
 
        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(8, portrait);
        }
        // Same int positions as above: 9 and 10 here, and 12 and 13 below.
        stmt.bindLong(9, entity.getIsGeneral());
        stmt.bindLong(10, entity.getType());
 
        String show = entity.getShow();
        if (show != null) {
            stmt.bindString(11, show);
        }
        stmt.bindLong(12, entity.getContactType());
        stmt.bindLong(13, entity.getTecherType());
 
        String nameSpelling = entity.getNameSpelling();
        if (nameSpelling != null) {
            stmt.bindString(14, nameSpelling);
        }
 
        String markSpelling = entity.getMarkSpelling();
        if (markSpelling != null) {
            stmt.bindString(15, markSpelling);
        }
 
        String rUserId = entity.getRUserId();
        if (rUserId != null) {
            stmt.bindString(16, rUserId);
        }
 
        String isRegister = entity.getIsRegister();
        if (isRegister != null) {
            stmt.bindString(17, isRegister);
        }
 
        String nameShow = entity.getNameShow();
        if (nameShow != null) {
            stmt.bindString(18, nameShow);
        }
    }

    /**
     * Reads only the key column, at offset + 0, where offset is the index of this table's first
     * column in the cursor.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Constructs a Contact through its full constructor, passing the columns in ordinal order, so
     * that constructor's argument order has to follow the Property ordinals. With offset 0 the
     * values come from columns 0 to 17; with offset 5, nameShow comes from column 22.
     */
    @Override
    public Contact readEntity(Cursor cursor, int offset) {
        Contact entity = new Contact( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // letters
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // studentName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mobile
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mark
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // portrait
            cursor.getInt(offset + 8), // isGeneral
            cursor.getInt(offset + 9), // type
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // show
            cursor.getInt(offset + 11), // contactType
            cursor.getInt(offset + 12), // techerType
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // nameSpelling
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // markSpelling
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // rUserId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // isRegister
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // nameShow
        );
        return entity;
    }

    /**
     * Refreshes an existing Contact in place, one setter per column, using the same columns and
     * offset as the constructor path above.
     */
    @Override
    public void readEntity(Cursor cursor, Contact entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLetters(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStudentName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMobile(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMark(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPortrait(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // The int columns are read with getInt and no isNull check, relying on their NOT NULL
        // declaration.
        entity.setIsGeneral(cursor.getInt(offset + 8));
        entity.setType(cursor.getInt(offset + 9));
        entity.setShow(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setContactType(cursor.getInt(offset + 11));
        entity.setTecherType(cursor.getInt(offset + 12));
        entity.setNameSpelling(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setMarkSpelling(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setRUserId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIsRegister(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setNameShow(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
    }
    
    /**
     * After an insert, the new row id is stored in _id and returned, so later updates and deletes
     * find this row.
     */
    @Override
    protected final Long updateKeyAfterInsert(Contact entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }
    
    /**
     * Null-safe: a null entity and an entity without an _id both give null.
     */
    @Override
    public Long getKey(Contact entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * Reports whether _id is set; unlike getKey, it expects a non-null entity.
     */
    @Override
    public boolean hasKey(Contact entity) {
        return entity.get_id() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
