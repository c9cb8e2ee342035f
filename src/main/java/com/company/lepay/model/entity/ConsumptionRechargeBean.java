/*
 * Carries one record made of a long time, a double amount, a remark and a type name, and passes it
 * between Android components as a Parcelable. Its only constructor is the protected Parcel one,
 * reached through CREATOR, and it reads the fields in the order writeToParcel writes them.
 */
package com.company.lepay.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ConsumptionRechargeBean implements Parcelable {

    private long time;
    private double money;
    private String remark;
    private String typeName;

    /**
     * Reads a long, a double and two strings. writeToParcel must keep exactly this order, or time
     * and money would be decoded from each other's bytes and the two strings would swap.
     */
    protected ConsumptionRechargeBean(Parcel in) {
        time = in.readLong();
        money = in.readDouble();
        remark = in.readString();
        typeName = in.readString();
    }

    public static final Creator<ConsumptionRechargeBean> CREATOR = new Creator<ConsumptionRechargeBean>() {
        @Override
        public ConsumptionRechargeBean createFromParcel(Parcel in) {
            return new ConsumptionRechargeBean(in);
        }

        @Override
        public ConsumptionRechargeBean[] newArray(int size) {
            return new ConsumptionRechargeBean[size];
        }
    };

    public double getMoney() {
        return money;
    }

    public String getRemark() {
        return remark;
    }

    public long getTime() {
        return time;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(time);
        // The amount is a double, so decimal sums are held only approximately.
        dest.writeDouble(money);
        dest.writeString(remark);
        dest.writeString(typeName);
    }
}
