/*
 * Unchanging value holding a band's type, name, address and firmware version; only code in the sdk
 * package can construct it, as BSBandSDKManager.getDeviceInfo does from the connected band.
 */
package com.caltevan.bsbandlib.sdk;

/**
 * 设备详细信息对象
 */
public class DeviceInfo {

    private final String type;
    private final String name;
    private final String address;
    private final String firmwareVersion;

    DeviceInfo(String type, String name, String address, String firmwareVersion) {
        this.type = type;
        this.name = name;
        this.address = address;
        this.firmwareVersion = firmwareVersion;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }
}
