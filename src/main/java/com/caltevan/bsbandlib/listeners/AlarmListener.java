package com.caltevan.bsbandlib.listeners;

/**
 * Reports the outcome of a lift-wrist (screen lighting) setting, and of startScan.
 */
public interface AlarmListener {

    void lightSettingSuccess();

    void lightSettingFailed(boolean isConnected);
}
