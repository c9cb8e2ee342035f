package com.caltevan.bsbandlib.listeners;

/**
 * 搜索回调
 */
public interface ScanListener extends ConnectListener{

}
