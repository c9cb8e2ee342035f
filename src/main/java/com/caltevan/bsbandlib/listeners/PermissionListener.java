package com.caltevan.bsbandlib.listeners;

/**
 * 申请权限回调
 */
public interface PermissionListener {

}
