/*
 * Callbacks the list presenter sends to its screen after enrol and cancel requests, beyond those
 * in BaseView2.
 */
package com.company.lepay.ui.activity.trusteeship.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.Result;

public interface TrusteeshipListView extends BaseView2 {

    void onCancelFailed();

    void showEnrolResult(Result<Object> data);

    void onEnrolFailed();

    void onCancelSucceeded();
}
