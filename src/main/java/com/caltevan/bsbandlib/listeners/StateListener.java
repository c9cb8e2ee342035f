/*
 * Receives one boolean state, such as connection or sync result.
 */
package com.caltevan.bsbandlib.listeners;

/**
 * 获取设备状态和设置结果的回调
 */
public interface StateListener {

    void onState(boolean state);
}
