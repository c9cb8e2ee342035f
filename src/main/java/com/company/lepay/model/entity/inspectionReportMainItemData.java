/*
 * Holds one item of an inspection report: body measurements with their min and max bounds, a
 * temperature, a time, a title, two image strings and an int check type. Everything is stored as
 * given through getters and setters. No value is parsed, converted or compared here.
 */
package com.company.lepay.model.entity;

public class inspectionReportMainItemData {

    /**
     * Height, weight and their bounds are Strings, so any unit or number format comes from whoever
     * sets them; a reader must parse them before comparing.
     */
    private String bodyHeight;
    private String bodyWeight;
    /**
     * An int whose meaning this class does not define. It is 0 until setCheckType is called.
     */
    private int checkType;
    /**
     * The min and max values sit beside the actual reading, but no code here checks the reading
     * against them or checks that min ≤ max.
     */
    private String maxBodyHeight;
    private String maxBodyWeight;
    private String minBodyHeight;
    private String minBodyWeight;
    /**
     * Both pic and portrait are plain Strings that nothing here loads or validates, and each stays
     * null until set.
     */
    private String pic;
    private String portrait;
    private String temperature;
    /**
     * Kept as text, with no date parsing or time zone handling in this class.
     */
    private String time;
    private String title;

    public String getBodyHeight() {
        return bodyHeight;
    }

    public String getBodyWeight() {
        return bodyWeight;
    }

    public int getCheckType() {
        return checkType;
    }

    public String getMaxBodyHeight() {
        return maxBodyHeight;
    }

    public String getMaxBodyWeight() {
        return maxBodyWeight;
    }

    public String getMinBodyHeight() {
        return minBodyHeight;
    }

    public String getMinBodyWeight() {
        return minBodyWeight;
    }

    public String getPic() {
        return pic;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public void setBodyHeight(String bodyHeight) {
        this.bodyHeight = bodyHeight;
    }

    public void setBodyWeight(String bodyWeight) {
        this.bodyWeight = bodyWeight;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public void setMaxBodyHeight(String maxBodyHeight) {
        this.maxBodyHeight = maxBodyHeight;
    }

    public void setMaxBodyWeight(String maxBodyWeight) {
        this.maxBodyWeight = maxBodyWeight;
    }

    public void setMinBodyHeight(String minBodyHeight) {
        this.minBodyHeight = minBodyHeight;
    }

    public void setMinBodyWeight(String minBodyWeight) {
        this.minBodyWeight = minBodyWeight;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
