/*
 * Home screen for a band: three tabs, sleep, sport and heart rate, opening on sport. initData
 * picks the Bluetooth device from the intent, either as a parcelled device or built from a MAC
 * string. When the base class calls connectBluetoothDevice, the activity connects that device
 * through the BSBandSDKManager singleton and announces the result on EventBus. The activity
 * registers with EventBus in onCreate, unregisters in onDestroy, and closes itself when a
 * "SportsSettingUnbind" message arrives with its change flag set.
 */
package com.company.lepay.ui.activity.movement.home;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.caltevan.bsbandlib.listeners.ScanListener;
import com.caltevan.bsbandlib.listeners.StateListener;
import com.caltevan.bsbandlib.sdk.BSBandSDKManager;
import com.caltevan.bsbandlib.utils.BSBluetoothDevice;
import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.ClickThrottle;
import com.company.lepay.common.NetworkUtil;
import com.company.lepay.presenter.CampusPresenter;
import com.company.lepay.view.PlainView;
import com.company.lepay.model.entity.EventBusMsg;
import com.company.lepay.ui.activity.movement.fragment.HeartRateFragment;
import com.company.lepay.ui.activity.movement.fragment.SleepFragment;
import com.company.lepay.ui.activity.movement.fragment.SportFragment;
import com.company.lepay.ui.activity.movement.setting.SportsSettingActivity;
import com.company.lepay.ui.adapter.HealthFragmentPagerAdapter;
import com.company.lepay.ui.widget.NoScrollViewPager;
import com.company.lepay.util.StatusBarUtil;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：运动首页
 */

public class SportsHomeActivity extends BaseBackActivity<CampusPresenter> implements PlainView {

    TextView tvElectricity;
    TabLayout tabLayout;
    NoScrollViewPager viewpager;

    /**
     * Indexed in parallel with the fragment list built in initWidget: 0 is sleep, 1 is sport, 2 is
     * heart rate.
     */
    private String[] tabTitles = new String[]{"睡眠", "运动", "心率"};
    private HealthFragmentPagerAdapter pagerAdapter;
    private FragmentManager fragmentManager;
    /**
     * Taken from the "remoteDevice" extra, or built from macId when that extra is absent.
     */
    private BluetoothDevice bluetoothDevice;
    private String macId;
    /**
     * Set in initWidget; connectBluetoothDevice and checkBluetoothState dereference it.
     */
    private BSBandSDKManager bandManager;

    @Override
    protected void initPresenter() {
        presenter = new CampusPresenter();
    }

    @Override
    protected boolean initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A parcelled device takes priority; macId is only a fallback.
            bluetoothDevice = getIntent().getParcelableExtra("remoteDevice");
            macId = getIntent().getStringExtra("macId");
        }
        // A null, empty or malformed macId leaves bluetoothDevice null, and connectBluetoothDevice
        // then connects nothing.
        if (bluetoothDevice == null && BluetoothAdapter.checkBluetoothAddress(macId)) {
            BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            // getRemoteDevice builds a device object for any valid address without checking that
            // the device is in range.
            bluetoothDevice = mBluetoothAdapter.getRemoteDevice(macId);
        }

        return super.initData(savedInstanceState);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtil.setStatusBar(this, null);
        StatusBarUtil.setStatusBarMode(this, true);
        bandManager = BSBandSDKManager.getInstance();
        fragmentManager = getSupportFragmentManager();
        List<Fragment> list = new ArrayList<>();

        SleepFragment sleepFragment = new SleepFragment();
        SportFragment sportFragment = new SportFragment();
        HeartRateFragment heartRateFragment = new HeartRateFragment();
        list.add(sleepFragment);
        list.add(sportFragment);
        list.add(heartRateFragment);
        pagerAdapter = new HealthFragmentPagerAdapter(fragmentManager, list);
        viewpager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewpager);
        // Replaces each default tab label with a sports_choose_tab view titled from tabTitles; the
        // loop covers three tabs, matching the three titles.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View view = LayoutInflater.from(this).inflate(R.layout.sports_choose_tab, null);
            TextView mTabTv = view.findViewById(R.id.tv_choose_tab);
            mTabTv.setText(tabTitles[i]);
            // getTabAt returns null for an index with no tab, so the custom view is set only when
            // the tab exists.
            if (tab != null) {
                tab.setCustomView(view);
            }
        }
        // Page 1 is the sport fragment, given the order of the list above.
        viewpager.setCurrentItem(1);
        viewpager.setNoScroll(true);
        tabLayout.getTabAt(1).select();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so no events reach a destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Runs after super.onDestroy, when the state may already be saved, so the transaction is
        // committed with commitAllowingStateLoss; a plain commit would throw there.
        removeSportFragments();
    }

    /**
     * 清除之前的Fragment
     */
    private void removeSportFragments() {
        // A single transaction removes all three page types at once; any other fragments stay.
        if (fragmentManager.getFragments() != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment instanceof SportFragment
                        || fragment instanceof SleepFragment
                        || fragment instanceof HeartRateFragment) {
                    transaction.remove(fragment);
                }
            }
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 监听EventBus事件
     *
     * @param eventBusMsg 参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusMsg eventBusMsg) {
        // Any message other than the one below is ignored.
        switch (eventBusMsg.getMsg()) {
            case "SportsSettingUnbind":
                // An unbind message whose change flag is false leaves the screen open.
                if (eventBusMsg.isChange()) {
                    closeActivity(this);
                }
                break;

            default:

                break;
        }

    }

    public void onViewClicked(View view) {
        // A click that ClickThrottle.isFastClick(200) reports as fast is dropped, on top of the
        // binding's own debouncing.
        if (ClickThrottle.isFastClick(200)) {
            return;
        }
        // Both buttons share this handler, and the clicked view's ID decides the action.
        switch (view.getId()) {
            case R.id.iv_back:
                closeActivity(this);
                break;
            case R.id.iv_setting:
                navigateTo(SportsSettingActivity.class.getName(), new Intent());
                break;
            default:
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sports_home;
    }

    /**
     * 链接蓝牙设备
     */
    @Override
    protected void connectBluetoothDevice() {
        // The base step runs first, then a state request, then the connection itself.
        super.connectBluetoothDevice();
        checkBluetoothState();
        // Nothing connects and nothing is posted when no device could be resolved in initData.
        if (bluetoothDevice != null) {
            BSBluetoothDevice device = new BSBluetoothDevice(bluetoothDevice.getName(), bluetoothDevice.getAddress());
            bandManager.connectDevice(device, false, new ScanListener() {
                @Override
                public void onScanButtonFinish() {

                }

                @Override
                public void onScanResult(String name, String address) {

                }
            });
            // The sport page registers its band listeners on this message.
            EventBus.getDefault().post(new EventBusMsg("BluetoothConnected", bandManager.isConnected()));
        }
    }

    /**
     * 检查蓝牙状态
     */
    private void checkBluetoothState() {
        // Without a network the state request is skipped, but connectBluetoothDevice still goes on
        // to connect.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return;

        }
        bandManager.requestState(new StateListener() {
            @Override
            public void onState(boolean sta) {

            }
        });
    }

}
