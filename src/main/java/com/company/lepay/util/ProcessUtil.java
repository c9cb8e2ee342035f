/*
 * Looks for a running process by name among those the activity manager reports.
 */
package com.company.lepay.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class ProcessUtil {

    /** True when a process of the given name is running. */
    public static boolean isProcessRunning(Context context, String processName) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        // getRunningAppProcesses can return null, which counts as not running.
        if (processes == null) return false;
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            // The match is exact and case-sensitive, including any ":suffix" in the name.
            if (processName.equals(process.processName)) return true;
        }
        return false;
    }

    public static boolean isAppProcessAlive(Context context, String processName) {
        return isProcessRunning(context, processName);
    }
}
