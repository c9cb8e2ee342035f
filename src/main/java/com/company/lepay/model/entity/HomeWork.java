/*
 * Read-only homework fields: id, subject name and picture, creation time, week and a submitted
 * flag. Only title and section have setters.
 */
package com.company.lepay.model.entity;

/**
 * One homework in the list. title and section are set on the client from createTime and week.
 */
public class HomeWork {
    private long createTime;
    /**
     * Its getter is named isHasApply, the boolean getter name formed from the field name.
     */
    private boolean hasApply;
    private int id;
    /**
     * Stays 0, and title stays null, until the client sets them.
     */
    private int section;
    private String subjectName;
    private String subjectPic;
    private String title;
    private String week;

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getSection() {
        return section;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getSubjectPic() {
        return subjectPic;
    }

    public String getTitle() {
        return title;
    }

    public String getWeek() {
        return week;
    }

    public boolean isHasApply() {
        return hasApply;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
