/*
 * Holds an order number, a total amount and a remaining-time value. It implements Serializable so
 * the whole object can be passed or stored as one.
 */
package com.company.lepay.model.entity;

import java.io.Serializable;

public class WbOrderInfo implements Serializable{
    private String orderNo;
    private float totalMoney;
    private long surplusTime;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public float getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(float totalMoney) {
        this.totalMoney = totalMoney;
    }

    public long getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(long surplusTime) {
        this.surplusTime = surplusTime;
    }

    /**
     * A fixed serialVersionUID; changing it makes Java deserialization reject instances serialized
     * earlier.
     */
    private static final long serialVersionUID = 2596646943024963859L;
}
