/*
 * Wraps a list of leave records, each a LeaveEntity holding the applicant, several times, a
 * reason, a numeric status and a type name as plain fields with getters and setters.
 */
package com.company.lepay.model.entity;

import java.io.Serializable;
import java.util.List;

public class AllLeaveRep implements Serializable {


    /**
     * Null until setList is called; setList keeps the caller's list itself, so later changes to
     * that list show through getList.
     */
    private List<LeaveEntity> list;

    public List<LeaveEntity> getList() {
        return list;
    }

    public void setList(List<LeaveEntity> list) {
        this.list = list;
    }

    /**
     * Non-static inner class, so code that builds one needs an enclosing AllLeaveRep, as in
     * rep.new LeaveEntity(), and Java serialization of an entry also writes that enclosing object.
     */
    public class LeaveEntity implements Serializable {
        private String applyPerson;
        /**
         * All times here are strings, stored and returned unchanged, so parsing, comparing or
         * ordering them is left to callers.
         */
        private String applyTime;
        private String endTime;
        private String id;
        private String reason;
        private String startTime;
        /**
         * An int that stays 0 until setStatus is called.
         */
        private int status;
        private String typeName;

        public String getApplyPerson() {
            return applyPerson;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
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

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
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
    }

}
