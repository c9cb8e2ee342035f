/*
 * Holds heart-rate statistics as three ints, average, maximum and minimum, with plain accessors.
 */
package com.company.lepay.model.entity;

//心率统计
public class braceletQueryHeartStatisticsData {
    /**
     * All three default to 0 and are never checked against each other, so this class does not
     * enforce min ≤ avg ≤ max.
     */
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
