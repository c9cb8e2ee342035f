/*
 * Wraps one private SharedPreferences file, reached by name through the application context, with
 * typed getters and setters. Objects are stored as Gson JSON strings, so getObject must be given
 * the same Type the value was written as. Every write uses apply, so a read right after sees the
 * new value in memory while the disk write happens later.
 */
package com.company.lepay.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * One named SharedPreferences file; objects are kept as their JSON.
 */
public class PrefsHelper {

    private final SharedPreferences prefs;

    private PrefsHelper(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /**
     * Each call builds a new wrapper, but the platform hands out one SharedPreferences object per
     * file name, so all wrappers for a name share the same data.
     */
    public static PrefsHelper getInstance(Context context, String name) {
        return new PrefsHelper(context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public Object getObject(String key, Type type) {
        // A missing key returns null without touching Gson; a key that holds a non-String value
        // makes getString throw ClassCastException.
        String json = prefs.getString(key, null);
        return json == null ? null : new Gson().fromJson(json, type);
    }

    public void putObject(String key, Object value) {
        // Any object, null included, goes through Gson.toJson, so what is stored is always a
        // String that only getObject can turn back into the object.
        prefs.edit().putString(key, new Gson().toJson(value)).apply();
    }

    public void clear() {
        // Removes every key in the named file, including keys written by other wrappers for that
        // name.
        prefs.edit().clear().apply();
    }
}
