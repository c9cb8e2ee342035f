/*
 * Pairs an order number string with a whole-number money amount, and implements Serializable so it
 * can be passed through Java serialization, for example as an Intent extra.
 */
package com.company.lepay.model.entity;

import java.io.Serializable;

public class CreatOrderResponse implements Serializable {
    private String orderNo;
    private int money;

    public int getMoney() {
        return money;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
