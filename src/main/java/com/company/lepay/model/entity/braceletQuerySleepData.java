/*
 * Holds one day of sleep history: a date string and the total, deep and light sleep times, with
 * plain accessors.
 */
package com.company.lepay.model.entity;

//睡眠历史数据
public class braceletQuerySleepData {
    private String date;//	String	yyyy-MM-dd
    /**
     * The total is stored as given, not computed from deep plus shallow, so the three values need
     * not add up.
     */
    private int total;//	Number	总时长（分钟）
    private int deep;//	Number	深睡时长（分钟）
    private int shallow;//	Number浅睡时长（分钟）

    public String getDate() {
        return date;
    }

    public int getDeep() {
        return deep;
    }

    public int getShallow() {
        return shallow;
    }

    public int getTotal() {
        return total;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDeep(int deep) {
        this.deep = deep;
    }

    public void setShallow(int shallow) {
        this.shallow = shallow;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
