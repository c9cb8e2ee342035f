/*
 * Holds one step-counting record of start and end times, step count, a numeric type, calories and
 * distance, set together through the single constructor and changeable afterwards through setters.
 */
package com.company.lepay.model.entity;

public class BluetoothSportsData {

    /**
     * 开始计步时间
     */
    private long startTime;
    /**
     * 结束计步时间
     */
    private long endTime;
    /**
     * 步数
     */
    private int step;
    /**
     * 类型
     */
    private int type;
    /**
     * 卡路里
     */
    private float calorie;
    /**
     * 距离
     */
    private int distance;

    /**
     * With no other constructor there is no way to build an empty instance, and nothing checks
     * that endTime is not before startTime.
     */
    public BluetoothSportsData(long startTime, long endTime, int step, int type, float calorie, int distance) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.step = step;
        this.type = type;
        this.calorie = calorie;
        this.distance = distance;
    }

    public float getCalorie() {
        return calorie;
    }

    /**
     * distance is an int here but a float in BluetoothLastSportsData, so moving a value into this
     * field needs a cast that drops the fraction.
     */
    public int getDistance() {
        return distance;
    }

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getStep() {
        return step;
    }

    public int getType() {
        return type;
    }

    public void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setType(int type) {
        this.type = type;
    }
}
