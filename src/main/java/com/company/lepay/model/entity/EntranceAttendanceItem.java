/*
 * Holds one attendance entry: date, weekday, title, time, place and status strings, a section
 * number, a timestamp and a showEndLine display flag. Its natural ordering is by timestamp, newest
 * first, so sorting a list of these puts later entries at the front.
 */
package com.company.lepay.model.entity;

/**
 * @描述： 校门口刷卡流水
 **/
public class EntranceAttendanceItem implements Comparable<EntranceAttendanceItem> {
    private String date;
    private String week;
    private String title;
    private String time;
    private String place;
    private String status;
    private int section;
    private long timestamp;
    /**
     * Defaults to false; only setShowEndLine changes it.
     */
    private boolean showEndLine = false;

    public String getDate() {
        return date;
    }

    public String getPlace() {
        return place;
    }

    public int getSection() {
        return section;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getWeek() {
        return week;
    }

    public boolean isShowEndLine() {
        return showEndLine;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public void setShowEndLine(boolean showEndLine) {
        this.showEndLine = showEndLine;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    @Override
    public int compareTo(EntranceAttendanceItem o) {
        long other = o.getTimestamp();
        long current = getTimestamp();
        return other > current ? 1 :(other == current ? 0 :-1);
    }
}
