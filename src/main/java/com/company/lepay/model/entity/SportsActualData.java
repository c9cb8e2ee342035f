/*
 * Three read-only integer counters, step, distance and calorie, with no setters. This class does
 * not fix the units of distance or calorie.
 */
package com.company.lepay.model.entity;

/**
 * Live step count from the band, posted on the EventBus.
 */
public class SportsActualData {
    private int calorie;
    private int distance;
    private int step;

    public int getCalorie() {
        return calorie;
    }

    public int getDistance() {
        return distance;
    }

    public int getStep() {
        return step;
    }
}
