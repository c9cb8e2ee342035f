/*
 * Sleep view contract that receives the latest sleep record as one object, heart-rate samples as a
 * list, and separate empty and loading states, each its own call.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.BluetoothHeartRateData;
import com.company.lepay.model.entity.BluetoothLastSleepData;

import java.util.List;

/**
 * 获取睡眠信息
 */

public interface BluetoothSleepView extends BaseView2 {
    void showLastSleep(BluetoothLastSleepData bluetoothLastSleepData);

    void showSleepEmpty();

    void showSleepLoading();

    void showHeartRates(List<BluetoothHeartRateData> bluetoothHeartRateDataList);
}
