/*
 * Carries a homework search filter as three strings (start time, end time and keywords), set
 * together by the constructor and changeable afterwards through setters.
 */
package com.company.lepay.model.entity;

public class EventBusHomeWorkMessage {
    private String startTime;
    private String endTime;
    private String keyWords;

    /**
     * There is no no-argument constructor, so every instance starts with all three values passed
     * in, and any of them may be null.
     */
    public EventBusHomeWorkMessage(String startTime, String endTime, String keyWords) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.keyWords = keyWords;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
