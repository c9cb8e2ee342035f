/*
 * One heart reading: a float value, num, and its time as a string.
 */
package com.company.lepay.model.entity;

public class braceletQueryHeartData {
    private float num;
    private String time;

    public float getNum() {
        return num;
    }

    public String getTime() {
        return time;
    }
}
