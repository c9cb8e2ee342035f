package com.caltevan.bsbandlib.sdk;

/**
 * 设备详细信息对象
 */
public class DeviceInfo {

}
