/*
 * Groups a sleep summary of bed, get-up, deep, light, total and wake-up times, all as longs, with
 * a list of BluetoothSleepData entries; fields are only stored, and none is computed from another.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class BluetoothLastSleepData {

    /**
     * 上床时间
     */
    private long gotoSleepTime;
    /**
     * 起床时间
     */
    private long getupSleepTime;
    /**
     * 深睡时间
     */
    private long deepSleepTime;
    /**
     * 浅睡时间
     */
    private long lightSleepTime;
    /**
     * 总睡眠时间
     */
    private long sleepTime;
    /**
     * 唤醒时间
     */
    private long wakeupTime;

    /**
     * Held by reference and null until setList is called; nothing here ties its entries to the
     * summary fields above.
     */
    private List<BluetoothSleepData> list;

    public long getDeepSleepTime() {
        return deepSleepTime;
    }

    public long getGetupSleepTime() {
        return getupSleepTime;
    }

    public long getGotoSleepTime() {
        return gotoSleepTime;
    }

    public long getLightSleepTime() {
        return lightSleepTime;
    }

    public List<BluetoothSleepData> getList() {
        return list;
    }

    /**
     * Returns the total exactly as set; it is not recomputed from the deep and light values.
     */
    public long getSleepTime() {
        return sleepTime;
    }

    public long getWakeupTime() {
        return wakeupTime;
    }

    public void setDeepSleepTime(long deepSleepTime) {
        this.deepSleepTime = deepSleepTime;
    }

    public void setGetupSleepTime(long getupSleepTime) {
        this.getupSleepTime = getupSleepTime;
    }

    public void setGotoSleepTime(long gotoSleepTime) {
        this.gotoSleepTime = gotoSleepTime;
    }

    public void setLightSleepTime(long lightSleepTime) {
        this.lightSleepTime = lightSleepTime;
    }

    public void setList(List<BluetoothSleepData> list) {
        this.list = list;
    }

    public void setSleepTime(long sleepTime) {
        this.sleepTime = sleepTime;
    }

    public void setWakeupTime(long wakeupTime) {
        this.wakeupTime = wakeupTime;
    }
}
