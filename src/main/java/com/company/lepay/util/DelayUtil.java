/*
 * Posts runnables to one shared handler on the main looper after a delay. reset removes every
 * pending callback on that handler, including those posted by other callers.
 */
package com.company.lepay.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread after a delay; reset drops whatever is still waiting.
 */
public class DelayUtil {

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void delay(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    public static void reset() {
        handler.removeCallbacksAndMessages(null);
    }
}
