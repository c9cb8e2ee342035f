package com.company.lepay.view;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.BluetoothPersonalInfo;

/**
 * 显示蓝牙个人信息
 */

public interface BluetoothInfoView extends BaseView2 {
    void showPersonalInfo(BluetoothPersonalInfo bluetoothPersonalInfo);

    /**
     * Separate from showLoadFailure, so implementers can treat the two states differently.
     */
    void showSaveSuccess();

    void showSaveFailure();

    void showLoadFailure();
}
