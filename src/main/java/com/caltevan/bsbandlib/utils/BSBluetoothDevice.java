/*
 * Record of a scanned device, stamped with the time the object was made. In sets and maps it is
 * identified by address alone.
 */
package com.caltevan.bsbandlib.utils;

/**
 * 蓝牙设备对象：名称、地址、信号强度和发现时间。两个对象地址相同即为同一设备。
 */
public class BSBluetoothDevice {

    private final String name;
    private final String address;
    private final int rssi;
    private final long timestamp;

    public BSBluetoothDevice(String name, String address) {
        // RSSI defaults to 0 when no signal strength is given.
        this(name, address, 0);
    }

    public BSBluetoothDevice(String name, String address, int rssi) {
        this.name = name;
        this.address = address;
        this.rssi = rssi;
        // Taken at construction, so it marks when this object was made.
        this.timestamp = System.currentTimeMillis();
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public int getRssi() {
        return rssi;
    }

    /**
     * When the device was found, in millis.
     */
    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public boolean equals(Object o) {
        // String.valueOf turns a null address into "null", so two devices with null addresses
        // compare equal; name, RSSI and timestamp play no part.
        return o instanceof BSBluetoothDevice && String.valueOf(address).equals(String.valueOf(((BSBluetoothDevice) o).address));
    }

    @Override
    public int hashCode() {
        // Hashes the same string that equals compares, so the two stay consistent.
        return String.valueOf(address).hashCode();
    }
}
