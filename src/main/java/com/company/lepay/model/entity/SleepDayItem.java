/*
 * Holds one day of sleep data: two int values, deepSleep and lightSleep, a float hour value, and
 * strings for the go-to-sleep time, get-up time and a display label.
 */
package com.company.lepay.model.entity;

public class SleepDayItem {
    /**
     * deepSleep and lightSleep are ints while hour is a float; nothing here computes hour from
     * them, so the three can disagree when set separately.
     */
    private int deepSleep;
    private String getUpSleep;
    private String gotoSleep;
    private float hour;
    private int lightSleep;
    private String timeShow;


    public int getDeepSleep() {
        return deepSleep;
    }

    public String getGetUpSleep() {
        return getUpSleep;
    }

    public String getGotoSleep() {
        return gotoSleep;
    }

    public float getHour() {
        return hour;
    }

    public int getLightSleep() {
        return lightSleep;
    }

    public String getTimeShow() {
        return timeShow;
    }

    public void setDeepSleep(int deepSleep) {
        this.deepSleep = deepSleep;
    }

    public void setGetUpSleep(String getUpSleep) {
        this.getUpSleep = getUpSleep;
    }

    public void setGotoSleep(String gotoSleep) {
        this.gotoSleep = gotoSleep;
    }

    public void setHour(float hour) {
        this.hour = hour;
    }

    public void setLightSleep(int lightSleep) {
        this.lightSleep = lightSleep;
    }

    public void setTimeShow(String timeShow) {
        this.timeShow = timeShow;
    }
}
