/*
 * Maps Notice objects to rows of the NOTICE SQLite table, keyed by the Long _id that SQLite
 * assigns on insert. Each Property ordinal is a column's position: bindValues writes a field to
 * parameter ordinal + 1, and both readEntity methods read it from cursor column offset + ordinal.
 * So the Properties, the CREATE TABLE list, both bindValues overloads and both readEntity methods
 * must stay in the same order. Two list fields are stored in text columns: pics goes through the
 * shared StringListConverter, and crowd goes through the nested IntegerListConverter, which joins
 * and splits numbers on commas. Primitive fields are always written, and object fields may be null
 * and then stay SQL NULL.
 */
package com.company.lepay.model.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.company.lepay.model.entity.Notice;
import com.company.lepay.util.StringListConverter;

import java.util.List;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "NOTICE".
*/
public class NoticeDao extends org.greenrobot.greendao.AbstractDao<Notice, Long> {

    /**
     * The same name is quoted in the SQL of createTable and dropTable, so a rename has to change
     * all three places.
     */
    public static final String TABLENAME = "NOTICE";

    /**
     * Properties of entity Notice.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Only _id is the primary key, and its Long type lets a notice that is not yet stored
         * carry null until an insert sets it.
         */
        public final static org.greenrobot.greendao.Property _id = new org.greenrobot.greendao.Property(0, Long.class, "_id", true, "_id");
        /**
         * NoticeId is a nullable text column, separate from the primary key _id. Nothing in the
         * table definition makes it unique, so two rows may share a value.
         */
        public final static org.greenrobot.greendao.Property NoticeId = new org.greenrobot.greendao.Property(1, String.class, "noticeId", false, "NOTICE_ID");
        public final static org.greenrobot.greendao.Property Type = new org.greenrobot.greendao.Property(2, int.class, "type", false, "TYPE");
        public final static org.greenrobot.greendao.Property Title = new org.greenrobot.greendao.Property(3, String.class, "title", false, "TITLE");
        public final static org.greenrobot.greendao.Property Intro = new org.greenrobot.greendao.Property(4, String.class, "intro", false, "INTRO");
        public final static org.greenrobot.greendao.Property Clicks = new org.greenrobot.greendao.Property(5, String.class, "clicks", false, "CLICKS");
        public final static org.greenrobot.greendao.Property Pic = new org.greenrobot.greendao.Property(6, String.class, "pic", false, "PIC");
        public final static org.greenrobot.greendao.Property Time = new org.greenrobot.greendao.Property(7, String.class, "time", false, "TIME");
        public final static org.greenrobot.greendao.Property Url = new org.greenrobot.greendao.Property(8, String.class, "url", false, "URL");
        public final static org.greenrobot.greendao.Property CurrentSchoolId = new org.greenrobot.greendao.Property(9, String.class, "currentSchoolId", false, "CURRENT_SCHOOL_ID");
        /**
         * NoticeType keeps its capital N as the property name. Its column, NOTICE_TYPE, is an int
         * that is distinct from Type at ordinal 2.
         */
        public final static org.greenrobot.greendao.Property NoticeType = new org.greenrobot.greendao.Property(10, int.class, "NoticeType", false, "NOTICE_TYPE");
        public final static org.greenrobot.greendao.Property FormatClicksNum = new org.greenrobot.greendao.Property(11, String.class, "formatClicksNum", false, "FORMAT_CLICKS_NUM");
        public final static org.greenrobot.greendao.Property FormatLikesNum = new org.greenrobot.greendao.Property(12, String.class, "formatLikesNum", false, "FORMAT_LIKES_NUM");
        public final static org.greenrobot.greendao.Property PublisherName = new org.greenrobot.greendao.Property(13, String.class, "publisherName", false, "PUBLISHER_NAME");
        public final static org.greenrobot.greendao.Property Pics = new org.greenrobot.greendao.Property(14, String.class, "pics", false, "PICS");
        /**
         * Crowd is declared as String.class because its column holds text. The entity keeps a
         * List<Integer>, which integerListConverter turns into that text and back.
         */
        public final static org.greenrobot.greendao.Property Crowd = new org.greenrobot.greendao.Property(15, String.class, "crowd", false, "CROWD");
        /**
         * GroupId, and PersonCount below, use Integer rather than int, so they can be null and
         * their INTEGER columns allow NULL.
         */
        public final static org.greenrobot.greendao.Property GroupId = new org.greenrobot.greendao.Property(16, Integer.class, "groupId", false, "GROUP_ID");
        public final static org.greenrobot.greendao.Property GroupName = new org.greenrobot.greendao.Property(17, String.class, "groupName", false, "GROUP_NAME");
        public final static org.greenrobot.greendao.Property CanEdit = new org.greenrobot.greendao.Property(18, Boolean.class, "canEdit", false, "CAN_EDIT");
        public final static org.greenrobot.greendao.Property PersonCount = new org.greenrobot.greendao.Property(19, Integer.class, "personCount", false, "PERSON_COUNT");
        public final static org.greenrobot.greendao.Property Content = new org.greenrobot.greendao.Property(20, String.class, "content", false, "CONTENT");
        public final static org.greenrobot.greendao.Property ContentType = new org.greenrobot.greendao.Property(21, int.class, "contentType", false, "CONTENT_TYPE");
        /**
         * CategoryName has ordinal 22, the last, so statements take 23 parameters. It comes after
         * ContentType, and binding follows that order.
         */
        public final static org.greenrobot.greendao.Property CategoryName = new org.greenrobot.greendao.Property(22, String.class, "categoryName", false, "CATEGORY_NAME");
    }

    /**
     * One converter instance serves every bind and read of pics. It is only called with non-null
     * values, because null lists and NULL columns are handled first.
     */
    private final StringListConverter stringListConverter = new StringListConverter();

    /**
     * Created once and shared by every bind and read of crowd. Like the pics converter, it never
     * receives null, because callers check for null before calling it.
     */
    private final IntegerListConverter integerListConverter = new IntegerListConverter();

    /** Stores a list of numbers as one TEXT column, as "1,2,3". */
    static class IntegerListConverter implements org.greenrobot.greendao.converter.PropertyConverter<List<Integer>, String> {
        /**
         * Splits on commas and parses each piece with Integer.valueOf, so every piece must be a
         * plain integer or a NumberFormatException escapes the cursor read. Example: "4,15,9"
         * becomes [4, 15, 9].
         */
        @Override
        public List<Integer> convertToEntityProperty(String databaseValue) {
            // A new ArrayList is built on every call, so each entity gets its own list.
            List<Integer> list = new java.util.ArrayList<>();
            // An empty string would split into one empty piece that Integer.valueOf cannot parse.
            // The length check instead turns "" into an empty list, so an empty crowd reads back
            // empty rather than null.
            if (databaseValue.length() > 0) {
                for (String value : databaseValue.split(",")) {
                    list.add(Integer.valueOf(value));
                }
            }
            return list;
        }

        /**
         * Writes the elements in list order with single commas and no spaces, which is the form
         * convertToEntityProperty splits. Example: [4, 15, 9] gives "4,15,9", and an empty list
         * gives an empty string.
         */
        @Override
        public String convertToDatabaseValue(List<Integer> entityProperty) {
            StringBuilder sb = new StringBuilder();
            for (Integer value : entityProperty) {
                // A comma goes before every element except the first, so there is no leading or
                // trailing comma.
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(value);
            }
            return sb.toString();
        }
    }

    public NoticeDao(org.greenrobot.greendao.internal.DaoConfig config) {
        super(config);
    }

    /**
     * Passes the session to the base class along with the table configuration; the other
     * constructor leaves it out.
     */
    public NoticeDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so calling it on a
        // database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns follow the Property ordinals 0 to 22. INTEGER PRIMARY KEY makes _id the SQLite
        // row id, and AUTOINCREMENT keeps new ids above any id ever used. NOT NULL marks exactly
        // the primitive-backed columns TYPE, NOTICE_TYPE and CONTENT_TYPE.
        db.execSQL("CREATE TABLE " + constraint + "\"NOTICE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"NOTICE_ID\" TEXT," + // 1: noticeId
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"TITLE\" TEXT," + // 3: title
                "\"INTRO\" TEXT," + // 4: intro
                "\"CLICKS\" TEXT," + // 5: clicks
                "\"PIC\" TEXT," + // 6: pic
                "\"TIME\" TEXT," + // 7: time
                "\"URL\" TEXT," + // 8: url
                "\"CURRENT_SCHOOL_ID\" TEXT," + // 9: currentSchoolId
                "\"NOTICE_TYPE\" INTEGER NOT NULL ," + // 10: NoticeType
                "\"FORMAT_CLICKS_NUM\" TEXT," + // 11: formatClicksNum
                "\"FORMAT_LIKES_NUM\" TEXT," + // 12: formatLikesNum
                "\"PUBLISHER_NAME\" TEXT," + // 13: publisherName
                "\"PICS\" TEXT," + // 14: pics
                "\"CROWD\" TEXT," + // 15: crowd
                "\"GROUP_ID\" INTEGER," + // 16: groupId
                "\"GROUP_NAME\" TEXT," + // 17: groupName
                "\"CAN_EDIT\" INTEGER," + // 18: canEdit
                "\"PERSON_COUNT\" INTEGER," + // 19: personCount
                "\"CONTENT\" TEXT," + // 20: content
                "\"CONTENT_TYPE\" INTEGER NOT NULL ," + // 21: contentType
                "\"CATEGORY_NAME\" TEXT);"); // 22: categoryName
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists true, IF EXISTS is added, so dropping a table that is not there is not an
        // error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTICE\"";
        db.execSQL(sql);
    }

    /**
     * Fills an insert or update statement from one notice, putting the field with Property ordinal
     * n - 1 into parameter n.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Notice entity) {
        // The statement is reused from row to row and null fields are skipped rather than bound.
        // Clearing first makes a skipped field NULL instead of the previous row's value.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        // A null _id leaves parameter 1 NULL, so on insert SQLite chooses the row id and
        // updateKeyAfterInsert copies it back into the notice.
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String noticeId = entity.getNoticeId();
        if (noticeId != null) {
            stmt.bindString(2, noticeId);
        }
        stmt.bindLong(3, entity.getType());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(5, intro);
        }
 
        String clicks = entity.getClicks();
        if (clicks != null) {
            stmt.bindString(6, clicks);
        }
 
        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(7, pic);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(8, time);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(9, url);
        }
 
        String currentSchoolId = entity.getCurrentSchoolId();
        if (currentSchoolId != null) {
            stmt.bindString(10, currentSchoolId);
        }
        stmt.bindLong(11, entity.getNoticeType());
 
        String formatClicksNum = entity.getFormatClicksNum();
        if (formatClicksNum != null) {
            stmt.bindString(12, formatClicksNum);
        }
 
        String formatLikesNum = entity.getFormatLikesNum();
        if (formatLikesNum != null) {
            stmt.bindString(13, formatLikesNum);
        }
 
        String publisherName = entity.getPublisherName();
        if (publisherName != null) {
            stmt.bindString(14, publisherName);
        }
 
        java.util.List<String> pics = entity.getPics();
        if (pics != null) {
            stmt.bindString(15, stringListConverter.convertToDatabaseValue(pics));
        }
 
        java.util.List<Integer> crowd = entity.getCrowd();
        if (crowd != null) {
            // Only a null crowd leaves the column NULL. An empty list is bound as an empty string
            // and reads back as an empty list, so the two cases stay distinct.
            stmt.bindString(16, integerListConverter.convertToDatabaseValue(crowd));
        }
 
        Integer groupId = entity.getGroupId();
        if (groupId != null) {
            // The Integer is unboxed to a long only after the null check, so a null groupId never
            // reaches unboxing and simply leaves the column NULL.
            stmt.bindLong(17, groupId);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(18, groupName);
        }
 
        Boolean canEdit = entity.getCanEdit();
        if (canEdit != null) {
            // Stored as 1 for true and 0 for false. readEntity treats any non-zero value as true.
            stmt.bindLong(19, canEdit ? 1L: 0L);
        }
 
        Integer personCount = entity.getPersonCount();
        if (personCount != null) {
            stmt.bindLong(20, personCount);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(21, content);
        }
        // contentType is primitive and always bound, even though the nullable categoryName after
        // it may be skipped.
        stmt.bindLong(22, entity.getContentType());
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(23, categoryName);
        }
    }

    /**
     * Makes the same bindings as the DatabaseStatement overload, on the platform SQLiteStatement.
     * The two must keep identical indexes and order, or a row's contents would depend on which
     * path wrote it.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Notice entity) {
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String noticeId = entity.getNoticeId();
        if (noticeId != null) {
            stmt.bindString(2, noticeId);
        }
        stmt.bindLong(3, entity.getType());
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String intro = entity.getIntro();
        if (intro != null) {
            stmt.bindString(5, intro);
        }
 
        String clicks = entity.getClicks();
        if (clicks != null) {
            stmt.bindString(6, clicks);
        }
 
        String pic = entity.getPic();
        if (pic != null) {
            stmt.bindString(7, pic);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(8, time);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(9, url);
        }
 
        String currentSchoolId = entity.getCurrentSchoolId();
        if (currentSchoolId != null) {
            stmt.bindString(10, currentSchoolId);
        }
        stmt.bindLong(11, entity.getNoticeType());
 
        String formatClicksNum = entity.getFormatClicksNum();
        if (formatClicksNum != null) {
            stmt.bindString(12, formatClicksNum);
        }
 
        String formatLikesNum = entity.getFormatLikesNum();
        if (formatLikesNum != null) {
            stmt.bindString(13, formatLikesNum);
        }
 
        String publisherName = entity.getPublisherName();
        if (publisherName != null) {
            stmt.bindString(14, publisherName);
        }
 
        java.util.List<String> pics = entity.getPics();
        if (pics != null) {
            stmt.bindString(15, stringListConverter.convertToDatabaseValue(pics));
        }
 
        java.util.List<Integer> crowd = entity.getCrowd();
        if (crowd != null) {
            stmt.bindString(16, integerListConverter.convertToDatabaseValue(crowd));
        }
 
        Integer groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindLong(17, groupId);
        }
 
        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(18, groupName);
        }
 
        Boolean canEdit = entity.getCanEdit();
        if (canEdit != null) {
            stmt.bindLong(19, canEdit ? 1L: 0L);
        }
 
        Integer personCount = entity.getPersonCount();
        if (personCount != null) {
            stmt.bindLong(20, personCount);
        }
 
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(21, content);
        }
        stmt.bindLong(22, entity.getContentType());
 
        String categoryName = entity.getCategoryName();
        if (categoryName != null) {
            stmt.bindString(23, categoryName);
        }
    }

    /**
     * Reads only the primary key from the first of this entity's columns. NULL comes back as null.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * offset is the cursor column where this notice's columns start, so other columns may come
     * before them in the row. The constructor arguments are listed in Property ordinal order.
     */
    @Override
    public Notice readEntity(Cursor cursor, int offset) {
        // Nullable Integer columns are checked with isNull before getInt, so NULL stays null. The
        // crowd column reaches integerListConverter only when it is not NULL.
        Notice entity = new Notice( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // noticeId
            cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // intro
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // clicks
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // pic
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // time
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // url
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // currentSchoolId
            cursor.getInt(offset + 10), // NoticeType
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // formatClicksNum
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // formatLikesNum
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // publisherName
            cursor.isNull(offset + 14) ? null : stringListConverter.convertToEntityProperty(cursor.getString(offset + 14)), // pics
            cursor.isNull(offset + 15) ? null : integerListConverter.convertToEntityProperty(cursor.getString(offset + 15)), // crowd
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // groupId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // groupName
            cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0, // canEdit
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // personCount
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // content
            cursor.getInt(offset + 21), // contentType
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // categoryName
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing notice from the cursor row, using the same positions
     * as the constructor form. Nullable fields become null when their column is NULL, so no
     * earlier value survives.
     */
    @Override
    public void readEntity(Cursor cursor, Notice entity, int offset) {
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setNoticeId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIntro(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setClicks(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPic(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUrl(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCurrentSchoolId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setNoticeType(cursor.getInt(offset + 10));
        entity.setFormatClicksNum(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setFormatLikesNum(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPublisherName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPics(cursor.isNull(offset + 14) ? null : stringListConverter.convertToEntityProperty(cursor.getString(offset + 14)));
        // A NULL column gives a null crowd, while an empty string gives an empty list.
        entity.setCrowd(cursor.isNull(offset + 15) ? null : integerListConverter.convertToEntityProperty(cursor.getString(offset + 15)));
        entity.setGroupId(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setGroupName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCanEdit(cursor.isNull(offset + 18) ? null : cursor.getShort(offset + 18) != 0);
        entity.setPersonCount(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setContent(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setContentType(cursor.getInt(offset + 21));
        entity.setCategoryName(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
    }
    
    /**
     * rowId is the id SQLite gave the new row, equal to _id because _id is the INTEGER PRIMARY
     * KEY. Example: if the largest id ever used is 99, an insert with a null _id yields 100,
     * set_id(100) runs, and 100 is returned.
     */
    @Override
    protected final Long updateKeyAfterInsert(Notice entity, long rowId) {
        entity.set_id(rowId);
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for a notice not yet inserted.
     */
    @Override
    public Long getKey(Notice entity) {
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
    public boolean hasKey(Notice entity) {
        return entity.get_id() != null;
    }

    /**
     * Always true, since every notice has a settable _id that updateKeyAfterInsert fills in.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
