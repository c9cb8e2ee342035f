/*
 * Holds a temperature summary over several days: an overall max and min as Strings, plus three
 * lists of dates, daily maxima and daily minima. The class only stores values, and the overall
 * values are not derived from the lists.
 */
package com.company.lepay.model.entity;

import java.util.ArrayList;
import java.util.List;

public class sswBraceletSevenTodayTemperatureData {

    /**
     * Stored as text, so it is not recomputed from maxTemperatures.
     */
    private String maxTemperature;
    private String minTemperature;
    /**
     * All three lists start empty, so a getter called before any setter returns an empty list
     * rather than null. The setters can still store null or lists of different lengths, and
     * nothing here keeps the lists in step.
     */
    private List<String> dates = new ArrayList<>();
    private List<String> maxTemperatures = new ArrayList<>();
    private List<String> minTemperatures = new ArrayList<>();

    public List<String> getDates() {
        return dates;
    }

    public String getMaxTemperature() {
        return maxTemperature;
    }

    public List<String> getMaxTemperatures() {
        return maxTemperatures;
    }

    public String getMinTemperature() {
        return minTemperature;
    }

    public List<String> getMinTemperatures() {
        return minTemperatures;
    }

    public void setDates(List<String> dates) {
        this.dates = dates;
    }

    public void setMaxTemperature(String maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public void setMaxTemperatures(List<String> maxTemperatures) {
        this.maxTemperatures = maxTemperatures;
    }

    public void setMinTemperature(String minTemperature) {
        this.minTemperature = minTemperature;
    }

    public void setMinTemperatures(List<String> minTemperatures) {
        this.minTemperatures = minTemperatures;
    }
}
