/*
 * Holds a day's temperature readings as two string lists, plus the highest and lowest values as
 * strings, with plain accessors.
 */
package com.company.lepay.model.entity;

import java.util.ArrayList;
import java.util.List;

public class sswBraceletTodayTemperatureData {

    private String maxTemperature;

    private String minTemperature;

    /**
     * Both lists start empty rather than null, so the getters return a usable list until a setter
     * replaces it, possibly with null. Nothing here keeps the two lists the same length.
     */
    private List<String> temperature = new ArrayList<>();

    private List<String> times = new ArrayList<>();

    public String getMaxTemperature() {
        return maxTemperature;
    }

    public String getMinTemperature() {
        return minTemperature;
    }

    public List<String> getTemperature() {
        return temperature;
    }

    public List<String> getTimes() {
        return times;
    }

    public void setMaxTemperature(String maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public void setMinTemperature(String minTemperature) {
        this.minTemperature = minTemperature;
    }

    public void setTemperature(List<String> temperature) {
        this.temperature = temperature;
    }

    public void setTimes(List<String> times) {
        this.times = times;
    }
}
