/*
 * View contract that receives a WbOrderDetail, a single WbOrderItem, and a no-argument onFinish
 * call.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.WbOrderDetail;
import com.company.lepay.model.entity.WbOrderItem;

/**
 * 网费详细记录View
 */

public interface WbOrderDetailView extends BaseView2 {
    void showOrderDetail(WbOrderDetail wbOrderDetail);

    void showOrderItemDetail(WbOrderItem wbOrderItem);

    void onFinish();
}
