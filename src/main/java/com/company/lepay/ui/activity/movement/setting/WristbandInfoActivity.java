/*
 * Shows the wristband's type, name, Bluetooth address and firmware version in four labels, read
 * from the band SDK manager when the view is ready.
 */
package com.company.lepay.ui.activity.movement.setting;

import android.os.Bundle;
import android.widget.TextView;

import com.caltevan.bsbandlib.sdk.DeviceInfo;
import com.company.lepay.R;
import com.company.lepay.view.PlainView;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.ui.activity.movement.base.BaseSportsSettingActivity;

public class WristbandInfoActivity extends BaseSportsSettingActivity<CampusPresenter> implements PlainView {

    TextView tvWristType;
    TextView tvWristName;
    TextView tvBlueTooth;
    TextView tvFirmwareVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wristband_info;
    }

    @Override
    protected void initViews() {
        presenter = new CampusPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // bandSdkManager comes from the base class; when it is null, the four labels keep their
        // layout text. The values are read once here and are not refreshed while the screen stays
        // open.
        if (bandSdkManager != null) {
            DeviceInfo deviceInfo = bandSdkManager.getDeviceInfo();
            tvWristType.setText(deviceInfo.getType());
            tvWristName.setText(deviceInfo.getName());
            tvBlueTooth.setText(deviceInfo.getAddress());
            tvFirmwareVersion.setText(deviceInfo.getFirmwareVersion());
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolbar.setTitleText(R.string.wrist_info);
    }
}
