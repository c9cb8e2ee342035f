/*
 * Holds one read-only date string for a daily list row.
 */
package com.company.lepay.model.entity;

public class DailyItem {
    private String date;

    public String getDate() {
        return date;
    }
}
