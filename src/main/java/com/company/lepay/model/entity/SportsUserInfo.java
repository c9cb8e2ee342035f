/*
 * Carries one user's sports profile: birth date as text, height, weight, sex as an int code, and
 * sleep and step targets. Each value sits behind a plain getter and setter with no checks on range
 * or units.
 */
package com.company.lepay.model.entity;

/**
 * (单个)体育：用户信息
 */

public class SportsUserInfo {
    private String birth; //出生日期
    private int height; //身高
    /**
     * An int code whose values are not interpreted here; if never set it reads as 0.
     */
    private int sex; //性别
    private int sleepTarget; //目标睡眠
    private int stepTarget; //目标步数
    private int weight; //体重

    public String getBirth() {
        return birth;
    }

    public int getHeight() {
        return height;
    }

    public int getSex() {
        return sex;
    }

    public int getSleepTarget() {
        return sleepTarget;
    }

    public int getStepTarget() {
        return stepTarget;
    }

    public int getWeight() {
        return weight;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSleepTarget(int sleepTarget) {
        this.sleepTarget = sleepTarget;
    }

    public void setStepTarget(int stepTarget) {
        this.stepTarget = stepTarget;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
