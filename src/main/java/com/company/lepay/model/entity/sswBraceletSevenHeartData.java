/*
 * Holds seven-day heart figures: an overall average, max and min as Strings, plus a list of dates
 * and a list of daily averages. The class only stores and returns values, and the lists stay null
 * until set.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class sswBraceletSevenHeartData {

    /**
     * Not computed from averages; it stays whatever was last set.
     */
    private String averageHeart;
    private String maxHeart;
    private String minHeart;
    /**
     * Set separately from dates. No code keeps the two lists the same length, so pairing them by
     * index needs a size check.
     */
    private List<String> averages;
    private List<String> dates;

    public String getAverageHeart() {
        return averageHeart;
    }

    public List<String> getAverages() {
        return averages;
    }

    public List<String> getDates() {
        return dates;
    }

    public String getMaxHeart() {
        return maxHeart;
    }

    public String getMinHeart() {
        return minHeart;
    }

    public void setAverageHeart(String averageHeart) {
        this.averageHeart = averageHeart;
    }

    public void setAverages(List<String> averages) {
        this.averages = averages;
    }

    public void setDates(List<String> dates) {
        this.dates = dates;
    }

    public void setMaxHeart(String maxHeart) {
        this.maxHeart = maxHeart;
    }

    public void setMinHeart(String minHeart) {
        this.minHeart = minHeart;
    }
}
