/*
 * Describes one resource entry in a list: the activity it refers to, its name, publisher, publish
 * time and counters, plus a count and a canFile flag. Every field has a plain getter and setter
 * pair with no checks or derived values.
 */
package com.company.lepay.model.entity;

public class technologyMuseumResourceListModel {
    /**
     * activityId : 0
     * name : string
     * personName : string
     * publishTime : string
     * commentNum : string
     * readNum : string
     * typeName : string
     * isSelf : string
     * count : 0
     * canFile : true
     */

    private int activityId;
    private String name;
    private String personName;
    private String publishTime;
    /**
     * commentNum and readNum are strings, while count below is an int that reads 0 until set.
     */
    private String commentNum;
    private String readNum;
    private String typeName;
    /**
     * isSelf is a String here, not a boolean, so a caller must compare its text rather than test
     * it directly.
     */
    private String isSelf;
    private int count;
    /**
     * canFile defaults to false; its getter is isCanFile.
     */
    private boolean canFile;

    public int getActivityId() {
        return activityId;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public int getCount() {
        return count;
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

    public boolean isCanFile() {
        return canFile;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    public void setCanFile(boolean canFile) {
        this.canFile = canFile;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public void setCount(int count) {
        this.count = count;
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
