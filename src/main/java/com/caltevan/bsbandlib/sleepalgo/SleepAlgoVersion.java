/*
 * Enum of sleep algorithm versions; calling init on a constant records it in one static field.
 */
package com.caltevan.bsbandlib.sleepalgo;

/**
 * 睡眠算法版本
 */
public enum SleepAlgoVersion {

    VCOMB_NEW_V001;

    /**
     * Null until some constant's init runs; the last init wins.
     */
    private static SleepAlgoVersion inUse;

    /**
     * Makes this the version the SDK uses.
     */
    public void init() {
        inUse = this;
    }
}
