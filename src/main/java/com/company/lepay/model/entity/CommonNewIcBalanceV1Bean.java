/*
 * Holds a balance and an amount awaiting activation, each with its own long update time, and
 * passes them between Android components as a Parcelable. The only declared constructor takes a
 * Parcel, so outside this package and its subclasses instances come from CREATOR. writeToParcel
 * and that constructor must agree on the sequence of two doubles and two longs.
 */
package com.company.lepay.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonNewIcBalanceV1Bean implements Parcelable {
    /**
     * 余额
     */
    private double balance;

    /**
     * 余额更新时间
     */
    private long balanceUpdateTime;

    /**
     * 待激活金额
     */
    private double toBeActivatedMoney;

    /**
     * 待激活金额更新时间
     */
    private long toBeActivatedMoneyUpdateTime;

    /**
     * Reads the balance, its update time, the pending amount and that amount's update time in the
     * same order writeToParcel writes them; swapping a double with a long on one side would
     * misread every value after it.
     */
    protected CommonNewIcBalanceV1Bean(Parcel in) {
        balance = in.readDouble();
        balanceUpdateTime = in.readLong();
        toBeActivatedMoney = in.readDouble();
        toBeActivatedMoneyUpdateTime = in.readLong();
    }

    public static final Creator<CommonNewIcBalanceV1Bean> CREATOR = new Creator<CommonNewIcBalanceV1Bean>() {
        @Override
        public CommonNewIcBalanceV1Bean createFromParcel(Parcel in) {
            return new CommonNewIcBalanceV1Bean(in);
        }

        @Override
        public CommonNewIcBalanceV1Bean[] newArray(int size) {
            return new CommonNewIcBalanceV1Bean[size];
        }
    };

    public double getBalance() {
        return balance;
    }

    public long getBalanceUpdateTime() {
        return balanceUpdateTime;
    }

    public double getToBeActivatedMoney() {
        return toBeActivatedMoney;
    }

    public long getToBeActivatedMoneyUpdateTime() {
        return toBeActivatedMoneyUpdateTime;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setBalanceUpdateTime(long balanceUpdateTime) {
        this.balanceUpdateTime = balanceUpdateTime;
    }

    public void setToBeActivatedMoney(double toBeActivatedMoney) {
        this.toBeActivatedMoney = toBeActivatedMoney;
    }

    public void setToBeActivatedMoneyUpdateTime(long toBeActivatedMoneyUpdateTime) {
        this.toBeActivatedMoneyUpdateTime = toBeActivatedMoneyUpdateTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The amounts are written as doubles, so a value such as 0.1 is carried as the nearest
        // binary fraction rather than as an exact decimal.
        dest.writeDouble(balance);
        dest.writeLong(balanceUpdateTime);
        dest.writeDouble(toBeActivatedMoney);
        dest.writeLong(toBeActivatedMoneyUpdateTime);
    }
}
