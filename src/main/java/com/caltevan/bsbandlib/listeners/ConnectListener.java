/*
 * Callbacks for one connect attempt: the band found, the end of the scan, the permission answer,
 * errors, and the timeout when no band is found.
 */
package com.caltevan.bsbandlib.listeners;

import com.caltevan.bsbandlib.sdk.BSBandSDKManager;
import com.caltevan.bsbandlib.utils.BSBluetoothDevice;

/**
 * 连接回调
 */

public interface ConnectListener {

    void onScanResult(String name, String address);

    void onScanButtonFinish();

    void requestPermissionResultCb(BSBluetoothDevice device, BSBandSDKManager.permissionStateTypeDef permission);

    void scanErrorCb(BSBandSDKManager.errorStateTypeDef error);

    void scanOverTimeCb();
}
