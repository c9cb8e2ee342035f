/*
 * Runs the band bind entry screen. It closes at once on a device without a Bluetooth adapter.
 * Otherwise a tap on the bind label moves through location permission, then Bluetooth power-on,
 * then opening the search screen. Each tap advances only one step, so a user who lacks permission
 * or has Bluetooth off must tap again after granting or enabling it.
 */
package com.company.lepay.ui.activity.movement.bind;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.view.PlainView;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.util.PermissionUtils;
import com.company.lepay.util.AppManager;

/**
 * 运动蓝牙绑定页面
 */
public class MovementBindActivity extends BaseBackActivity<CampusPresenter> implements PlainView {

    /**
     * Set in initWidget; a null result makes initWidget close the page.
     */
    private BluetoothAdapter bluetoothAdapter = null;
    TextView tvBind;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_movement_bind;
    }

    @Override
    protected void createPresenter() {
        presenter = new CampusPresenter();
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        AppManager.getInstance().addActivity(this);
        toolbar.setTitleTextColor(R.color.gray_626262);
        toolbar.setTitleText(R.string.lepay_movement);
        toolbar.setToolBarBackgroundColor(Color.WHITE);
        toolbar.setLeftImage(R.drawable.black_back_arrow);
        //判断是否支持蓝牙功能
        //获取蓝牙适配器
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            ToastHelper.getInstance(this).showBottom("您的手机没有蓝牙功能");
            closeActivity(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Invoked through the view binding for the bind label. Permissions are checked before the
     * adapter is touched, and a request asks only for the ones still denied, under request code
     * 10000.
     */
    public void onViewClicked() {
        if (!hasPermissions(locationPermissions)) {
            PermissionUtils.requestPermissions(this, PermissionUtils.getDeniedPermissions(this, locationPermissions), 10000);
        } else {
            //判断蓝牙是否开启
            if (!bluetoothAdapter.isEnabled()) {
                // enable() only starts the power-on, so returning here leaves opening the search
                // screen to a later tap once the adapter is on.
                bluetoothAdapter.enable();
                return;
            }
            startActivityByName(MovementSearchActivity.class.getName(), new Intent());
        }
    }

    private static final String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * Returns false at the first permission not granted and true only when every one is granted;
     * an empty array yields true.
     */
    private boolean hasPermissions(String[] permissions) {
        for (String enter : permissions) {
            if (ContextCompat.checkSelfPermission(this, enter)
                    != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
