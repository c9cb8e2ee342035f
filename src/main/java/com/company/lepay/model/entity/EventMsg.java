/*
 * Carries a refresh flag and an optional message string. The one-argument constructor leaves
 * message null, while the two-argument one sets both.
 */
package com.company.lepay.model.entity;

public class EventMsg {
    private boolean isRefresh;
    private String message;

    public EventMsg(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public String getMessage() {
        return message;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public EventMsg(String message, boolean isRefresh) {
        this.isRefresh = isRefresh;
        this.message = message;
    }
}
