/*
 * Holds four values for a charge order (a count, an int isCheck, orderInfo and sno), which
 * ChargeOrderView.showOrder receives.
 */
package com.company.lepay.model.entity;

/**
 * usage:充值订单信息
 */
public class ChargeOrder {

    private int count;
    /**
     * An int rather than a boolean, so callers compare it against numbers; it is 0 until set.
     */
    private int isCheck;
    private String orderInfo;
    private String sno;

    public int getCount() {
        return count;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getSno() {
        return sno;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }
}
