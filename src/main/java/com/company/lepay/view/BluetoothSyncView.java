/*
 * Declares two save calls for synced Bluetooth data and extends BaseView with ReportView as its
 * type argument.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView;
import com.company.lepay.model.entity.BluetoothHeartRateData;
import com.company.lepay.model.entity.BluetoothSleepData;
import com.company.lepay.model.entity.BluetoothSportsData;

import java.util.List;

/**
 * 显示蓝牙数据信息
 */

public interface BluetoothSyncView extends BaseView<ReportView> {
    /**
     * Sports and sleep totals arrive as longs next to the two detail lists, and isSync is a
     * String, not a boolean.
     */
    void saveSportsAndSleep(String isSync, long sportsTime, long stepCount, long calorie, long distance, long sleepTime, List<BluetoothSleepData> bluetoothSleepDataList, List<BluetoothSportsData> bluetoothSportsDataList);

    /**
     * Heart-rate counterpart, with its own sync string and a list of samples.
     */
    void saveHeartRate(String heartRateSync, List<BluetoothHeartRateData> bluetoothHeartRateDataList);
}
