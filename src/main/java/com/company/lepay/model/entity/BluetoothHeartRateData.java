/*
 * Serves both as an in-memory heart-rate reading and as a row of a local SQLite table. All
 * database access goes through db(), which builds one shared SQLiteOpenHelper on first use, and
 * query() turns cursor rows into objects for find, findById and count. An object gets its row id
 * on its first save(), after which saves rewrite that row.
 */
package com.company.lepay.model.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.company.lepay.app.AppController;

import java.util.ArrayList;
import java.util.List;

public class BluetoothHeartRateData {

    private long time;
    /**
     * 心率值
     */
    private int heartRate;

    /**
     * section is neither written to nor read from the table, so it comes back as 0 after a reading
     * is stored and loaded.
     */
    private int section;

    public BluetoothHeartRateData(long time, int heartRate) {
        this.time = time;
        this.heartRate = heartRate;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public int getSection() {
        return section;
    }

    public long getTime() {
        return time;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public void setTime(long time) {
        this.time = time;
    }

    // ---- the band's readings kept on the phone (SportFragment), in one table of the same name ----

    private static final String TABLE = "BluetoothHeartRateData";
    private static SQLiteOpenHelper helper;

    /**
     * Row id: 0 on a new object, which makes save() insert; set from the insert result, or from
     * the cursor when loaded.
     */
    private long id;
    private String deviceId;
    private String userId;

    public BluetoothHeartRateData() {
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** The reading's time in milliseconds: the same value as time. */
    public void setDataTime(long dataTime) {
        this.time = dataTime;
    }

    /**
     * synchronized so two threads cannot each build a helper; with version 1 and an empty
     * onUpgrade, editing the CREATE statement leaves an existing file's table unchanged.
     */
    private static synchronized SQLiteDatabase db() {
        if (helper == null) {
            helper = new SQLiteOpenHelper(AppController.getInstance(), "heart_rate.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // The column is user_id while the field is userId; values() and query() both
                    // spell it user_id, so all three must change together.
                    db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, deviceId TEXT,"
                            + " user_id TEXT, heartRate INTEGER, dataTime INTEGER)");
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    private ContentValues values() {
        ContentValues values = new ContentValues();
        values.put("deviceId", deviceId);
        values.put("user_id", userId);
        values.put("heartRate", heartRate);
        values.put("dataTime", time);
        return values;
    }

    private static List<BluetoothHeartRateData> query(String where, String[] args, String groupBy, String orderBy, String limit) {
        List<BluetoothHeartRateData> list = new ArrayList<>();
        Cursor cursor = db().query(TABLE, null, where, args, groupBy, null, orderBy, limit);
        while (cursor.moveToNext()) {
            BluetoothHeartRateData data = new BluetoothHeartRateData(cursor.getLong(cursor.getColumnIndexOrThrow("dataTime")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("heartRate")));
            data.id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            data.deviceId = cursor.getString(cursor.getColumnIndexOrThrow("deviceId"));
            data.userId = cursor.getString(cursor.getColumnIndexOrThrow("user_id"));
            list.add(data);
        }
        cursor.close();
        return list;
    }

    /**
     * type is unused; where holds ? placeholders filled from args in order, and a null where
     * returns every row.
     */
    public static List<BluetoothHeartRateData> find(Class<BluetoothHeartRateData> type, String where, String... args) {
        return query(where, args, null, null, null);
    }

    /** The row with this id, or null. */
    public static BluetoothHeartRateData findById(Class<BluetoothHeartRateData> type, long id) {
        List<BluetoothHeartRateData> list = query("id = ?", new String[]{String.valueOf(id)}, null, null, null);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Loads every matching row into objects and returns the list size; with groupBy set it counts
     * groups, so three rows for two deviceIds grouped by deviceId give 2.
     */
    public static long count(Class<BluetoothHeartRateData> type, String where, String[] args, String groupBy, String orderBy, String limit) {
        return query(where, args, groupBy, orderBy, limit).size();
    }

    /** The largest value of the column over all rows; 0 when there are none. */
    public static long max(Class<BluetoothHeartRateData> type, String column) {
        // column is joined into the SQL text, not bound, so it must be a real column name such as
        // heartRate or dataTime.
        return DatabaseUtils.longForQuery(db(), "SELECT IFNULL(MAX(" + column + "), 0) FROM " + TABLE, null);
    }

    /** Stores a new row, or rewrites this one once stored; returns its id. */
    public long save() {
        // insert returns -1 on failure, which leaves id at -1, so the next save() tries insert
        // again rather than update.
        if (id > 0) {
            update(id);
        } else {
            id = db().insert(TABLE, null, values());
        }
        return id;
    }

    /** Writes this reading over the row with the given id; returns the number of rows changed. */
    public int update(long rowId) {
        return db().update(TABLE, values(), "id = ?", new String[]{String.valueOf(rowId)});
    }

    public void updateHeartRate(int heartRate) {
        this.heartRate = heartRate;
        save();
    }
}
