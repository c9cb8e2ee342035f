package com.caltevan.bsbandlib.listeners;

/**
 * 模式回调
 */
public interface ModeListener {

    /** 实时心率 */
    int LISTEN_HEART_REAL = 0;
    /** 自动心率 */
    int LISTEN_HEART_AUTO = 1;
    /** 步数 */
    int LISTEN_STEP = 2;
    /** 睡眠 */
    int LISTEN_SLEEP = 3;

    /** A heart-rate reading: value is the beats per minute. */
    void onListenMode(int mode, Object value);

    /** A step reading: value is the step count, extra the time in millis. */
    void onListenMode(int mode, Object value, Object extra);

    void onListenModeSleep(int mode, String text, long time);
}
