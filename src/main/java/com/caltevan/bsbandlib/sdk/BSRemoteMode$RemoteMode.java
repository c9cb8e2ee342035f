/*
 * Remote modes, each carrying a byte code; the photo mode's code is 0x01.
 */
package com.caltevan.bsbandlib.sdk;

/** 
 * 远程模式
 */
public enum BSRemoteMode$RemoteMode
{
    //拍照
    REMOTE_MODE_PHOTO((byte)0x01);

    private byte value = 0x00;
    BSRemoteMode$RemoteMode(byte value)
    {
        this.value = value;
    }
    
}
