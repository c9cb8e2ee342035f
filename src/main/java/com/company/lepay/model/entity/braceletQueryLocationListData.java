/*
 * Holds one location record: a boxed Long period, a position string and a start-time string.
 */
package com.company.lepay.model.entity;

public class braceletQueryLocationListData {
    /**
     * A boxed Long, so getPeriod can return null, and unboxing that into a long throws
     * NullPointerException.
     */
    private Long period;
    private String position ;
    private String startTime;

    public Long getPeriod() {
        return period;
    }

    public String getPosition() {
        return position;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setPeriod(Long period) {
        this.period = period;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
