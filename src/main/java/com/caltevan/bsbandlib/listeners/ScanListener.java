/*
 * Gives every ConnectListener callback an empty body, so callers override only what they need, as
 * startConnect does with onScanResult; being abstract, it is used through a subclass.
 */
package com.caltevan.bsbandlib.listeners;

import com.caltevan.bsbandlib.sdk.BSBandSDKManager;
import com.caltevan.bsbandlib.utils.BSBluetoothDevice;

/**
 * 搜索回调
 */
public abstract class ScanListener implements ConnectListener{

    @Override
    public void onScanResult(String name, String address) {
    }

    @Override
    public void onScanButtonFinish() {
    }

    @Override
    public void requestPermissionResultCb(BSBluetoothDevice device, BSBandSDKManager.permissionStateTypeDef permission) {
    }

    @Override
    public void scanErrorCb(BSBandSDKManager.errorStateTypeDef error) {
    }

    @Override
    public void scanOverTimeCb() {
    }
}
