package com.company.lepay.view;

import com.company.lepay.base.BaseView;

/**
 * The type argument ties this presenter to BluetoothInfoView.
 */
public interface BluetoothInfoPresenter extends BaseView<BluetoothInfoView> {
}
