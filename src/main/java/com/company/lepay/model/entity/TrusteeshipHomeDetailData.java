/*
 * Describes one trusteeship offering: its enrolment window and status, the number enrolled, the
 * fee, teacher info, the trust period, a status, and any payment and refund records. Payment and
 * refund are held in the inner classes paymentBean and refundBean. Dates, fee and amount are kept
 * as text, so nothing here parses, compares or totals them.
 */
package com.company.lepay.model.entity;

/**
 * 成功收款信息
 */

public class TrusteeshipHomeDetailData {

    private String description;
    private String enrolEndDate;
    private String enrolStartDate;
    /**
     * enrolStatus and status are separate int codes, stored as given and not interpreted in this
     * class.
     */
    private int enrolStatus;
    private int enroledNum;
    /**
     * Stored as text rather than a number, so any arithmetic on it needs parsing by the caller.
     */
    private String fee;
    private int id;
    /**
     * Null until setPayment is called, so callers of getPayment must handle that case.
     */
    private paymentBean payment;
    /**
     * Likewise null until setRefund is called.
     */
    private refundBean refund;
    private int status;
    private String teacherInfo;
    private String trustEndDate;
    private String trustStartDate;

    public String getDescription() {
        return description;
    }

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

    public paymentBean getPayment() {
        return payment;
    }

    public refundBean getRefund() {
        return refund;
    }

    public int getStatus() {
        return status;
    }

    public String getTeacherInfo() {
        return teacherInfo;
    }

    public String getTrustEndDate() {
        return trustEndDate;
    }

    public String getTrustStartDate() {
        return trustStartDate;
    }

    public void setDescription(String description) {
        this.description = description;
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

    public void setPayment(paymentBean payment) {
        this.payment = payment;
    }

    public void setRefund(refundBean refund) {
        this.refund = refund;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeacherInfo(String teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

    public void setTrustEndDate(String trustEndDate) {
        this.trustEndDate = trustEndDate;
    }

    public void setTrustStartDate(String trustStartDate) {
        this.trustStartDate = trustStartDate;
    }

    /**
     * 付款记录
     */
    public class paymentBean {

        /**
         * paymentBean is an inner, non-static class, so an instance is created through an outer
         * TrusteeshipHomeDetailData, for example outer.new paymentBean().
         */
        private String amount;//金额
        private String channel;//付款类型
        private String date;//付款时间

        public String getAmount() {
            return amount;
        }

        public String getChannel() {
            return channel;
        }

        public String getDate() {
            return date;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }

    /**
     * 退款记录
     */
    public class refundBean {

        /**
         * refundBean is likewise a non-static inner class. It keeps only a date and a reason as
         * text, with no amount field.
         */
        private String date;//退款时间
        private String reason;//退款理由

        public String getDate() {
            return date;
        }

        public String getReason() {
            return reason;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
