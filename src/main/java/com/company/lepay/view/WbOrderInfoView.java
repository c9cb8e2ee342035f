/*
 * View contract with one call, which receives a WbOrderInfo.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.WbOrderInfo;

public interface WbOrderInfoView extends BaseView2 {
    void showOrderInfo(WbOrderInfo wbOrderInfo);
}
