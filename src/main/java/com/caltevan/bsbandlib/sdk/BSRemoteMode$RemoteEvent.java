package com.caltevan.bsbandlib.sdk;

/** 
 * 设备模块事件
 */
public enum BSRemoteMode$RemoteEvent
{
    //单击
    REMOTE_EVENT_CLICK;
}
