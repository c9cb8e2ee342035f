/*
 * Defines database schema version 22 over seven entity tables. Static helpers create or drop every
 * table, and the open helpers run them when Android creates or upgrades the database file. A
 * DaoMaster instance registers each DAO class so that newSession can hand their configs to a
 * DaoSession. The database thus flows from an open helper into a DaoMaster, whose registered
 * configs feed each new DaoSession. createAllTables, dropAllTables and the constructor must name
 * the same DAOs.
 */
package com.company.lepay.model.greendao.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 22): knows all DAOs.
*/
public class DaoMaster extends org.greenrobot.greendao.AbstractDaoMaster {
    /**
     * Passed to the open helper as the database version. Raising it makes Android call onUpgrade
     * on existing installs, which for DevOpenHelper wipes every table.
     */
    public static final int SCHEMA_VERSION = 22;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists false, each CREATE fails if its table already exists, so the false
        // passed by onCreate expects an empty database.
        AdDao.createTable(db, ifNotExists);
        ContactDao.createTable(db, ifNotExists);
        ContactBaseInfoDao.createTable(db, ifNotExists);
        HomepageCardDao.createTable(db, ifNotExists);
        MainTitleModelDao.createTable(db, ifNotExists);
        NoticeDao.createTable(db, ifNotExists);
        WbProductItemDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        AdDao.dropTable(db, ifExists);
        ContactDao.dropTable(db, ifExists);
        ContactBaseInfoDao.dropTable(db, ifExists);
        HomepageCardDao.dropTable(db, ifExists);
        MainTitleModelDao.dropTable(db, ifExists);
        NoticeDao.dropTable(db, ifExists);
        WbProductItemDao.dropTable(db, ifExists);
    }
    
    /**
     * Subclasses must still supply onUpgrade. This base only fixes the version at SCHEMA_VERSION
     * and builds all tables on first creation.
     */
    public static abstract class DatabaseOpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {
        public DatabaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(org.greenrobot.greendao.database.Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends DatabaseOpenHelper {
        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Drops, then recreates, so every stored row in all seven tables is lost on upgrade,
            // for example from version 21 to 22.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Registering each DAO class lets the base class put a DaoConfig for it into daoConfigMap,
     * which DaoSession later clones. A DAO left out here makes DaoSession's lookup return null.
     */
    public DaoMaster(org.greenrobot.greendao.database.Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(AdDao.class);
        registerDaoClass(ContactDao.class);
        registerDaoClass(ContactBaseInfoDao.class);
        registerDaoClass(HomepageCardDao.class);
        registerDaoClass(MainTitleModelDao.class);
        registerDaoClass(NoticeDao.class);
        registerDaoClass(WbProductItemDao.class);
    }
    
    public DaoSession newSession() {
        // Session scope caches entities read through the returned session by key, so loading the
        // same row twice yields the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
