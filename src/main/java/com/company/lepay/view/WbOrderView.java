/*
 * View contract for one WbOrderItem, with separate calls for showing it and for its paid and
 * cancelled states.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.WbOrderItem;

public interface WbOrderView extends BaseView2 {
    void showOrderItem(WbOrderItem wbOrderItem);
    void showOrderPaid(WbOrderItem wbOrderItem);
    void showOrderCancelled(WbOrderItem wbOrderItem);
}
