/*
 * Holds one day of activity figures: float calorie and distance, an int rate with an int status
 * code, a date label and the day's step total. All are plain fields with no unit conversion or
 * range checks, so values are stored exactly as set.
 */
package com.company.lepay.model.entity;

public class SpoDayItem {

    /**
     * 卡路里
     */
    private float calorie;
    /**
     * 里程
     */
    private float distance;
    /**
     * 心率数值
     */
    private int rate;
    /**
     * 心率状态
     */
    private int status;
    /**
     * 日期
     */
    private String timeShow;
    /**
     * 一天的步数汇总
     */
    private int totalStep;


    public float getCalorie() {
        return calorie;
    }

    public float getDistance() {
        return distance;
    }

    /**
     * rate and status are set separately, and status is not derived from rate here.
     */
    public int getRate() {
        return rate;
    }

    public int getStatus() {
        return status;
    }

    public String getTimeShow() {
        return timeShow;
    }

    public int getTotalStep() {
        return totalStep;
    }

    public void setCalorie(int calorie) {
        this.calorie = calorie;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTimeShow(String timeShow) {
        this.timeShow = timeShow;
    }

    public void setTotalStep(int totalStep) {
        this.totalStep = totalStep;
    }
}
