/*
 * Holds a whole timetable view: current and total week numbers, a date string, three int show
 * flags and a list of ListBean rows. Each ListBean is one section with its time text and the
 * ScheduleOrderInfo entries inside it, so data runs from this object to rows to single courses.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class ScheduleTotalData {

    /**
     * currentWeek is not checked against totalWeek; a value above totalWeek or below 1 is stored
     * as given.
     */
    private int currentWeek;
    private String date;
    /**
     * These flags live here and on each ScheduleOrderInfo as separate fields; setting them here
     * does not change the entries reached through list.
     */
    private int showClassroom;
    private int showScheduleTime;
    private int showTeacherName;
    private int totalWeek;
    private List<ListBean> list;

    public int getCurrentWeek() {
        return currentWeek;
    }

    public String getDate() {
        return date;
    }

    public List<ListBean> getList() {
        return list;
    }

    public int getShowClassroom() {
        return showClassroom;
    }

    public int getShowScheduleTime() {
        return showScheduleTime;
    }

    public int getShowTeacherName() {
        return showTeacherName;
    }

    public int getTotalWeek() {
        return totalWeek;
    }

    public void setCurrentWeek(int currentWeek) {
        this.currentWeek = currentWeek;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setShowClassroom(int showClassroom) {
        this.showClassroom = showClassroom;
    }

    public void setShowScheduleTime(int showScheduleTime) {
        this.showScheduleTime = showScheduleTime;
    }

    public void setShowTeacherName(int showTeacherName) {
        this.showTeacherName = showTeacherName;
    }

    public void setTotalWeek(int totalWeek) {
        this.totalWeek = totalWeek;
    }

    /**
     * ListBean is a non-static inner class, so creating one needs an enclosing ScheduleTotalData
     * instance.
     */
    public class ListBean {

        private String sectionName;
        private String time;
        private List<ScheduleOrderInfo> schedule;

        public List<ScheduleOrderInfo> getSchedule() {
            return schedule;
        }

        public String getSectionName() {
            return sectionName;
        }

        public String getTime() {
            return time;
        }

        public void setSchedule(List<ScheduleOrderInfo> schedule) {
            this.schedule = schedule;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public void setTime(String time) {
            this.time = time;
        }

    }
}
