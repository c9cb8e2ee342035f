/*
 * Holds bracelet sleep data: total, deep and shallow sleep as longs, and, per time label, lists of
 * deep and shallow amounts as Floats. The class only stores values. The totals are not summed from
 * the lists, and the lists stay null until set.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class sswBraceletSleepData {

    /**
     * These are longs in an unstated unit, and nothing checks that sleepTime equals deepSleepTime
     * plus shallowSleepTime.
     */
    private long deepSleepTime;
    private long shallowSleepTime;
    private long sleepTime;
    /**
     * The two Float lists and the times list are set independently, so their lengths can differ.
     * Elements are Float objects and may be null, which throws on unboxing to float.
     */
    private List<Float> deepSleepTimes;
    private List<Float> shallowSleepTimes;
    private List<String> times;

    public long getDeepSleepTime() {
        return deepSleepTime;
    }

    public List<Float> getDeepSleepTimes() {
        return deepSleepTimes;
    }

    public long getShallowSleepTime() {
        return shallowSleepTime;
    }

    public List<Float> getShallowSleepTimes() {
        return shallowSleepTimes;
    }

    public long getSleepTime() {
        return sleepTime;
    }

    public List<String> getTimes() {
        return times;
    }

    public void setDeepSleepTime(long deepSleepTime) {
        this.deepSleepTime = deepSleepTime;
    }

    public void setDeepSleepTimes(List<Float> deepSleepTimes) {
        this.deepSleepTimes = deepSleepTimes;
    }

    public void setShallowSleepTime(long shallowSleepTime) {
        this.shallowSleepTime = shallowSleepTime;
    }

    public void setShallowSleepTimes(List<Float> shallowSleepTimes) {
        this.shallowSleepTimes = shallowSleepTimes;
    }

    public void setSleepTime(long sleepTime) {
        this.sleepTime = sleepTime;
    }

    public void setTimes(List<String> times) {
        this.times = times;
    }
}
