package com.caltevan.bsbandlib.sdk;

import android.app.Activity;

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
import com.caltevan.bsbandlib.listeners.StateListener;
import com.caltevan.bsbandlib.sleepalgo.SleepAlgoVersion;
import com.caltevan.bsbandlib.utils.BSBluetoothDevice;

public class BSBandSDKManager {



    /**
     * Declares no methods, so setCallback accepts any implementation.
     */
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
     * Kept in a static field; getInstance returns this field as it is and does not create an
     * instance.
     */
    private static BSBandSDKManager instance;

    /**
     * Gives the activity class that a DFU notification opens; it is read only through
     * getDfuActivityClass.
     */
    private static BSDfuListener dfuListener;

    static{

        // Initializes the sleep algorithm version when the manager class is loaded.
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

        // A null result means there is nothing to open; BSDfuNotificationActivity then starts no
        // activity and just finishes.
        return dfuListener.getDfuActivityClass();
    }


    /**
     * Returns the static field directly, with no lazy creation.
     */
    public static BSBandSDKManager getInstance()

    {
        return instance;
    }

    public void release() {

        throw null;
    }


    /**
     * 开始连接。
     *
     * @param sitReminder      the sit reminder
     * @param progressListener 进度回调
     */
    public void startConnect(SitReminder sitReminder,ProgressListener progressListener){

        throw null;
    }

    /**
     * Start scan.
     *
     * @param timeOut  the time out
     * @param listener the listener
     */
    public void startScan(TimeRange timeOut, AlarmListener listener) {

        throw null;
    }


    /**
     * 添加设备一般事件回调响应。
     *
     * @param deviceInfoListener the device info listener
     */
    public void addReceiveListener(ReceiveListener deviceInfoListener) {

        throw null;
    }


    /**
     * 添加结果回调。
     *
     * @param deviceSettingListener the device setting listener
     */
    public void addStateListener(StateListener deviceSettingListener) {

        throw null;
    }

    /**
     * 添加正常模式回调。
     *
     * @param modeListener the mode listener
     */
    public void addModeListener(ModeListener modeListener) {

        throw null;
    }


    /**
     * 添加数据回调。
     *
     * @param historyReceiver the history receiver
     */
    public void addDataListener(DataListener historyReceiver) {

        throw null;
    }


    /**
     * 添加事件回调。
     *
     * @param connectionListener the connection listener
     */
    public void addConnectionListener(ConnectionListener connectionListener) {

        throw null;
    }

    /**
     * 添加错误回调。
     *
     * @param errorListener the error listener
     */
    public void addErrorListener(ErrorListener errorListener) {

        throw null;
    }


    /**
     * 添加一些其他回调
     *
     * @param eventListener SDK主要功能的回调监听
     */
    public void addEventListener(EventListener eventListener) {

        throw null;
    }


    /**
     * Sets the callback.
     *
     * @param callback the callback
     */
    public void setCallback(Callback2 callback) {

        throw null;
    }


    /**
     * 移除事件回调。
     *
     * @param connectionListener the connection listener
     */
    public void removeConnectionListener(final ConnectionListener connectionListener) {

        throw null;
    }

    /**
     * Request permission boolean.
     *
     * @param permissionListener the permission listener
     * @return the boolean
     */
    public boolean requestPermission(PermissionListener permissionListener) {

        throw null;
    }


    /**
     * Is connected boolean.
     *
     * @return the boolean
     */
    public boolean isConnected() {


        throw null;
    }


    /**
     * Connect boolean.
     *
     * @param device          the device
     * @param connectListener the connect listener
     * @return the boolean
     */
    public boolean connect(BSBluetoothDevice device, ScanListener connectListener) {


        throw null;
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


        throw null;
    }

    /**
     * Gets connected device.
     *
     * @return the connected device
     */
    public BSBluetoothDevice getConnectedDevice() {

        throw null;
    }


    /**
     * Gets device info.
     *
     * @return the device info
     */
    public DeviceInfo getDeviceInfo() {

        throw null;
    }


    /**
     * Disconnect.
     */
    public void disconnect() {

        throw null;
    }

    /**
     * 设置报警闹钟。
     * @param i
     * @param alarm
     * @param listener
     */
    public void setAlarm(int i, Alarm alarm, AlarmSetListener listener){

        throw null;

    }

    /**
     * 发送各种请求。例如同步、拍照、请求设备信息
     * @param i
     * @param listener
     */
    public void sendRequest(int i,SettingsListener listener){

        throw null;

    }


}
