package com.caltevan.bsbandlib.listeners;

import com.caltevan.bsbandlib.sdk.Alarm;

/**
 * sending request listener
 */
public interface SettingsListener extends BaseListener {

    /** alarm is null for an empty slot. */
    void onReadAlarmSuccess(Alarm alarm);

    void onReadAlarmFailure(boolean isConnected);
}
