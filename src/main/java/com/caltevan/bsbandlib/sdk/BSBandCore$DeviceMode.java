/*
 * Package-private device modes, normal command or remote, each holding a byte code.
 */
package com.caltevan.bsbandlib.sdk;

/**
 * 设备模式
 */
enum BSBandCore$DeviceMode
{
    /** 正常模式*/
    MODE_NORMAL_CMD,
    /** 远程模式*/
    MODE_REMOTE;

    private byte code = 0;

}
