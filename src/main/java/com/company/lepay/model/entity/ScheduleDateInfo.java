/*
 * Wraps one day-name string; the constructor is the only way to set it.
 */
package com.company.lepay.model.entity;

/**
 * Column head of the timetable: one weekday name.
 */
public class ScheduleDateInfo {
    private String date;

    public String getDate() {
        return date;
    }

    public ScheduleDateInfo(String date) {
        this.date = date;
    }
}
