package com.company.lepay.model.entity;

public class BluetoothHeartRateData {

    /**
     * time is a long whose unit is not fixed in this class.
     */
    private long time;
    /**
     * 心率值
     */
    private int heartRate;

    private int section;

    /**
     * Sets only time and heartRate. section stays 0 until setSection is called.
     */
    public BluetoothHeartRateData(long time, int heartRate) {
        this.time = time;
        this.heartRate = heartRate;
    }

    public int getHeartRate() {
        return heartRate;
    }

    public int getSection() {
        return section;
    }

    public long getTime() {
        return time;
    }

    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
