package com.caltevan.bsbandlib.listeners;

/**
 * 接收设备数据的回调
 */
public interface DataListener {

    /**
     * One record the band kept until a sync; mode is a ModeListener kind.
     */
    void onHistoryData(int mode, Object value, long time);
}
