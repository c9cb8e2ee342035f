/*
 * Holds one row of a trusteeship list: enrolment window, trust period, fee, teacher, enrolled
 * count, an id and two state codes, each with a plain getter and setter and no checks or
 * conversion.
 */
package com.company.lepay.model.entity;

//代管理列表
public class TrusteeshipHomeListData {
    /**
     * Fields have package access, so code in the same package can write them directly and bypass
     * the setters. Dates are kept as the strings given, and nothing here checks that a start comes
     * before its end.
     */
    String enrolEndDate;
    String enrolStartDate;
    int enrolStatus;//当前登录用户学生报名状态 0是未报名 1是已报名
    int enroledNum;//已报名人数
    /**
     * The fee is a string, so any formatting passes through unchanged; parse it before doing
     * arithmetic.
     */
    String fee;//费用
    /**
     * Defaults to 0 when never set, like the other int fields.
     */
    int id;
    int status;//代管管理状态  0=未审批通过 1=可发布  2=请假中 3=已上课
    String teacherName;
    String trustEndDate;
    String trustStartDate;

    public String getEnrolEndDate() {
        return enrolEndDate;
    }

    public String getEnrolStartDate() {
        return enrolStartDate;
    }

    public int getEnrolStatus() {
        return enrolStatus;
    }

    public int getEnroledNum() {
        return enroledNum;
    }

    public String getFee() {
        return fee;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTrustEndDate() {
        return trustEndDate;
    }

    public String getTrustStartDate() {
        return trustStartDate;
    }

    public void setEnrolEndDate(String enrolEndDate) {
        this.enrolEndDate = enrolEndDate;
    }

    public void setEnrolStartDate(String enrolStartDate) {
        this.enrolStartDate = enrolStartDate;
    }

    public void setEnrolStatus(int enrolStatus) {
        this.enrolStatus = enrolStatus;
    }

    public void setEnroledNum(int enroledNum) {
        this.enroledNum = enroledNum;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTrustEndDate(String trustEndDate) {
        this.trustEndDate = trustEndDate;
    }

    public void setTrustStartDate(String trustStartDate) {
        this.trustStartDate = trustStartDate;
    }

}
