/*
 * Holds one sport-history entry with calories, date, distance and steps, all kept as strings and
 * exposed through getters only.
 */
package com.company.lepay.model.entity;

public class braceletQuerySportHistoryData {
    private String calories;
    private String date;
    private String distance;
    private String steps;

    public String getCalories() {
        return calories;
    }

    public String getDate() {
        return date;
    }

    public String getDistance() {
        return distance;
    }

    public String getSteps() {
        return steps;
    }
}
