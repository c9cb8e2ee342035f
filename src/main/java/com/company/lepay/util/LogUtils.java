/*
 * Writes debug-level lines to logcat through android.util.Log.
 */
package com.company.lepay.util;

import android.util.Log;

/**
 * Debug log lines under a tag.
 */
public class LogUtils {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
