/*
 * Presenter contract typed to BluetoothInfoView that loads and saves one user's Bluetooth personal
 * settings, both keyed by a user id string.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView;

public interface BluetoothInfoPresenter extends BaseView<BluetoothInfoView> {
    void loadPersonalInfo(String userId);

    void saveSettings(int gender, int height, int weight, int target, int sleepTarget, String userId, String name, String bluetoothMacAddr);
}
