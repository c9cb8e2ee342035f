/*
 * Presenter for WbOrderDetailView that fetches an order detail by int id and one item's status,
 * each using an Activity.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView;
import android.app.Activity;
import com.company.lepay.model.entity.WbOrderItem;

public interface WbOrderDetailPresenter extends BaseView<WbOrderDetailView> {
    void getOrderDetail(int orderId, Activity activity);
    void getOrderStatus(WbOrderItem item, Activity activity);
}
