/*
 * Holds one process-wide greenDAO open helper for the database file named yizhou_db and hands its
 * writable and readable SQLite handles to the cache classes.
 */
package com.company.lepay.chat;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.company.lepay.model.greendao.db.DaoMaster;

public class DbManager {

    private DaoMaster.DevOpenHelper openHelper;
    private static DbManager instance;
    private Context context;

    private DbManager(Context context){
        this.context = context;
        openHelper = new DaoMaster.DevOpenHelper(context, "yizhou_db", null);
    }

    /**
     * Only the context from the first call is kept; later calls get the same instance whatever
     * context they pass.
     */
    public static DbManager getInstance(Context context){
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = new DbManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Creates the helper again if it is null, then asks it for a database handle.
     */
    protected SQLiteDatabase getWritableDb(){
        if (openHelper == null) {
            openHelper = new DaoMaster.DevOpenHelper(context, "yizhou_db", null);
        }
        return openHelper.getWritableDatabase();
    }

    protected SQLiteDatabase getReadableDb(){
        if (openHelper == null) {
            openHelper = new DaoMaster.DevOpenHelper(context, "yizhou_db", null);
        }
        return openHelper.getReadableDatabase();
    }
}
