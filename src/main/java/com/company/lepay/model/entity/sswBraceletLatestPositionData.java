/*
 * Holds a bracelet's current position and the time it was last updated, both as Strings, with
 * plain getters and setters; each is null until set.
 */
package com.company.lepay.model.entity;

public class sswBraceletLatestPositionData {

    private String currentPosition;
    private String latestUpdateTime;

    public String getCurrentPosition() {
        return currentPosition;
    }

    public String getLatestUpdateTime() {
        return latestUpdateTime;
    }

    public void setCurrentPosition(String currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setLatestUpdateTime(String latestUpdateTime) {
        this.latestUpdateTime = latestUpdateTime;
    }
}
