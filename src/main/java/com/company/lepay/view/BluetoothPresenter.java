/*
 * Presenter typed to BluetoothSleepView, with a progress update call and a refresh call.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView;

public interface BluetoothPresenter extends BaseView<BluetoothSleepView> {
    void updateProgress(int length, int position);

    void refresh();
}
