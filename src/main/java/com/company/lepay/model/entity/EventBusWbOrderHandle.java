/*
 * Uses the same codes 0 to 4 as the order event above, but carries only the code and the order
 * item, with no time value.
 */
package com.company.lepay.model.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EventBusWbOrderHandle {
    public static final  int CANCEL =0;// 交易取消
    public static final int PAYMENT =1;// 付款结果
    public static final int DELETE =2;// 删除订单
    public static final int REFUND =3;// 退款成功
    public static final int COUNTDOWN = 4;// 倒计时
    private WbOrderItem item;

    private int type;

    /**
     * Both fields are first set by this single constructor; the setters can replace them later.
     */
    public EventBusWbOrderHandle(@State int state, WbOrderItem item) {
        this.type = state;
        this.item = item;
    }

    public WbOrderItem getItem() {
        return item;
    }

    public int getState() {
        return type;
    }


    public void setItem(WbOrderItem item) {
        this.item = item;
    }

    public void setState(int state) {
        this.type = state;
    }


    @Retention(RetentionPolicy.SOURCE)
    public @interface State {}
}
