/*
 * Holds three recharge limits as plain ints: money per day, money per single charge and times per
 * day. No check is made here, so any value, including 0 or a negative one, is stored as given.
 */
package com.company.lepay.model.entity;

public class LimitCharge {

    /**
     * 每日最大充值金额数
     */
    private int maxMoneyPerDay;
    /**
     * 单笔最大充值额度
     */
    private int maxMoneyPerTime;
    /**
     * 每日最大充值次数
     */
    private int maxTimesPerDay;

    public int getMaxMoneyPerDay() {
        return maxMoneyPerDay;
    }

    public int getMaxMoneyPerTime() {
        return maxMoneyPerTime;
    }

    public int getMaxTimesPerDay() {
        return maxTimesPerDay;
    }

    public void setMaxMoneyPerDay(int maxMoneyPerDay) {
        this.maxMoneyPerDay = maxMoneyPerDay;
    }

    public void setMaxMoneyPerTime(int maxMoneyPerTime) {
        this.maxMoneyPerTime = maxMoneyPerTime;
    }

    public void setMaxTimesPerDay(int maxTimesPerDay) {
        this.maxTimesPerDay = maxTimesPerDay;
    }
}
