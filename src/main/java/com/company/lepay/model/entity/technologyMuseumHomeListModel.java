/*
 * Groups the activities of one type for a home list: typeId and typeName label the group, and
 * activity holds its entries. Each activityBeans entry carries display strings such as comment and
 * read counts, an isSelf flag, and two layout flags, ishead and isfoot, which appear here only as
 * setters and getters. Because activityBeans is a non-static inner class, an entry can only be
 * created through an existing technologyMuseumHomeListModel instance.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class technologyMuseumHomeListModel {
    /**
     * activity : [{"activityId":0,"name":"string","personName":"string","publishTime":"string","commentNum":"string","readNum":"string","typeId":0,"typeName":"string","isSelf":false}]
     * typeId : 0
     * typeName : string
     */

    private List<activityBeans> activity;
    private int typeId;
    private String typeName;

    /**
     * Returns the stored list, or null if setActivity was never called.
     */
    public List<activityBeans> getActivity() {
        return activity;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setActivity(List<activityBeans> activity) {
        this.activity = activity;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public class activityBeans {
        /**
         * activityId : 0
         * name : string
         * personName : string
         * publishTime : string
         * commentNum : string
         * readNum : string
         * typeId : 0
         * typeName : string
         * isSelf : false
         */

        private int activityId;
        private String name;
        private String personName;
        private String publishTime;
        /**
         * commentNum and readNum are strings, so callers doing arithmetic must parse them first.
         */
        private String commentNum;
        private String readNum;
        private int typeId;
        /**
         * ishead and isfoot are not in the sample field list above and default to false. They
         * change only through setIshead and setIsfoot.
         */
        private boolean isfoot;
        private boolean ishead;
        /**
         * Starts as the empty string, so getTypeName returns "" rather than null unless
         * setTypeName is given null.
         */
        private String typeName = "";
        /**
         * A boolean here, unlike the String isSelf in the resource, search and type list models;
         * its getter is isSelf and its setter is setSelf.
         */
        private boolean isSelf;

        public int getActivityId() {
            return activityId;
        }

        public String getCommentNum() {
            return commentNum;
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

        public int getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public boolean isSelf() {
            return isSelf;
        }

        public boolean isIsfoot() {
            return isfoot;
        }

        public boolean isIshead() {
            return ishead;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public void setCommentNum(String commentNum) {
            this.commentNum = commentNum;
        }

        public void setIsfoot(boolean isfoot) {
            this.isfoot = isfoot;
        }

        public void setIshead(boolean ishead) {
            this.ishead = ishead;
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

        public void setSelf(boolean self) {
            isSelf = self;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }



}
