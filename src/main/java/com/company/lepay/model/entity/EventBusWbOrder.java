/*
 * Describes one order event: an int code from the constants below, the affected order item and a
 * system time. getState and setState read and write the code, which is stored in the field named
 * type.
 */
package com.company.lepay.model.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EventBusWbOrder {
    public static final  int CANCEL =0;// 交易取消
    public static final int PAYMENT =1;// 付款结果
    public static final int DELETE =2;// 删除订单
    public static final int REFUND =3;// 退款成功
    public static final int COUNTDOWN = 4;// 倒计时
    private WbOrderItem item;
    /**
     * Stays 0 unless the three-argument constructor or setSystemTime sets it.
     */
    private long systemTime =0;
    private int type;

    public EventBusWbOrder(@State int state, WbOrderItem item) {
        this.type = state;
        this.item = item;
    }

    public WbOrderItem getItem() {
        return item;
    }

    public int getState() {
        return type;
    }

    public long getSystemTime() {
        return systemTime;
    }

    public void setItem(WbOrderItem item) {
        this.item = item;
    }

    public void setState(int state) {
        this.type = state;
    }

    public void setSystemTime(long systemTime) {
        this.systemTime = systemTime;
    }

    public EventBusWbOrder(@State int state, long time, WbOrderItem item) {
        this.type = state;
        this.systemTime = time;
        this.item = item;
    }

    /**
     * A source-only marker with no listed values; it does not restrict which ints the constructors
     * accept.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {}
}
