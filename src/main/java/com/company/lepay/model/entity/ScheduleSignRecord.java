/*
 * Summarises sign-in status for a schedule: three int counts and two lists of SignRecord, one for
 * signed and one for unsigned people. Counts and lists are set independently, so nothing keeps
 * sign equal to the size of signList or total equal to sign plus unSign.
 */
package com.company.lepay.model.entity;

import java.util.List;

public class ScheduleSignRecord {
    private int sign;
    private int unSign;
    private int total;
    private List<SignRecord> unSignList;
    private List<SignRecord> signList;

    public int getSign() {
        return sign;
    }

    public List<SignRecord> getSignList() {
        return signList;
    }

    public int getTotal() {
        return total;
    }

    public int getUnSign() {
        return unSign;
    }

    public List<SignRecord> getUnSignList() {
        return unSignList;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    public void setSignList(List<SignRecord> signList) {
        this.signList = signList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUnSign(int unSign) {
        this.unSign = unSign;
    }

    public void setUnSignList(List<SignRecord> unSignList) {
        this.unSignList = unSignList;
    }

    /**
     * SignRecord is a non-static inner class, so each instance is tied to an enclosing
     * ScheduleSignRecord and cannot be created with new without one.
     */
    public class SignRecord{
        private String name;
        private String className;
        private int status;

        public String getClassName() {
            return className;
        }

        public String getName() {
            return name;
        }

        public int getStatus() {
            return status;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
