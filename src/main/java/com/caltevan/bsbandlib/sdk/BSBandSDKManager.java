/*
 * Central singleton of the SDK: it holds the StandInBand connected now, the device connected last,
 * and a copy-on-write list of listeners for each kind of event. Connecting goes through
 * connectWithRetry, which finds the band by address, reports scan, connecting and connected
 * events, and hands the band the private link, so live readings reach mode listeners and a loss
 * reaches error listeners. Settings such as alarms, the lift-wrist range, the sit reminder and
 * user info are read from and written to fields of the connected band, and none of them touches
 * state when no band is connected. sendRequest with REQUEST_SYNC hands cached records to data
 * listeners, then tells the receive and state listeners.
 */
package com.caltevan.bsbandlib.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.caltevan.bsbandlib.device.StandInBand;
import com.caltevan.bsbandlib.listeners.AlarmListener;
import com.caltevan.bsbandlib.listeners.AlarmSetListener;
import com.caltevan.bsbandlib.listeners.BSDfuListener;
import com.caltevan.bsbandlib.listeners.ConnectListener;
import com.caltevan.bsbandlib.listeners.ConnectionListener;
import com.caltevan.bsbandlib.listeners.DataListener;
import com.caltevan.bsbandlib.listeners.ErrorListener;
import com.caltevan.bsbandlib.listeners.EventListener;
import com.caltevan.bsbandlib.listeners.ModeListener;
import com.caltevan.bsbandlib.listeners.PermissionListener;
import com.caltevan.bsbandlib.listeners.ProgressListener;
import com.caltevan.bsbandlib.listeners.ReceiveListener;
import com.caltevan.bsbandlib.listeners.ScanListener;
import com.caltevan.bsbandlib.listeners.SettingsListener;
import com.caltevan.bsbandlib.listeners.SitReminderListener;
import com.caltevan.bsbandlib.listeners.SitReminderSetListener;
import com.caltevan.bsbandlib.listeners.StateListener;
import com.caltevan.bsbandlib.listeners.UserInfoListener;
import com.caltevan.bsbandlib.sleepalgo.SleepAlgoVersion;
import com.caltevan.bsbandlib.utils.BSBluetoothDevice;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BSBandSDKManager {

    /**
     * sendRequest: 同步手环记录
     */
    public static final int REQUEST_SYNC = 0;

    /**
     * 连接和搜索的回调；serviceConnectedSuccess 在添加时即回调
     */
    public static abstract class ConnectionCallback implements ConnectionListener {

        /**
         * Called by connectWithRetry after onConnected, with the new connectedDevice.
         */
        public void connectedCb(BSBluetoothDevice device) {
        }

        /**
         * Called from dropped with the last connected device, which is still set at that point.
         */
        public void disconnectCb(BSBluetoothDevice device) {
        }

        /**
         * Called by scan once for each band in range, with a new BSBluetoothDevice on each pass.
         */
        public void receivedDevice(BSBluetoothDevice device) {
        }

        public void serviceConnectedSuccess() {
        }

        public void serviceConnectedFail() {
        }

        @Override
        public void onConnected(int code, String message) {
        }

        /**
         * connectWithRetry calls this with code 0 and the address before trying found.connect, so
         * it fires even when that connect then fails as busy.
         */
        @Override
        public void onConnecting(int code, String message) {
        }
    }

    /**
     * link.lost sends DEVICE_LOST to error listeners as its ordinal, 2, and its name; reordering
     * the constants changes that code.
     */
    public static enum errorStateTypeDef {
        /** 设备未连接 */
        DEVICE_NOT_CONNECTED,
        /** 设备已被其他手机连接 */
        DEVICE_BUSY,
        /** 设备离开范围，连接断开 */
        DEVICE_LOST,
    }

    /**
     * requestPermission picks ALLOW or DENY from the band's bindAllowed flag.
     */
    public static enum permissionStateTypeDef {
        ALLOW,
        DENY,
    }

    public static enum userSex {
        MALE,
        FEMALE,
    }



    public interface Callback2 {
    }

    /**
     * The enum Ble state.
     */
    public static enum EnumBleState {

        /**
         * 蓝牙可用
         */
        BLE_STATE_ON,

        /**
         * 手机未开启蓝牙功能
         */
        BLE_STATE_NO_BLUETOOTH,

        /**
         * 蓝牙不可用
         */
        BLE_STATE_OFF,
    }


    /**
     * Created by the first getInstance, dropped by release.
     */
    private static BSBandSDKManager instance;

    /**
     * The static block sets this to null; getDfuActivityClass reads it.
     */
    private static BSDfuListener dfuListener;

    static{

        // Runs once when the class is initialized, before the first getInstance can return.
        SleepAlgoVersion.VCOMB_NEW_V001.init();
        instance = null;
        dfuListener = null;

    }

    /**
     * 获取DFU通知要打开的Activity
     *
     * @return the activity class
     */
    static Class<? extends Activity> getDfuActivityClass() {

        // With no DFU listener this is null, and BSDfuNotificationActivity then opens nothing.
        return dfuListener != null ? dfuListener.getDfuActivityClass() : null;
    }


    /**
     * Iteration runs over a snapshot, so a callback that adds or removes listeners neither throws
     * nor changes the loop in progress.
     */
    private final List<ReceiveListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<ModeListener> modeListeners = new CopyOnWriteArrayList<>();
    private final List<DataListener> dataListeners = new CopyOnWriteArrayList<>();
    private final List<ConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final List<ErrorListener> errorListeners = new CopyOnWriteArrayList<>();
    private final List<EventListener> eventListeners = new CopyOnWriteArrayList<>();
    /**
     * Holds the listeners from addStateListener; sendRequest calls report after each sync.
     */
    private final StatusReporter statusReporter = new StatusReporter();
    private Callback2 callback;

    /** The band connected now, null when none. */
    private StandInBand band;
    /** The device connected last; kept after a disconnect for startConnect. */
    private BSBluetoothDevice connectedDevice;
    /** The listener of the last connect call; requestPermission answers it. */
    private ConnectListener connectListener;
    /** A device an autoRetry connect did not find; the next scan that finds it connects. */
    private BSBluetoothDevice retryDevice;

    /**
     * Bound to the main looper, so rescan runs on the main thread 1000 ms after scan posts it.
     */
    private final Handler scanHandler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks(rescan) in scan and release cancels the
     * pending pass.
     */
    private final Runnable rescan = this::scan;

    /**
     * Handed to each band through found.connect; the band calls pushed for live readings and lost
     * when it drops.
     */
    private final StandInBand.Link link = new StandInBand.Link() {
        @Override
        public void pushed(StandInBand.Record record) {
            for (ModeListener listener : modeListeners) {
                // Sleep goes out as text with its time, steps as value with the time in millis as
                // extra, and other kinds such as heart rate as the value alone.
                if (record.kind == ModeListener.LISTEN_SLEEP) {
                    listener.onListenModeSleep(record.kind, String.valueOf(record.value), record.time);
                } else if (record.kind == ModeListener.LISTEN_STEP) {
                    listener.onListenMode(record.kind, record.value, record.time);
                } else {
                    listener.onListenMode(record.kind, record.value);
                }
            }
        }

        @Override
        public void lost() {
            // dropped clears band before listeners hear DEVICE_LOST, so isConnected is already
            // false inside onErrorEvent.
            dropped();
            for (ErrorListener listener : errorListeners) {
                listener.onErrorEvent(errorStateTypeDef.DEVICE_LOST.ordinal(), errorStateTypeDef.DEVICE_LOST.name());
            }
        }
    };

    /**
     * Synchronized, so concurrent first calls still create one instance.
     */
    public static synchronized BSBandSDKManager getInstance()

    {
        if (instance == null) {
            instance = new BSBandSDKManager();
        }
        return instance;
    }

    public void release() {

        // Disconnects and cancels any pending rescan before dropping the singleton; the next
        // getInstance builds a new manager with empty listener lists.
        disconnect();
        scanHandler.removeCallbacks(rescan);
        instance = null;
    }


    /**
     * 开始连接。
     *
     * @param sitReminder      the sit reminder
     * @param progressListener 进度回调
     */
    public void startConnect(final SitReminder sitReminder, final ProgressListener progressListener){

        // Connects again to the device connected last, then writes the reminder to the band.
        progressListener.onProgress(0);
        // With no earlier device, or when the connect fails, only progress 0 is reported; since
        // autoRetry is true, a later scan may still connect the band, giving progress 50 but
        // neither the reminder nor progress 100.
        if (connectedDevice != null && connectWithRetry(connectedDevice, true, new ScanListener() {
            @Override
            public void onScanResult(String name, String address) {
                progressListener.onProgress(50);
            }
        })) {
            band.sitReminder = sitReminder;
            progressListener.onProgress(100);
        }
    }

    /**
     * Start scan.
     *
     * @param timeOut  the time out
     * @param listener the listener
     */
    public void startScan(TimeRange timeOut, AlarmListener listener) {

        // The stand-in scan is over at once, inside any time-out.
        scan();
        if (StandInBand.inRange().isEmpty()) {
            listener.lightSettingFailed(isConnected());
        } else {
            listener.lightSettingSuccess();
        }
    }

    /**
     * 搜索：每个在范围内的手环回调 ConnectionCallback.receivedDevice；如同无线电搜索，未连接且有 ConnectionCallback 在听时每秒再报一次
     */
    public void scan() {
        // Cancels the pending pass first, so calling scan directly never leaves two repeats
        // queued.
        scanHandler.removeCallbacks(rescan);
        // Only a registered ConnectionCallback keeps the repeat alive; plain ConnectionListeners
        // do not.
        boolean searching = false;
        for (ConnectionListener listener : connectionListeners) {
            searching |= listener instanceof ConnectionCallback;
        }
        // Reposts every 1000 ms only while nothing is connected; once connectWithRetry sets band,
        // the next pass posts nothing and the loop ends.
        if (band == null && searching) {
            scanHandler.postDelayed(rescan, 1000);
        }
        for (StandInBand found : StandInBand.inRange()) {
            BSBluetoothDevice device = new BSBluetoothDevice(found.name, found.address, found.rssi);
            for (ConnectionListener listener : connectionListeners) {
                if (listener instanceof ConnectionCallback) {
                    ((ConnectionCallback) listener).receivedDevice(device);
                }
            }
            // A match reconnects with the listener of the last connect call; connectWithRetry
            // clears retryDevice first, so one find gives one attempt.
            if (device.equals(retryDevice)) {
                connectWithRetry(retryDevice, true, connectListener);
            }
        }
    }


    /**
     * 添加设备一般事件回调响应。
     *
     * @param deviceInfoListener the device info listener
     */
    public void addReceiveListener(ReceiveListener deviceInfoListener) {

        // Lists accept duplicates: a listener added twice is called twice for each event.
        receiveListeners.add(deviceInfoListener);
    }


    /**
     * 添加结果回调。
     *
     * @param deviceSettingListener the device setting listener
     */
    public void addStateListener(StateListener deviceSettingListener) {

        statusReporter.stateListeners.add(deviceSettingListener);
    }

    /**
     * 添加正常模式回调。
     *
     * @param modeListener the mode listener
     */
    public void addModeListener(ModeListener modeListener) {

        modeListeners.add(modeListener);
    }


    /**
     * 添加数据回调。
     *
     * @param historyReceiver the history receiver
     */
    public void addDataListener(DataListener historyReceiver) {

        dataListeners.add(historyReceiver);
    }


    /**
     * 添加事件回调。
     *
     * @param connectionListener the connection listener
     */
    public void addConnectionListener(ConnectionListener connectionListener) {

        connectionListeners.add(connectionListener);
        // The SDK's service runs in this process, so it is connected as soon as a callback asks.
        if (connectionListener instanceof ConnectionCallback) {
            ((ConnectionCallback) connectionListener).serviceConnectedSuccess();
        }
    }

    /**
     * 添加错误回调。
     *
     * @param errorListener the error listener
     */
    public void addErrorListener(ErrorListener errorListener) {

        errorListeners.add(errorListener);
    }


    /**
     * 添加一些其他回调
     *
     * @param eventListener SDK主要功能的回调监听
     */
    public void addEventListener(EventListener eventListener) {

        eventListeners.add(eventListener);
    }

    /**
     * 移除事件回调。
     *
     * @param eventListener the event listener
     */
    public void removeEventListener(EventListener eventListener) {

        // Removes one occurrence; a listener added twice stays registered once.
        eventListeners.remove(eventListener);
    }


    /**
     * Sets the callback.
     *
     * @param callback the callback
     */
    public void setCallback(Callback2 callback) {

        this.callback = callback;
    }


    /**
     * 移除事件回调。
     *
     * @param connectionListener the connection listener
     */
    public void removeConnectionListener(final ConnectionListener connectionListener) {

        connectionListeners.remove(connectionListener);
    }

    /**
     * Request permission boolean.
     *
     * @param permissionListener the permission listener
     * @return the boolean
     */
    public boolean requestPermission(PermissionListener permissionListener) {

        // The connected band asks its wearer; the answer goes to the listener of the connect call.
        if (band == null) {
            // Returns false with no callback when nothing is connected.
            return false;
        }
        boolean allowed = band.bindAllowed;
        // Answers the listener of the latest connect call, even when that call was for another
        // device and failed.
        connectListener.requestPermissionResultCb(connectedDevice, allowed ? permissionStateTypeDef.ALLOW : permissionStateTypeDef.DENY);
        return allowed;
    }


    /**
     * Is connected boolean.
     *
     * @return the boolean
     */
    public boolean isConnected() {


        return band != null;
    }


    /**
     * Connect boolean.
     *
     * @param device          the device
     * @param connectListener the connect listener
     * @return the boolean
     */
    public boolean connect(BSBluetoothDevice device, ScanListener connectListener) {


        // Without autoRetry, a band not in range fails at once and later scans do not retry it.
        return connectWithRetry(device, false, connectListener);
    }

    public boolean connectDevice(BSBluetoothDevice device, boolean autoRetry, ScanListener connectListener) {

        return connectWithRetry(device, autoRetry, connectListener);
    }

    /**
     * Connect with retry boolean.
     *
     * @param device          the device
     * @param autoRetry       the auto retry
     * @param connectListener the connect listener
     * @return the boolean
     */
    public boolean connectWithRetry(BSBluetoothDevice device,
                                    boolean autoRetry,
                                    ConnectListener connectListener) {


        this.connectListener = connectListener;
        // Clears any earlier retry target, so scan can retry only the latest connect call.
        retryDevice = null;
        // Looks for the band among those in range, as a scan would.
        StandInBand found = StandInBand.find(device.getAddress());
        // When the band is not found, autoRetry parks the device for scan; either way the listener
        // gets scanOverTimeCb, false is returned, and any current band stays connected.
        if (found == null) {
            if (autoRetry) {
                retryDevice = device;
            }
            connectListener.scanOverTimeCb();
            return false;
        }
        // These fire before connecting, so startConnect's progress 50 comes before 100.
        connectListener.onScanResult(found.name, found.address);
        connectListener.onScanButtonFinish();
        // Compares references: reconnecting the band already held skips disconnect, so no
        // disconnectCb fires.
        if (band != null && band != found) {
            disconnect();
        }
        for (ConnectionListener listener : connectionListeners) {
            listener.onConnecting(0, found.address);
        }
        // false means the band is taken, reported as DEVICE_BUSY; band is then null if the line
        // above disconnected it, or still this band.
        if (!found.connect(link)) {
            connectListener.scanErrorCb(errorStateTypeDef.DEVICE_BUSY);
            return false;
        }
        // Set before the listeners run, so isConnected and getConnectedDevice already answer for
        // the new band inside onConnected.
        band = found;
        // Built from the found band's fields rather than the argument, and kept after a disconnect
        // for startConnect.
        connectedDevice = new BSBluetoothDevice(found.name, found.address, found.rssi);
        for (ConnectionListener listener : connectionListeners) {
            listener.onConnected(0, found.address);
            if (listener instanceof ConnectionCallback) {
                ((ConnectionCallback) listener).connectedCb(connectedDevice);
            }
        }
        return true;
    }

    /**
     * Gets connected device.
     *
     * @return the connected device
     */
    public BSBluetoothDevice getConnectedDevice() {

        // connectedDevice outlives the connection, so the band check hides it until the next
        // connect.
        return band != null ? connectedDevice : null;
    }

    /**
     * 已连接手环的MAC地址，未连接时为 null
     */
    public String getBandMac() {
        return band != null ? band.address : null;
    }


    /**
     * Gets device info.
     *
     * @return the device info
     */
    public DeviceInfo getDeviceInfo() {

        return band != null ? new DeviceInfo(band.type, band.name, band.address, band.firmwareVersion) : null;
    }


    /**
     * Disconnect.
     */
    public void disconnect() {

        // Does nothing when no band is connected, so disconnectCb never fires twice for one drop.
        if (band != null) {
            band.disconnect();
            dropped();
        }
    }

    /**
     * Shared by disconnect and link.lost; it clears band but keeps connectedDevice, which
     * disconnectCb receives.
     */
    private void dropped() {
        band = null;
        for (ConnectionListener listener : connectionListeners) {
            if (listener instanceof ConnectionCallback) {
                ((ConnectionCallback) listener).disconnectCb(connectedDevice);
            }
        }
    }

    /**
     * 请求手环状态：已连接为 true
     */
    public void requestState(StateListener listener) {
        listener.onState(band != null);
    }

    /**
     * 设置报警闹钟。
     * @param i
     * @param alarm
     * @param listener
     */
    public void setAlarm(int i, Alarm alarm, AlarmSetListener listener){

        // Same as setAlarmClock.
        setAlarmClock(i, alarm, listener);

    }

    /**
     * 设置闹钟，index 为 0 ~ 2
     */
    public void setAlarmClock(int index, Alarm alarm, AlarmSetListener listener) {
        // The index is checked against the band's slot array; index -1 on a connected band fails
        // with isConnected true.
        if (band == null || index < 0 || index >= band.alarms.length) {
            listener.alarmFailure(band != null);
            return;
        }
        // Stores the caller's Alarm object itself; null empties the slot, and readAlarmClock then
        // reports null.
        band.alarms[index] = alarm;
        listener.alarmSuccess();
    }

    /**
     * 读取闹钟，空的闹钟位回调 null
     */
    public void readAlarmClock(int index, SettingsListener listener) {
        if (band == null || index < 0 || index >= band.alarms.length) {
            listener.onReadAlarmFailure(band != null);
            return;
        }
        listener.onReadAlarmSuccess(band.alarms[index]);
    }

    /**
     * 读取全部闹钟，未连接时为 null
     */
    public Alarm[] readAlarmClocks() {
        // clone copies only the array; the Alarm objects inside are shared with the band.
        return band != null ? band.alarms.clone() : null;
    }

    /**
     * 读取抬腕亮屏设置，未连接或未设置时为 null
     */
    public TimeRange readLiftWrist(ReceiveListener listener) {
        if (band == null) {
            listener.onReadSyncFailure(false);
            return null;
        }
        listener.onReadSyncSuccess();
        // Can be null when no range was ever set, even though success was reported.
        return band.liftWrist;
    }

    public void setLiftWrist(TimeRange range, AlarmListener listener) {
        if (band == null) {
            listener.lightSettingFailed(false);
            return;
        }
        band.liftWrist = range;
        listener.lightSettingSuccess();
    }

    public void readSitReminder(SitReminderListener listener) {
        if (band == null) {
            listener.onReadSitReminderFailure(false);
            return;
        }
        listener.onReadSitReminder(band.sitReminder);
    }

    public void setSitReminder(SitReminder reminder, SitReminderSetListener listener) {
        if (band == null) {
            listener.sitReminderFailure(false);
            return;
        }
        band.sitReminder = reminder;
        listener.sitReminderSuccess();
    }

    public void readUserInfo(UserInfoListener listener) {
        if (band == null) {
            listener.onReadUserInfoFailure(false);
            return;
        }
        UserInfo info = band.userInfo;
        // The listener gets a new object, so its changes do not reach the band's stored info; it
        // gets null when nothing was synced.
        listener.onReadUserInfo(info == null ? null : new UserInfo(info.getSex(), info.getWeight(), info.getHeight(), info.getBirthday(), info.getName()));
    }

    /**
     * 写入用户信息：体重(kg)、身高(cm)、出生日期，结果回调 EventListener
     */
    public void syncUserInfo(userSex sex, int weight, int height, int birthday, String name) {
        // With no band, every event listener gets DEVICE_NOT_CONNECTED and nothing is stored.
        if (band == null) {
            for (EventListener listener : eventListeners) {
                listener.errorCb(errorStateTypeDef.DEVICE_NOT_CONNECTED);
            }
            return;
        }
        band.userInfo = new UserInfo(sex, weight, height, birthday, name);
        for (EventListener listener : eventListeners) {
            listener.syncUserInfoCb();
        }
    }

    /**
     * 发送各种请求。例如同步、拍照、请求设备信息
     * @param i
     * @param listener
     */
    public void sendRequest(int i,SettingsListener listener){

        if (band == null) {
            for (ReceiveListener receiver : receiveListeners) {
                receiver.onReadSyncFailure(false);
            }
            listener.onRequestFailure(false);
            return;
        }
        // Any code other than REQUEST_SYNC (0) fails with isConnected true and leaves the band's
        // cache alone.
        if (i != REQUEST_SYNC) {
            listener.onRequestFailure(true);
            return;
        }
        // 同步: the records the band kept go to the data listeners, then the sync is reported.
        List<StandInBand.Record> cached = band.pushCached();
        // Every record goes to every data listener, in cache order, before any receive listener
        // hears that the sync succeeded.
        for (StandInBand.Record record : cached) {
            for (DataListener receiver : dataListeners) {
                receiver.onHistoryData(record.kind, record.value, record.time);
            }
        }
        for (ReceiveListener receiver : receiveListeners) {
            receiver.onReadSyncSuccess();
        }
        // State listeners get true only when the sync carried records: 3 records give true, 0 give
        // false.
        statusReporter.report(cached.size());
        listener.onRequestSuccess();

    }


}
