/*
 * Read-only record of one gate pass, with the picture, place and time held as strings. There are
 * no setters, so the values come only from parsing.
 */
package com.company.lepay.model.entity;

/**
 * One entrance record: type 1 in, 2 out; status 0 marks a late arrival.
 */
public class CampusAttendance {
    private String pic;
    private String place;
    private int status;
    private String time;
    private int type;

    public String getPic() {
        return pic;
    }

    public String getPlace() {
        return place;
    }

    public int getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }
}
