/*
 * Describes one draft entry with the same shape as technologyMuseumAuditListModel minus status. It
 * holds the activity id, name, type name, publisher name, publish time, string counts and a string
 * self marker, behind plain accessors.
 */
package com.company.lepay.model.entity;

public class technologyMuseumDraftsListModel {

    private int activityId;
    /**
     * The counts are strings, so numeric comparisons or sums need parsing first; a value that was
     * never set stays null.
     */
    private String commentNum;
    /**
     * Kept as a string rather than a boolean, so callers test it by comparing text.
     */
    private String isSelf;
    private String name;
    private String personName;
    private String publishTime;
    private String readNum;
    private String typeName;

    public int getActivityId() {
        return activityId;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getIsSelf() {
        return isSelf;
    }

    public String getName() {
        return name;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getReadNum() {
        return readNum;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public void setIsSelf(String isSelf) {
        this.isSelf = isSelf;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setReadNum(String readNum) {
        this.readNum = readNum;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
