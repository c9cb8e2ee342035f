/*
 * Holds the latest bracelet heart reading with its max, min and update time as Strings, plus two
 * lists of heart values and times. The class only stores and returns these values, and both lists
 * stay null until set.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class sswBraceletLastestHeartData {

    private String currentHeart;
    /**
     * These are Strings, not numbers, and they are not recomputed from the heart list.
     */
    private String maxHeart;
    private String minHeart;
    private String updateTime;
    /**
     * The heart and times lists are set separately, and nothing here keeps their sizes equal. A
     * caller that pairs heart.get(i) with times.get(i) must check both sizes first.
     */
    private List<String> heart;
    private List<String> times;

    public String getCurrentHeart() {
        return currentHeart;
    }

    public List<String> getHeart() {
        return heart;
    }

    public String getMaxHeart() {
        return maxHeart;
    }

    public String getMinHeart() {
        return minHeart;
    }

    public List<String> getTimes() {
        return times;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCurrentHeart(String currentHeart) {
        this.currentHeart = currentHeart;
    }

    public void setHeart(List<String> heart) {
        this.heart = heart;
    }

    public void setMaxHeart(String maxHeart) {
        this.maxHeart = maxHeart;
    }

    public void setMinHeart(String minHeart) {
        this.minHeart = minHeart;
    }

    public void setTimes(List<String> times) {
        this.times = times;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
