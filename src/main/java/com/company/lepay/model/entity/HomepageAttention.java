/*
 * Holds an entry time and a leave time as longs; both stay 0 until their setters run.
 */
package com.company.lepay.model.entity;

public class HomepageAttention {
    private long entryTime;
    private long leaveTime;

    public long getEntryTime() {
        return entryTime;
    }

    public long getLeaveTime() {
        return leaveTime;
    }

    public void setEntryTime(long entryTime) {
        this.entryTime = entryTime;
    }

    public void setLeaveTime(long leaveTime) {
        this.leaveTime = leaveTime;
    }
}
