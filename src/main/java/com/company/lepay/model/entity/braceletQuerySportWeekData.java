/*
 * Holds a week of bracelet sport figures: distance and step totals and averages as ints, plus one
 * entry per day in a nested list. Every member only stores or returns a value, so the totals and
 * averages are not worked out from the list here and stay whatever was last set.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class braceletQuerySportWeekData {

    private int averageDistance;
    private int averageStep;
    /**
     * Null until setList is called. The getter returns this same list object, so changes made
     * through it show up here.
     */
    private List<ListBean> list;
    private int totalDistance;
    private int totalStep;

    public int getAverageDistance() {
        return averageDistance;
    }

    public int getAverageStep() {
        return averageStep;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getTotalDistance() {
        return totalDistance;
    }

    public int getTotalStep() {
        return totalStep;
    }

    public void setAverageDistance(int averageDistance) {
        this.averageDistance = averageDistance;
    }

    public void setAverageStep(int averageStep) {
        this.averageStep = averageStep;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotalDistance(int totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTotalStep(int totalStep) {
        this.totalStep = totalStep;
    }

    /**
     * One day's entry: the date kept as unparsed text and that day's step count, which is 0 until
     * set.
     */
    public static class ListBean {

        private String date;
        private int steps;

        public String getDate() {
            return date;
        }

        public int getSteps() {
            return steps;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setSteps(int steps) {
            this.steps = steps;
        }
    }
}
