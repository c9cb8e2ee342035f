/*
 * One day of heart history: a date string and an integer heart rate.
 */
package com.company.lepay.model.entity;

public class braceletQueryHeartHistoryData {
    private String date;
    private int heartRate;

    public String getDate() {
        return date;
    }

    public int getHeartRate() {
        return heartRate;
    }
}
