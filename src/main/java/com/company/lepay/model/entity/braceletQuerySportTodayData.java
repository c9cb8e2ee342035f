/*
 * Holds today's activity figures as ints, namely steps, calories, distance and a step target, plus
 * a time string, with plain accessors.
 */
package com.company.lepay.model.entity;

//返回当天运动数据
public class braceletQuerySportTodayData {
    private int steps;
    private int calories;
    private int distance;
    /**
     * Stored on its own; no progress ratio is computed here, so a caller dividing steps by it must
     * handle a zero target.
     */
    private int targetStep;
    private String time;

    public int getCalories() {
        return calories;
    }

    public int getDistance() {
        return distance;
    }

    public int getSteps() {
        return steps;
    }

    public int getTargetStep() {
        return targetStep;
    }

    public String getTime() {
        return time;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setTargetStep(int targetStep) {
        this.targetStep = targetStep;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
