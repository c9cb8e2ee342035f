/*
 * Describes one entry in a list that carries an audit status. It holds the activity id, name, type
 * name, publisher's name, publish time, comment and read counts, and a self marker, all behind
 * plain accessors.
 */
package com.company.lepay.model.entity;

public class technologyMuseumAuditListModel {

    private int activityId;
    /**
     * The comment and read counts, and isSelf, are strings rather than numbers or a boolean, so
     * callers must parse them or compare them as text.
     */
    private String commentNum;
    private String isSelf;
    private String name;
    private String personName;
    private String publishTime;
    private String readNum;
    /**
     * An int with no range defined here, defaulting to 0 if never set. It is the only field
     * missing from technologyMuseumDraftsListModel, which otherwise has the same fields.
     */
    private int status;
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

    public int getStatus() {
        return status;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
