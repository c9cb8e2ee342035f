/*
 * Describes a leave application: applicant, reason, status, type name, and apply, start and end
 * times as strings. It also holds two lists of names with portraits, one for examiners and one for
 * copied persons. It is a plain holder accessed through getters and setters, with no Parcelable
 * support.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class LeaveDetailRep {
    private String applyPerson;
    private String applyTime;
    /**
     * Times here are strings, unlike the long times in LeaveDetail, so no parsing or ordering
     * check happens in this class.
     */
    private String endTime;
    private String reason;
    private String startTime;
    private int status;
    private String typeName;
    private List<ExamineName> copyPerson;
    private List<ExamineName> examinePerson;

    public String getApplyPerson() {
        return applyPerson;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public List<ExamineName> getCopyPerson() {
        return copyPerson;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<ExamineName> getExaminePerson() {
        return examinePerson;
    }

    public String getReason() {
        return reason;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setApplyPerson(String applyPerson) {
        this.applyPerson = applyPerson;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setCopyPerson(List<ExamineName> copyPerson) {
        this.copyPerson = copyPerson;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExaminePerson(List<ExamineName> examinePerson) {
        this.examinePerson = examinePerson;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * Non-static inner class, so each instance holds a hidden reference to an enclosing
     * LeaveDetailRep and cannot be created with new outside one; copyPerson and examinePerson both
     * use this type.
     */
    public class ExamineName {
        private String name;
        private String portrait;

        public String getName() {
            return name;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }
    }
}
