package com.caltevan.bsbandlib.listeners;

/**
 * 接收设备数据的回调
 */
public interface DataListener {

}
