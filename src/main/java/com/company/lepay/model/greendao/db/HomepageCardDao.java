/*
 * Maps HomepageCard objects to rows of the HOMEPAGE_CARD SQLite table, keyed by the Long _id that
 * SQLite assigns on insert. Each Property ordinal fixes a column's position. bindValues writes a
 * field to statement parameter ordinal + 1, and both readEntity methods read it from cursor column
 * offset + ordinal. So the Properties list, the CREATE TABLE column list, both bindValues
 * overloads and both readEntity methods must change together and keep the same order. Primitive
 * fields map to NOT NULL columns and are always written, while object fields may be null and then
 * stay SQL NULL. The pics list passes through one shared StringListConverter in both directions.
 */
package com.company.lepay.model.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.company.lepay.model.entity.HomepageCard;
import com.company.lepay.util.StringListConverter;

import java.util.List;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "HOMEPAGE_CARD".
*/
public class HomepageCardDao extends org.greenrobot.greendao.AbstractDao<HomepageCard, Long> {

    /**
     * The same name is quoted in the SQL of createTable and dropTable, so a rename has to change
     * all three places.
     */
    public static final String TABLENAME = "HOMEPAGE_CARD";

    /**
     * Properties of entity HomepageCard.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, property name, primary-key flag and column name.
         * Only _id is the primary key, and its Long type lets a card that is not yet stored carry
         * null.
         */
        public final static org.greenrobot.greendao.Property _id = new org.greenrobot.greendao.Property(0, Long.class, "_id", true, "_id");
        public final static org.greenrobot.greendao.Property Type = new org.greenrobot.greendao.Property(1, int.class, "type", false, "TYPE");
        public final static org.greenrobot.greendao.Property ShowStyle = new org.greenrobot.greendao.Property(2, int.class, "showStyle", false, "SHOW_STYLE");
        public final static org.greenrobot.greendao.Property FormatClicksNum = new org.greenrobot.greendao.Property(3, String.class, "formatClicksNum", false, "FORMAT_CLICKS_NUM");
        public final static org.greenrobot.greendao.Property FormatLikesNum = new org.greenrobot.greendao.Property(4, String.class, "formatLikesNum", false, "FORMAT_LIKES_NUM");
        /**
         * Id is an ordinary int column, ID, separate from the primary key _id. Nothing in the
         * table definition makes it unique, so two rows may share a value.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(5, int.class, "id", false, "ID");
        public final static org.greenrobot.greendao.Property Title = new org.greenrobot.greendao.Property(6, String.class, "title", false, "TITLE");
        public final static org.greenrobot.greendao.Property Intro = new org.greenrobot.greendao.Property(7, String.class, "intro", false, "INTRO");
        public final static org.greenrobot.greendao.Property Img = new org.greenrobot.greendao.Property(8, String.class, "img", false, "IMG");
        public final static org.greenrobot.greendao.Property CreateTime = new org.greenrobot.greendao.Property(9, long.class, "createTime", false, "CREATE_TIME");
        public final static org.greenrobot.greendao.Property Url = new org.greenrobot.greendao.Property(10, String.class, "url", false, "URL");
        public final static org.greenrobot.greendao.Property TopTitle = new org.greenrobot.greendao.Property(11, String.class, "topTitle", false, "TOP_TITLE");
        public final static org.greenrobot.greendao.Property Section = new org.greenrobot.greendao.Property(12, int.class, "section", false, "SECTION");
        public final static org.greenrobot.greendao.Property PersonId = new org.greenrobot.greendao.Property(13, String.class, "personId", false, "PERSON_ID");
        public final static org.greenrobot.greendao.Property CategoryName = new org.greenrobot.greendao.Property(14, String.class, "categoryName", false, "CATEGORY_NAME");
        /**
         * CanEdit uses Boolean.class rather than boolean, so it can be null. Its INTEGER column
         * allows NULL and otherwise holds 1 or 0.
         */
        public final static org.greenrobot.greendao.Property CanEdit = new org.greenrobot.greendao.Property(15, Boolean.class, "canEdit", false, "CAN_EDIT");
        public final static org.greenrobot.greendao.Property Content = new org.greenrobot.greendao.Property(16, String.class, "content", false, "CONTENT");
        public final static org.greenrobot.greendao.Property PublisherName = new org.greenrobot.greendao.Property(17, String.class, "publisherName", false, "PUBLISHER_NAME");
        /**
         * Pics is declared as String.class because the column holds text. The entity keeps a
         * List<String>, which stringListConverter turns into that text and back.
         */
        public final static org.greenrobot.greendao.Property Pics = new org.greenrobot.greendao.Property(18, String.class, "pics", false, "PICS");
        /**
         * ContentType has the last ordinal, 19, so statements for this table take 20 parameters
         * and one card spans cursor columns offset to offset + 19.
         */
        public final static org.greenrobot.greendao.Property ContentType = new org.greenrobot.greendao.Property(19, int.class, "contentType", false, "CONTENT_TYPE");
    }

    /**
     * One converter instance serves every bind and read on this DAO. It is only ever called with
     * non-null values, because a null list and a NULL column are both handled before it is
     * reached.
     */
    private final StringListConverter stringListConverter = new StringListConverter();

    public HomepageCardDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    /**
     * Passes the session to the base class along with the table configuration; the other
     * constructor leaves it out.
     */
    public HomepageCardDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns follow the Property ordinals 0 to 19. INTEGER PRIMARY KEY makes _id the SQLite
        // row id, and AUTOINCREMENT keeps new ids above any id ever used, even after deletes. NOT
        // NULL is set exactly on the columns backed by primitive Java fields.
        db.execSQL("CREATE TABLE " + constraint + "\"HOMEPAGE_CARD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"TYPE\" INTEGER NOT NULL ," + // 1: type
                "\"SHOW_STYLE\" INTEGER NOT NULL ," + // 2: showStyle
                "\"FORMAT_CLICKS_NUM\" TEXT," + // 3: formatClicksNum
                "\"FORMAT_LIKES_NUM\" TEXT," + // 4: formatLikesNum
                "\"ID\" INTEGER NOT NULL ," + // 5: id
                "\"TITLE\" TEXT," + // 6: title
                "\"INTRO\" TEXT," + // 7: intro
                "\"IMG\" TEXT," + // 8: img
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 9: createTime
                "\"URL\" TEXT," + // 10: url
                "\"TOP_TITLE\" TEXT," + // 11: topTitle
                "\"SECTION\" INTEGER NOT NULL ," + // 12: section
                "\"PERSON_ID\" TEXT," + // 13: personId
                "\"CATEGORY_NAME\" TEXT," + // 14: categoryName
                "\"CAN_EDIT\" INTEGER," + // 15: canEdit
                "\"CONTENT\" TEXT," + // 16: content
                "\"PUBLISHER_NAME\" TEXT," + // 17: publisherName
                "\"PICS\" TEXT," + // 18: pics
                "\"CONTENT_TYPE\" INTEGER NOT NULL );"); // 19: contentType
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists true, IF EXISTS is added, so dropping a table that is not there is not an
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOMEPAGE_CARD\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from one card. Parameter n receives the field whose
     * Property ordinal is n - 1.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, HomepageCard entity) {
        // The statement object is reused from row to row, and a null field is skipped rather than
        // bound. Clearing first is what makes a skipped field come out as NULL instead of the
        // previous row's value.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null _id leaves parameter 1 NULL, so on insert SQLite picks a new row id, which
        // updateKeyAfterInsert then writes back into the card.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // Primitive fields are bound without a null check, matching their NOT NULL columns.
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getShowStyle());
 
        String formatClicksNum = entity.getFormatClicksNum();
        if (formatClicksNum != null) {
            stmt.bindString(4, formatClicksNum);
        }
 
        String formatLikesNum = entity.getFormatLikesNum();
        if (formatLikesNum != null) {
            stmt.bindString(5, formatLikesNum);
        }
        stmt.bindLong(6, entity.getId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(8, intro);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(9, img);
        }
        stmt.bindLong(10, entity.getCreateTime());
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(11, url);
        }
 
        String topTitle = entity.getTopTitle();
        if (topTitle != null) {
            stmt.bindString(12, topTitle);
        }
        stmt.bindLong(13, entity.getSection());
 
        String personId = entity.getPersonId();
        if (personId != null) {
            stmt.bindString(14, personId);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(15, categoryName);
        }
 
        Boolean canEdit = entity.getCanEdit();
        if (canEdit != null) {
            // Stored as 1 for true and 0 for false. readEntity turns any non-zero value back into
            // true.
            stmt.bindLong(16, canEdit ? 1L: 0L);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(17, content);
        }
 
        String publisherName = entity.getPublisherName();
        if (publisherName != null) {
            stmt.bindString(18, publisherName);
        }
 
        java.util.List<String> pics = entity.getPics();
        if (pics != null) {
            // An empty list is still non-null, so it is encoded and stored. Only a null list gives
            // a NULL PICS column.
            stmt.bindString(19, stringListConverter.convertToDatabaseValue(pics));
        }
        stmt.bindLong(20, entity.getContentType());
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload, but on the platform
     * SQLiteStatement. The two must keep identical indexes and order, or a row would differ
     * depending on which path wrote it.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, HomepageCard entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getType());
        stmt.bindLong(3, entity.getShowStyle());
 
        String formatClicksNum = entity.getFormatClicksNum();
        if (formatClicksNum != null) {
            stmt.bindString(4, formatClicksNum);
        }
 
        String formatLikesNum = entity.getFormatLikesNum();
        if (formatLikesNum != null) {
            stmt.bindString(5, formatLikesNum);
        }
        stmt.bindLong(6, entity.getId());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(7, title);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(8, intro);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(9, img);
        }
        stmt.bindLong(10, entity.getCreateTime());
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(11, url);
        }
 
        String topTitle = entity.getTopTitle();
        if (topTitle != null) {
            stmt.bindString(12, topTitle);
        }
        stmt.bindLong(13, entity.getSection());
 
        String personId = entity.getPersonId();
        if (personId != null) {
            stmt.bindString(14, personId);
        }
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(15, categoryName);
        }
 
        Boolean canEdit = entity.getCanEdit();
        if (canEdit != null) {
            stmt.bindLong(16, canEdit ? 1L: 0L);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(17, content);
        }
 
        String publisherName = entity.getPublisherName();
        if (publisherName != null) {
            stmt.bindString(18, publisherName);
        }
 
        java.util.List<String> pics = entity.getPics();
        if (pics != null) {
            stmt.bindString(19, stringListConverter.convertToDatabaseValue(pics));
        }
        stmt.bindLong(20, entity.getContentType());
    }

    /**
     * Reads only the primary key, from the first of this entity's columns in the cursor row. A
     * NULL value comes back as null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * offset is the cursor column where this entity's columns begin, so the same code works when
     * other columns come before them in the row. The constructor arguments are listed in Property
     * ordinal order.
     */
    @Override
    public HomepageCard readEntity(Cursor cursor, int offset) {
        // Columns declared NOT NULL are read directly. Every other column is checked with isNull
        // first, so SQL NULL becomes Java null and the converter never receives a NULL column.
        HomepageCard entity = new HomepageCard( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1), // type
            cursor.getInt(offset + 2), // showStyle
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // formatClicksNum
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // formatLikesNum
            cursor.getInt(offset + 5), // id
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // title
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // intro
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // img
            cursor.getLong(offset + 9), // createTime
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // url
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // topTitle
            cursor.getInt(offset + 12), // section
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // personId
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // categoryName
            cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0, // canEdit
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // content
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // publisherName
            cursor.isNull(offset + 18) ? null : stringListConverter.convertToEntityProperty(cursor.getString(offset + 18)), // pics
            cursor.getInt(offset + 19) // contentType
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing card from the cursor row, using the same column
     * positions as the constructor form. Nullable fields are set to null when their column is
     * NULL, so no earlier value survives.
     */
    @Override
    public void readEntity(Cursor cursor, HomepageCard entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setType(cursor.getInt(offset + 1));
        entity.setShowStyle(cursor.getInt(offset + 2));
        entity.setFormatClicksNum(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFormatLikesNum(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setId(cursor.getInt(offset + 5));
        entity.setTitle(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIntro(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setImg(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCreateTime(cursor.getLong(offset + 9));
        entity.setUrl(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTopTitle(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSection(cursor.getInt(offset + 12));
        entity.setPersonId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setCategoryName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCanEdit(cursor.isNull(offset + 15) ? null : cursor.getShort(offset + 15) != 0);
        entity.setContent(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPublisherName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // A NULL column gives a null list. A non-null one is decoded by the same converter
        // instance that encoded it in bindValues.
        entity.setPics(cursor.isNull(offset + 18) ? null : stringListConverter.convertToEntityProperty(cursor.getString(offset + 18)));
        entity.setContentType(cursor.getInt(offset + 19));
    }
    
    /**
     * rowId is the id SQLite gave the inserted row, and because _id is the INTEGER PRIMARY KEY it
     * is the same value. Example: if the largest id ever used is 41, a card inserted with a null
     * _id gets rowId 42, set_id(42) runs, and 42 is returned as the key.
     */
    @Override
    protected final Long updateKeyAfterInsert(HomepageCard entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for a card that has not been inserted yet.
     */
    @Override
    public Long getKey(HomepageCard entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * A card counts as stored once its _id is set. Unlike getKey, this calls get_id directly, so
     * the entity passed in must not be null.
     */
    @Override
    public boolean hasKey(HomepageCard entity) {
        return entity.get_id() != null;
    }

    /**
     * Always true, since every card has a settable _id that updateKeyAfterInsert fills in after an
     * insert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
