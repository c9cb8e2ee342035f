/*
 * Read-only record of one detention: the start and end times and the title as strings, the
 * teacher's name and portrait, a remark and an integer status. There are no setters, so every
 * value comes from parsing.
 */
package com.company.lepay.model.entity;

public class DetentionItem {
    private String endTime;
    private String portrait;
    private String remark;
    private int status;
    private String teacherName;
    private String time;
    private String title;

    public String getEndTime() {
        return endTime;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getRemark() {
        return remark;
    }

    public int getStatus() {
        return status;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }
}
