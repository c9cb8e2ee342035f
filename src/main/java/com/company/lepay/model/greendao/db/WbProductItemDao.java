/*
 * Maps WbProductItem objects to rows of the WB_PRODUCT_ITEM table and back. Properties fixes each
 * field's position and column name, and createTable lays the columns out in that same order.
 * bindValues writes an entity into an insert or update statement using 1-based parameter
 * positions, and the readEntity methods read it back from 0-based cursor columns shifted by an
 * offset. The list of image strings lives in one TEXT column through StringListConverter. The
 * auto-assigned row id is written back to the entity after insert. Any added or moved column must
 * change all of these places together.
 */
package com.company.lepay.model.greendao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.company.lepay.model.entity.WbProductItem;
import com.company.lepay.util.StringListConverter;

import java.util.List;

import org.greenrobot.greendao.database.DatabaseStatement;

/**
 * DAO for table "WB_PRODUCT_ITEM".
*/
public class WbProductItemDao extends org.greenrobot.greendao.AbstractDao<WbProductItem, Long> {

    public static final String TABLENAME = "WB_PRODUCT_ITEM";

    /**
     * Properties of entity WbProductItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {

        /**
         * The first argument is the ordinal, which matches both the CREATE TABLE column order and
         * the cursor offset in readEntity. The boolean marks _id as the primary key, so row
         * identity rests on _id, not on the separate id field.
         */
        public final static org.greenrobot.greendao.Property _id = new org.greenrobot.greendao.Property(0, Long.class, "_id", true, "_id");

        /**
         * id is an ordinary NOT NULL integer column with no unique constraint, so two rows may
         * share the same id.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(1, int.class, "id", false, "ID");

        public final static org.greenrobot.greendao.Property Name = new org.greenrobot.greendao.Property(2, String.class, "name", false, "NAME");

        public final static org.greenrobot.greendao.Property Price = new org.greenrobot.greendao.Property(3, float.class, "price", false, "PRICE");

        public final static org.greenrobot.greendao.Property Description = new org.greenrobot.greendao.Property(4, String.class, "description", false, "DESCRIPTION");

        /**
         * Declared as String because the column stores the converted text, while the entity field
         * is a List of strings.
         */
        public final static org.greenrobot.greendao.Property Imgs = new org.greenrobot.greendao.Property(5, String.class, "imgs", false, "IMGS");

        public final static org.greenrobot.greendao.Property LimitNum = new org.greenrobot.greendao.Property(6, int.class, "limitNum", false, "LIMIT_NUM");

        /**
         * Stored as INTEGER 1 or 0, since SQLite has no boolean type.
         */
        public final static org.greenrobot.greendao.Property IsCheck = new org.greenrobot.greendao.Property(7, boolean.class, "isCheck", false, "IS_CHECK");

        public final static org.greenrobot.greendao.Property CoverImg = new org.greenrobot.greendao.Property(8, String.class, "coverImg", false, "COVER_IMG");

        public final static org.greenrobot.greendao.Property Num = new org.greenrobot.greendao.Property(9, int.class, "num", false, "NUM");
    }

    /**
     * One converter per DAO instance, used in both directions for the IMGS column.
     */
    private final StringListConverter stringListConverter = new StringListConverter();

    public WbProductItemDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so a repeated call leaves an existing table in place
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WB_PRODUCT_ITEM\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"NAME\" TEXT," + // 2: name
                "\"PRICE\" REAL NOT NULL ," + // 3: price
                "\"DESCRIPTION\" TEXT," + // 4: description
                "\"IMGS\" TEXT," + // 5: imgs
                "\"LIMIT_NUM\" INTEGER NOT NULL ," + // 6: limitNum
                "\"IS_CHECK\" INTEGER NOT NULL ," + // 7: isCheck
                "\"COVER_IMG\" TEXT," + // 8: coverImg
                "\"NUM\" INTEGER NOT NULL );"); // 9: num
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WB_PRODUCT_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WbProductItem entity) {
        // Clearing first matters because statements are reused. A null field skips its bind, and
        // without the clear it would keep the previous entity's value rather than becoming NULL.
        stmt.clearBindings();
 
        // A null _id leaves parameter 1 unbound (NULL), so SQLite's AUTOINCREMENT picks the key on
        // insert.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        stmt.bindLong(2, entity.getId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        // The float price widens to double for binding, and readEntity narrows it back with
        // getFloat.
        stmt.bindDouble(4, entity.getPrice());
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
 
        // A null list stores NULL, while a non-null list, even an empty one, is stored as the
        // converter's text.
        java.util.List<String> imgs = entity.getImgs();
        if (imgs != null) {
            stmt.bindString(6, stringListConverter.convertToDatabaseValue(imgs));
        }
        stmt.bindLong(7, entity.getLimitNum());
        // true binds 1 and false binds 0.
        stmt.bindLong(8, entity.getIsCheck() ? 1L: 0L);
 
        String coverImg = entity.getCoverImg();
        if (coverImg != null) {
            stmt.bindString(9, coverImg);
        }
        stmt.bindLong(10, entity.getNum());
    }

    /**
     * Same bindings as the DatabaseStatement overload but against the Android statement type, so
     * the two bodies must stay identical.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, WbProductItem entity) {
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
        stmt.bindDouble(4, entity.getPrice());
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(5, description);
        }
 
        java.util.List<String> imgs = entity.getImgs();
        if (imgs != null) {
            stmt.bindString(6, stringListConverter.convertToDatabaseValue(imgs));
        }
        stmt.bindLong(7, entity.getLimitNum());
        stmt.bindLong(8, entity.getIsCheck() ? 1L: 0L);
 
        String coverImg = entity.getCoverImg();
        if (coverImg != null) {
            stmt.bindString(9, coverImg);
        }
        stmt.bindLong(10, entity.getNum());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's block, so it is read at offset + 0. A NULL
        // key returns null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public WbProductItem readEntity(Cursor cursor, int offset) {
        // Columns are read in Properties order starting at offset, which is non-zero when this
        // entity's columns follow another table's in a joined cursor. NOT NULL columns are read
        // without a null check; for example, an IS_CHECK value of 1 gives true.
        WbProductItem entity = new WbProductItem(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getFloat(offset + 3), // price
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // description
            cursor.isNull(offset + 5) ? null : stringListConverter.convertToEntityProperty(cursor.getString(offset + 5)), // imgs
            cursor.getInt(offset + 6), // limitNum
            cursor.getShort(offset + 7) != 0, // isCheck
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // coverImg
            cursor.getInt(offset + 9) // num
        );
        return entity;
    }
    
    @Override
    public void readEntity(Cursor cursor, WbProductItem entity, int offset) {
        // Refills an existing object in place, using the same column order and null handling as
        // the constructor path.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPrice(cursor.getFloat(offset + 3));
        entity.setDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setImgs(cursor.isNull(offset + 5) ? null : stringListConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setLimitNum(cursor.getInt(offset + 6));
        entity.setIsCheck(cursor.getShort(offset + 7) != 0);
        entity.setCoverImg(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setNum(cursor.getInt(offset + 9));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(WbProductItem entity, long rowId) {
        // Copies SQLite's new row id into the entity, so an entity inserted with a null _id gets
        // its key set, for example 1 for the first row of a new table.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(WbProductItem entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WbProductItem entity) {
        // Unlike getKey, this dereferences entity, so the argument must not be null. False means
        // no _id is set, as for a new entity before insert.
        return entity.get_id() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class issue UPDATE statements for this table.
        return true;
    }

}
