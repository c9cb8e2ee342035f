/*
 * Holds a section name, its time text and an int show flag. It has no no-argument constructor, so
 * every instance is built with all three values, though the setters can replace them afterwards.
 */
package com.company.lepay.model.entity;

public class ScheduleRoomInfo {
    private String sectionName;
    private String time;
    private int showScheduleTime;

    public ScheduleRoomInfo(String sectionName, String time, int showScheduleTime) {
        this.sectionName = sectionName;
        this.time = time;
        this.showScheduleTime = showScheduleTime;
    }

    public String getSectionName() {
        return sectionName;
    }

    public int getShowScheduleTime() {
        return showScheduleTime;
    }

    public String getTime() {
        return time;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setShowScheduleTime(int showScheduleTime) {
        this.showScheduleTime = showScheduleTime;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
