/*
 * The fields have no setters or constructor, so only reflection-based parsing can fill them.
 */
package com.company.lepay.model.entity;

/**
 * One sleep sample from the band: its time in seconds and its state (1 deep, 2 light).
 */
public class BluetoothSleepData {
    private long time;
    private int state;

    public int getState() {
        return state;
    }

    public long getTime() {
        return time;
    }
}
