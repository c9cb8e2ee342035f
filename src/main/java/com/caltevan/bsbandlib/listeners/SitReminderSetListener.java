/*
 * Receives the outcome of setting the sit reminder; each callback defaults to a no-op.
 */
package com.caltevan.bsbandlib.listeners;

/**
 * 设置久坐提醒结果回调
 */
public interface SitReminderSetListener {

    default void sitReminderSuccess() {
    }

    default void sitReminderFailure(boolean isConnected) {
    }
}
