package com.caltevan.bsbandlib.listeners;

/**
 * 连接回调
 */

public interface ConnectListener {

}
