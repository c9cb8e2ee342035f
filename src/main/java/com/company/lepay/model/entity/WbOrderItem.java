/*
 * Describes one order in a list: id, order number, image, remark, quantity, total, three time
 * values and a status code. It implements Parcelable. writeToParcel writes the ten fields in a
 * fixed order, and the protected Parcel constructor, reached through CREATOR, reads them back in
 * that same order.
 */
package com.company.lepay.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class WbOrderItem implements Parcelable{
    /**
     * The trailing comments give each field's wire type, Number or String; the Number fields are
     * held here as int, long or float.
     */
    private int orderId;//	Number
    private String orderNo;//	String
    private String img;//	String
    private String mark;//	String
    private int num ;//	Number
    /**
     * A float, so amounts such as 0.1 are held only approximately.
     */
    private float totalMoney;//	Number
    /**
     * Three long time values that this class only stores; no countdown or unit conversion happens
     * here.
     */
    private  long surplusTime;//	Number
    private  long requestOkTime;//	Number
    private  long applyRefundSurplusTime;//	Number
    private int status;//	Number
    /**
     * 状态:1待付款2待收货3 关闭4已完成5已存在 6退款中7已退款
     */

    public WbOrderItem(){

    }

    public long getApplyRefundSurplusTime() {
        return applyRefundSurplusTime;
    }

    public String getImg() {
        return img;
    }

    public String getMark() {
        return mark;
    }

    public int getNum() {
        return num;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public long getRequestOkTime() {
        return requestOkTime;
    }

    public int getStatus() {
        return status;
    }

    public long getSurplusTime() {
        return surplusTime;
    }

    public float getTotalMoney() {
        return totalMoney;
    }

    public void setApplyRefundSurplusTime(long applyRefundSurplusTime) {
        this.applyRefundSurplusTime = applyRefundSurplusTime;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRequestOkTime(long requestOkTime) {
        this.requestOkTime = requestOkTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSurplusTime(long surplusTime) {
        this.surplusTime = surplusTime;
    }

    public void setTotalMoney(float totalMoney) {
        this.totalMoney = totalMoney;
    }

    /**
     * Returns 0 because no file descriptors are parceled.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is int, three strings, int, float, three longs, int. Any change here needs
     * the same change in the Parcel constructor, or later fields are read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.orderId);
        dest.writeString(this.orderNo);
        dest.writeString(this.img);
        dest.writeString(this.mark);
        dest.writeInt(this.num);
        dest.writeFloat(this.totalMoney);
        dest.writeLong(this.surplusTime);
        dest.writeLong(this.requestOkTime);
        dest.writeLong(this.applyRefundSurplusTime);
        dest.writeInt(this.status);
    }

    /**
     * Mirrors writeToParcel field by field; a string written as null is read back as null.
     */
    protected WbOrderItem(Parcel in) {
        this.orderId = in.readInt();
        this.orderNo = in.readString();
        this.img = in.readString();
        this.mark = in.readString();
        this.num = in.readInt();
        this.totalMoney = in.readFloat();
        this.surplusTime = in.readLong();
        this.requestOkTime = in.readLong();
        this.applyRefundSurplusTime = in.readLong();
        this.status = in.readInt();
    }

    /**
     * Must be public static final and named CREATOR for Parcelable to find it; newArray only
     * allocates the array.
     */
    public static final Creator<WbOrderItem> CREATOR = new Creator<WbOrderItem>() {
        @Override
        public WbOrderItem createFromParcel(Parcel source) {
            return new WbOrderItem(source);
        }

        @Override
        public WbOrderItem[] newArray(int size) {
            return new WbOrderItem[size];
        }
    };
}
