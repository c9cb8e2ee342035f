/*
 * A coin record whose server fields are read-only, with the amounts held as strings. date is the
 * only field with a setter.
 */
package com.company.lepay.model.entity;

/**
 * One coin record. date is set on the client from recordTime to group records by day.
 */
public class YiCoinsItem {
    /**
     * Stays null until setDate is called.
     */
    private String date;
    private String description;
    /**
     * income, pay and moneyRecord are strings, so any arithmetic on them needs parsing first.
     */
    private String income;
    private String moneyRecord;
    private String pay;
    private long recordTime;
    private String remark;
    private int type;

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getIncome() {
        return income;
    }

    public String getMoneyRecord() {
        return moneyRecord;
    }

    public String getPay() {
        return pay;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
