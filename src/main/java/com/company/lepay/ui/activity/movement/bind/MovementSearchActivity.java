/*
 * Scans for nearby bands, keeps a list of recently seen ones sorted by signal strength, and
 * connects to the one the user taps. Scan results land in scannedDevices from the SDK callback. A
 * background refresh thread prunes them and copies them into displayDevices once a second, and a
 * main-thread Handler hands that list to the adapter; listLock guards both lists across these
 * threads. When the band grants the bind, the page opens the profile page with the band address
 * and closes; otherwise, leaving the screen disconnects.
 */
package com.company.lepay.ui.activity.movement.bind;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltevan.bsbandlib.listeners.PermissionListener;
import com.caltevan.bsbandlib.listeners.ScanListener;
import com.caltevan.bsbandlib.sdk.BSBandSDKManager;
import com.caltevan.bsbandlib.utils.BSBluetoothDevice;
import com.company.lepay.R;
import com.company.lepay.base.BaseBackActivity;
import com.company.lepay.common.ToastHelper;
import com.company.lepay.view.NoDataView;
import com.company.lepay.presenter.FlowPresenter;
import com.company.lepay.ui.adapter.MovementWristbandsAdapter;
import com.company.lepay.util.AppManager;
import com.company.lepay.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 搜索页面
 */
public class MovementSearchActivity extends BaseBackActivity<FlowPresenter> implements NoDataView, PermissionListener {


    TextView ivSearchState;

    TextView tvSearchState;

    RecyclerView recyclerView;

    TextView tvNoBind;

    TextView tvBind;

    TextView tvSearchTips;
    private MovementWristbandsAdapter adapter;
    private BSBandSDKManager bandManager;
    /** Set once the band grants the bind; the connection then stays for the profile page. */
    private boolean bound;
    private BSBandSDKManager.ConnectionCallback connectionCallback;
    /**
     * Raw scan results, touched by the scan callback and the refresh thread, each time under
     * listLock.
     */
    private ArrayList<BSBluetoothDevice> scannedDevices;
    /**
     * Sorted copy shown by the adapter; the refresh thread rewrites it and the handler hands it
     * over, both under listLock.
     */
    private ArrayList<BSBluetoothDevice> displayDevices;

    /**
     * Created without a Looper argument on the thread that builds the activity, so messages run on
     * the main thread. what 1 refreshes the adapter from displayDevices; what 2 finishes the page.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    listLock.lock();
                    adapter.setDevices(displayDevices);
                    listLock.unlock();
                    break;
                case 2:
                    finish();
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    };

    private void setupAdapterListener() {
        adapter.setOnItemClickListener(new MovementWristbandsAdapter.OnItemClickListener() {
            @Override
            public void onDeviceClick(View view, int pos, BSBluetoothDevice device) {
                // The lock keeps the item count stable while the tapped position is checked. It is
                // released on both branches, so connect runs without holding it.
                listLock.lock();
                if (pos <= adapter.getItemCount() - 1) {
                    listLock.unlock();
                    // connect gets a ScanListener whose callbacks report connect errors, timeouts
                    // and the band's answer to the bind request.
                    bandManager.connect(device, new ScanListener() {
                        @Override
                        public void scanErrorCb(BSBandSDKManager.errorStateTypeDef error) {
                            super.scanErrorCb(error);

                            tvSearchTips.setVisibility(View.VISIBLE);
                            tvSearchTips.setText(error.toString());
                        }

                        @Override
                        public void scanOverTimeCb() {
                            super.scanOverTimeCb();

                            tvSearchTips.setVisibility(View.VISIBLE);
                            tvSearchTips.setText("未搜索到设备");
                        }

                        @Override
                        public void requestPermissionResultCb(BSBluetoothDevice device, BSBandSDKManager.permissionStateTypeDef permission) {
                            super.requestPermissionResultCb(device, permission);
                            // ALLOW opens the profile page and closes this one. DENY only shows a toast and keeps the list
                            // open.
                            if (permission == BSBandSDKManager.permissionStateTypeDef.ALLOW) {
                                bound = true;
                                // The band's address becomes the macId extra that
                                // MovementInitializationActivity requires.
                                startActivityByName(MovementInitializationActivity.class.getName(), new Intent().putExtra("macId", device.getAddress()));
                                closeActivity(MovementSearchActivity.this);
                            } else if (permission == BSBandSDKManager.permissionStateTypeDef.DENY) {
                                //无权限
                                ToastHelper.getInstance(MovementSearchActivity.this).showBottom("无权限");
                            }
                        }
                    });
                } else {
                    listLock.unlock();
                }
            }
        });
    }

    @Override
    protected void onViewReady() {
        super.onViewReady();
        // Flow: serviceConnectedSuccess starts the scan, receivedDevice collects results, and
        // the refresh loop runs from the scan on.
        bandManager.addConnectionListener(connectionCallback = new BSBandSDKManager.ConnectionCallback() {
            @Override
            public void disconnectCb(BSBluetoothDevice device) {
                super.disconnectCb(device);

               ToastHelper.getInstance(MovementSearchActivity.this).showBottom("手环已断开连接");

                tvSearchTips.setVisibility(View.VISIBLE);
                tvSearchTips.setText("手环已断开");
            }

            @Override
            public void receivedDevice(BSBluetoothDevice device) {
                super.receivedDevice(device);
                listLock.lock();
                // Removing and then adding keeps one entry per device, as far as
                // BSBluetoothDevice.equals matches them. It also replaces the stored object, so
                // the newer timestamp keeps the entry from being pruned.
                scannedDevices.remove(device);
                scannedDevices.add(device);
                listLock.unlock();
            }

            @Override
            public void serviceConnectedSuccess() {
                super.serviceConnectedSuccess();

                // The scan starts only once the SDK service is connected. A new refresh thread
                // starts only when none is alive, so repeated service connections do not stack
                // loops.
                bandManager.scan();
                if (refreshThread == null || !refreshThread.isAlive()) {
                    refreshThread = new Thread(refreshTask);
                    refreshThread.start();
                }
                tvSearchTips.setVisibility(View.VISIBLE);
                tvSearchTips.setText("开始搜索......");
            }

            @Override
            public void serviceConnectedFail() {
                super.serviceConnectedFail();

              ToastHelper.getInstance(MovementSearchActivity.this).showBottom("服务连接失败");
            }
        });
    }

    @Override
    protected void createPresenter() {
        presenter = new FlowPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_movement_search;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        StatusBarUtil.setStatusBarColor(this, null);
        StatusBarUtil.setLightMode(this, true);
        bandManager = BSBandSDKManager.getInstance();
        displayDevices = new ArrayList<>();
        scannedDevices = new ArrayList<>();
        // The lock and both lists are created here, before onViewReady registers the callbacks
        // that use them.
        listLock = new ReentrantLock();
        adapter = new MovementWristbandsAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        setupAdapterListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);

    }

    @Override
    protected void onDestroy() {
        // Unregistering the callback and interrupting the refresh thread stop both sources of list
        // updates. The interrupt ends the loop either inside its sleep or at the loop check.
        bandManager.removeConnectionListener(connectionCallback);
        if (refreshThread != null) {
            refreshThread.interrupt();
        }
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        // Disconnecting before super.onStop ends the band connection whenever the page leaves the
        // screen, unless the band granted the bind. The labels are then reset to the unbound state.
        if (!bound) {
            bandManager.disconnect();
        }
        super.onStop();
        tvSearchState.setText("");

        tvNoBind.setEnabled(false);
        ivSearchState.setVisibility(View.VISIBLE);
        ivSearchState.setText("无绑定手环");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bind:
                bandManager.requestPermission(this);
                break;
            case R.id.tv_no_bind:
                bandManager.isConnected();
                break;
        }
    }

    /**
     * 获取最新数据
     */
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // Each tick sleeps one second and drops devices last seen more than 5000 ms ago: a
            // timestamp 6000 ms old is removed, one 4000 ms old stays. It then copies the rest to
            // displayDevices, sorts them and posts what 1.
            while (!Thread.currentThread().isInterrupted()) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
                listLock.lock();

                ArrayList<BSBluetoothDevice> toRemove = new ArrayList<>();
                long now = System.currentTimeMillis();
                for (BSBluetoothDevice device : scannedDevices) {
                    if (now - device.getTimestamp() > 5000) {
                        toRemove.add(device);
                    }
                }

                // Stale entries are collected first and removed after the loop, because removing
                // inside the for-each would throw ConcurrentModificationException.
                scannedDevices.removeAll(toRemove);

                displayDevices.clear();
                displayDevices.addAll(scannedDevices);

                Collections.sort(displayDevices, rssiComparator);
                listLock.unlock();
                // Posted after unlocking, so the handler can take the lock on the main thread
                // without waiting on this thread.
                uiHandler.sendEmptyMessage(1);
            }
        }
    };
    private ReentrantLock listLock;
    private Thread refreshThread;

    /**
     * Strongest signal first: an RSSI of -40 sorts before -70, and equal values compare as 0.
     */
    private Comparator<BSBluetoothDevice> rssiComparator = new Comparator<BSBluetoothDevice>() {
        @Override
        public int compare(BSBluetoothDevice o1, BSBluetoothDevice o2) {
            return o1.getRssi() > o2.getRssi() ? -1 : o1.getRssi() == o2.getRssi() ? 0 : 1;
        }
    };

}
