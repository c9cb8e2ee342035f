package com.caltevan.bsbandlib.listeners;

/**
 * 获取所有连接状态的回调
 */
public interface ProgressListener {

}
