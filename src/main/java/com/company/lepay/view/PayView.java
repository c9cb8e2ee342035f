/*
 * Pay view contract that takes an error message, or a PayOrderInfo together with an int handle.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.PayOrderInfo;

/**
 * 处理支付相关事件
 */

public interface PayView extends BaseView2 {
    void showPayMessage(String errmsg);
    void showPayResult(PayOrderInfo payOrderInfo, int handle);
}
