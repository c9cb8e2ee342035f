/*
 * Holds a step summary (average and total step counts as longs, plus maximum step, calories and
 * distance totals as strings) and a list of per-record entries, each with its own date, step,
 * calories and distance strings. Every member is a plain accessor with no checks or conversion, so
 * a getter returns exactly what its setter last received.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class sswBraceletSportExcessData {

    /**
     * As a primitive long, this defaults to 0 when never set, while the string totals default to
     * null.
     */
    private long averageSteps;
    private String maxStep;
    private String totalCalories;
    private String totalDistances;
    private long totalSteps;
    /**
     * Starts as null, not as an empty list, so callers that iterate it must check it first.
     */
    private List<RecordsBean> records;

    public long getAverageSteps() {
        return averageSteps;
    }

    public String getMaxStep() {
        return maxStep;
    }

    public String getTotalCalories() {
        return totalCalories;
    }

    public String getTotalDistances() {
        return totalDistances;
    }

    public long getTotalSteps() {
        return totalSteps;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setAverageSteps(long averageSteps) {
        this.averageSteps = averageSteps;
    }

    public void setMaxStep(String maxStep) {
        this.maxStep = maxStep;
    }

    public void setTotalCalories(String totalCalories) {
        this.totalCalories = totalCalories;
    }

    public void setTotalDistances(String totalDistances) {
        this.totalDistances = totalDistances;
    }

    public void setTotalSteps(long totalSteps) {
        this.totalSteps = totalSteps;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Static nested, so it can be created without an outer instance. Every value is kept as a
     * string, so callers parse the numbers themselves.
     */
    public static class RecordsBean {

        private String calories;
        private String date;
        private String distances;
        private String step;

        public String getCalories() {
            return calories;
        }

        public String getDate() {
            return date;
        }

        public String getDistances() {
            return distances;
        }

        public String getStep() {
            return step;
        }

        public void setCalories(String calories) {
            this.calories = calories;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setDistances(String distances) {
            this.distances = distances;
        }

        public void setStep(String step) {
            this.step = step;
        }
    }
}
