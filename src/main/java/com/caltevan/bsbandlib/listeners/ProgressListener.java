package com.caltevan.bsbandlib.listeners;

/**
 * 获取所有连接状态的回调
 */
public interface ProgressListener {

    /**
     * 0 when connecting starts, 50 when the band is found, 100 when it is connected.
     */
    void onProgress(int percent);
}
