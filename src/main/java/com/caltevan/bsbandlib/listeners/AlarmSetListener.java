/*
 * Callback that tells the caller whether setting an alarm succeeded or failed.
 */
package com.caltevan.bsbandlib.listeners;

/**
 * 设置闹钟结果回调
 */
public interface AlarmSetListener {

    void alarmSuccess();

    void alarmFailure(boolean isConnected);
}
