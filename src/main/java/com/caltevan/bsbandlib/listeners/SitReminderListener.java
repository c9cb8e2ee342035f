/*
 * Receives the result of reading the sit reminder; both methods default to doing nothing, so an
 * implementer overrides only the case it needs.
 */
package com.caltevan.bsbandlib.listeners;

import com.caltevan.bsbandlib.sdk.SitReminder;

/**
 * 读取久坐提醒回调
 */
public interface SitReminderListener {

    /** reminder is null when none was ever written to the band. */
    default void onReadSitReminder(SitReminder reminder) {
    }

    default void onReadSitReminderFailure(boolean isConnected) {
    }
}
