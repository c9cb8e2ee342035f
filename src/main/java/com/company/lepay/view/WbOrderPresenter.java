/*
 * Presenter for WbOrderView that pages order items and confirms, refunds or checks the status of
 * one WbOrderItem.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView;
import android.app.Activity;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.WbOrderItem;

public interface WbOrderPresenter extends BaseView<WbOrderView>{
    /**
     * This is the only call in the interface that takes an ErrorCallback.
     */
    void getOrderItems(int id, int num, ErrorCallback errorCallback, Activity activity);
    void confirmOrder(WbOrderItem item, Activity activity);
    void refundOrder(WbOrderItem item, Activity activity);
    void checkOrderStatus(WbOrderItem item, Activity activity);
}
