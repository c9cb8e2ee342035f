/*
 * Plain data holder for one activity entry: nine text fields, a picture URL list and an int flag,
 * each with one getter and one setter that read or write the field directly. No setter checks or
 * converts its value, so times, temperature and ids stay as whatever strings were stored. Until a
 * setter runs, object fields read as null and isMachine reads as 0. No method touches more than
 * one field, so calls can come in any order.
 */
package com.company.lepay.model.entity.dailyRecord;

import java.util.List;

/**
 *
 * activities实体类
 */

public class ActivityBean {
   //创建时间
    private String createTime;
    //typeName 活动类型名称
    private String typeName;
   //体温
    private String temperature;
   //开始时间
    private String startTime;
    //statusName 状态名称
    private String statusName;
    //活动名称
    private String activityName;
   //描述信息
    private String remark;
   //活动编号
    private String activityId;
   //图片
    private List<String> pic;
   //LOgo图片
    private String logo;
   //结束时间
    private String endTime;
    //是否机器生成
    private int isMachine;//是否机器生成,0 手生成，1机器生成

    public String getActivityId() {
        return activityId;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * The end time is kept as a raw string, and nothing checks it against startTime, so an end
     * earlier than the start is stored as given.
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * An int field defaults to 0, so an entry whose flag was never set reads as the hand-made
     * value described on the field.
     */
    public int getIsMachine() {
        return isMachine;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * Returns the list object held in the field, not a copy, so edits through it change this bean;
     * it is null if setPic was never called.
     */
    public List<String> getPic() {
        return pic;
    }

    public String getRemark() {
        return remark;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * Temperature is stored as text, so a caller must parse it before comparing, and a non-numeric
     * value is accepted.
     */
    public String getTemperature() {
        return temperature;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIsMachine(int isMachine) {
        this.isMachine = isMachine;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up here.
     */
    public void setPic(List<String> pic) {
        this.pic = pic;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
