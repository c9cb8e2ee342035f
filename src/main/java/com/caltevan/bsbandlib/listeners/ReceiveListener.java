/*
 * Reports whether a read or sync succeeded, with connection state on failure.
 */
package com.caltevan.bsbandlib.listeners;

/**
 * 获取设备信息回调
 */
public interface ReceiveListener {

    void onReadSyncSuccess();

    void onReadSyncFailure(boolean isConnected);
}
