/*
 * Holds seven days of bracelet sport data: totals and average as Strings, plus a parallel list of
 * dates and a list of int step counts. The class only stores values, and the totals are not summed
 * from the lists here.
 */
package com.company.lepay.model.entity;

import java.util.ArrayList;
import java.util.List;

public class sswBraceletSevenDaySportData {

    /**
     * Kept as text, so it is not derived from totalSteps and the steps list, and does not update
     * when they change.
     */
    private String averageSteps;
    private String totalCalories;
    private String totalDistances;
    private String totalSteps;
    /**
     * Starts as an empty list, so getDates and getSteps return an empty list, not null, until a
     * setter replaces it. setDates or setSteps can still store null.
     */
    private List<String> dates = new ArrayList<>();
    /**
     * Holds Integer objects, so an element can be null; auto-unboxing such an element to int
     * throws a NullPointerException.
     */
    private List<Integer> steps = new ArrayList<>();

    public String getAverageSteps() {
        return averageSteps;
    }

    public List<String> getDates() {
        return dates;
    }

    public List<Integer> getSteps() {
        return steps;
    }

    public String getTotalCalories() {
        return totalCalories;
    }

    public String getTotalDistances() {
        return totalDistances;
    }

    public String getTotalSteps() {
        return totalSteps;
    }

    public void setAverageSteps(String averageSteps) {
        this.averageSteps = averageSteps;
    }

    public void setDates(List<String> dates) {
        this.dates = dates;
    }

    public void setSteps(List<Integer> steps) {
        this.steps = steps;
    }

    public void setTotalCalories(String totalCalories) {
        this.totalCalories = totalCalories;
    }

    public void setTotalDistances(String totalDistances) {
        this.totalDistances = totalDistances;
    }

    public void setTotalSteps(String totalSteps) {
        this.totalSteps = totalSteps;
    }
}
