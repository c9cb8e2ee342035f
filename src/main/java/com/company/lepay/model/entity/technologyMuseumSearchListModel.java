/*
 * Describes one activity in a search result list by id, name, publisher, publish time, comment and
 * read counts, type name and isSelf. Each field has a plain getter and setter, and nothing is
 * validated or derived.
 */
package com.company.lepay.model.entity;

public class technologyMuseumSearchListModel {
    /**
     * activityId : 0
     * name : string
     * personName : string
     * publishTime : string
     * commentNum : string
     * readNum : string
     * typeName : string
     * isSelf : string
     */

    private int activityId;
    private String name;
    private String personName;
    private String publishTime;
    /**
     * The counts are held as strings, so arithmetic on them needs parsing first.
     */
    private String commentNum;
    private String readNum;
    private String typeName;
    /**
     * isSelf is held as a String rather than a boolean, so callers compare its text.
     */
    private String isSelf;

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
