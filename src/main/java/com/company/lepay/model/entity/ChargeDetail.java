/*
 * One bill line. The server fields date, price, status and way are read-only; only section and
 * title have setters, for the client to fill after loading.
 */
package com.company.lepay.model.entity;

/**
 * One bill line. title and section are filled on the client to group lines by day.
 */
public class ChargeDetail {
    private long date;
    private float price;
    /**
     * Stays 0, and title stays null, until the client sets them.
     */
    private int section;
    private String status;
    private String title;
    private String way;

    public long getDate() {
        return date;
    }

    public float getPrice() {
        return price;
    }

    public int getSection() {
        return section;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getWay() {
        return way;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
