/*
 * Gathers the figures for a bracelet's main info screen: calories, distance, steps, electric and
 * the latest heart, position, temperature and update time as Strings, plus three sleep durations
 * as longs. All members are plain accessors, with no conversion between the text and numeric
 * fields.
 */
package com.company.lepay.model.entity;

public class sswBraceletInfoMainData {

    /**
     * These readings are Strings, so number formats and units come from whoever sets them, and
     * each is null until set.
     */
    private String calories;
    /**
     * The sleep durations are longs in an unstated unit. Nothing checks that sleepTime equals
     * deepSleepTime plus shallowSleepTime.
     */
    private long deepSleepTime;
    private String distances;
    private String electric;
    private String latestHeart;
    private String latestPosition;
    private String latestTemperature;
    /**
     * Kept as text; no parsing or comparison with other times happens here.
     */
    private String latestUpdateTime;
    private long shallowSleepTime;
    private long sleepTime;
    private String steps;

    public String getCalories() {
        return calories;
    }

    public long getDeepSleepTime() {
        return deepSleepTime;
    }

    public String getDistances() {
        return distances;
    }

    public String getElectric() {
        return electric;
    }

    public String getLatestHeart() {
        return latestHeart;
    }

    public String getLatestPosition() {
        return latestPosition;
    }

    public String getLatestTemperature() {
        return latestTemperature;
    }

    public String getLatestUpdateTime() {
        return latestUpdateTime;
    }

    public long getShallowSleepTime() {
        return shallowSleepTime;
    }

    public long getSleepTime() {
        return sleepTime;
    }

    public String getSteps() {
        return steps;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public void setDeepSleepTime(long deepSleepTime) {
        this.deepSleepTime = deepSleepTime;
    }

    public void setDistances(String distances) {
        this.distances = distances;
    }

    public void setElectric(String electric) {
        this.electric = electric;
    }

    public void setLatestHeart(String latestHeart) {
        this.latestHeart = latestHeart;
    }

    public void setLatestPosition(String latestPosition) {
        this.latestPosition = latestPosition;
    }

    public void setLatestTemperature(String latestTemperature) {
        this.latestTemperature = latestTemperature;
    }

    public void setLatestUpdateTime(String latestUpdateTime) {
        this.latestUpdateTime = latestUpdateTime;
    }

    public void setShallowSleepTime(long shallowSleepTime) {
        this.shallowSleepTime = shallowSleepTime;
    }

    public void setSleepTime(long sleepTime) {
        this.sleepTime = sleepTime;
    }

    public void setSteps(String steps) {
        this.steps = steps;
    }
}
