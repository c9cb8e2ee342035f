/*
 * Presenter for ReadyView with three fetches, for products, order items and one order's status,
 * each taking an Activity and an ErrorCallback.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView;
import android.app.Activity;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.WbOrderItem;

/**
 * 就绪Presenter支持
 */

public interface PresenterHolder extends BaseView<ReadyView> {
    void getProductList(int num, ErrorCallback errorCallback, Activity activity, String classId);
    /**
     * student_id comes first here, while WbOrderPresenter.getOrderItems takes no student argument.
     */
    void getOrderItems(String student_id, int id, int num, ErrorCallback errorCallback, Activity activity);
    void getOrderStatus(WbOrderItem item, Activity activity, ErrorCallback errorCallback);
}
