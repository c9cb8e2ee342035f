/*
 * One position record: a date string and the position as a string.
 */
package com.company.lepay.model.entity;

public class braceletQueryLocationPositionData {
    private String date;
    private String position;

    public String getDate() {
        return date;
    }

    public String getPosition() {
        return position;
    }
}
