/*
 * Stores a day's minimum, maximum and average heart rate as three ints with plain accessors;
 * nothing checks that min ≤ avg ≤ max, and each value is 0 until set.
 */
package com.company.lepay.model.entity;

public class braceletQueryToadyHeartData {

    private int heartRateAvg;
    private int heartRateMax;
    private int heartRateMin;

    public int getHeartRateAvg() {
        return heartRateAvg;
    }

    public int getHeartRateMax() {
        return heartRateMax;
    }

    public int getHeartRateMin() {
        return heartRateMin;
    }

    public void setHeartRateAvg(int heartRateAvg) {
        this.heartRateAvg = heartRateAvg;
    }

    public void setHeartRateMax(int heartRateMax) {
        this.heartRateMax = heartRateMax;
    }

    public void setHeartRateMin(int heartRateMin) {
        this.heartRateMin = heartRateMin;
    }
}
