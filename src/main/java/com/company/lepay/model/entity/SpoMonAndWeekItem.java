/*
 * Holds one sports summary for a date span: peak and total steps, total and average distance,
 * average steps, and a list of per-date step totals in DetailData. Every member is a plain field
 * with a getter and setter. Nothing here derives the averages or totals from the list, so they
 * stay exactly as set and can disagree with it.
 */
package com.company.lepay.model.entity;

import java.util.List;

/**
 * (单个)体育：年的月统计和月的周统计
 */

public class SpoMonAndWeekItem {
    private String duringDate ;//开始—结束日期
    private int highStep ;//最高步数
    private int totalStep; //总步数
    private float dailyDistance; //平均运动距离



    /**
     * DetailData is an inner, non-static class, so each instance is created through an enclosing
     * SpoMonAndWeekItem instance. Its totalStep is a separate field from the outer totalStep of
     * the same name.
     */
    public class DetailData{
        private int totalStep; //总步数
        private String date;//日期

        public String getDate() {
            return date;
        }

        public int getTotalStep() {
            return totalStep;
        }

        /**
         * Stores its argument in date, the field that getDate returns.
         */
        public void setData(String data) {
            this.date = data;
        }

        public void setTotalStep(int totalStep) {
            this.totalStep = totalStep;
        }
    }

    private float totalDistance; //总运动距离

    private int dailyStep; //平均运动步数

    /**
     * Null until setList is called. getList hands back this same list reference, so changes made
     * through it show up in this item.
     */
    private List<DetailData> list;

    public float getDailyDistance() {
        return dailyDistance;
    }

    public int getDailyStep() {
        return dailyStep;
    }

    public String getDuringDate() {
        return duringDate;
    }

    public int getHighStep() {
        return highStep;
    }

    public List<DetailData> getList() {
        return list;
    }

    public float getTotalDistance() {
        return totalDistance;
    }

    public int getTotalStep() {
        return totalStep;
    }

    public void setDailyDistance(float dailyDistance) {
        this.dailyDistance = dailyDistance;
    }

    public void setDailyStep(int dailyStep) {
        this.dailyStep = dailyStep;
    }

    public void setDuringDate(String duringDate) {
        this.duringDate = duringDate;
    }

    public void setHighStep(int highStep) {
        this.highStep = highStep;
    }

    public void setList(List<DetailData> list) {
        this.list = list;
    }

    public void setTotalDistance(float totalDistance) {
        this.totalDistance = totalDistance;
    }

    public void setTotalStep(int totalStep) {
        this.totalStep = totalStep;
    }
}
