/*
 * Callbacks the trusteeship detail presenter sends to its screen: the detail shown or failed, an
 * enrol result or failure, and a cancel success or failure.
 */
package com.company.lepay.ui.activity.trusteeship.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.TrusteeshipHomeDetailData;

public interface TrusteeshipDetailView extends BaseView2 {

    void showEnrolResult(Result<Object> data);

    void showDetail(TrusteeshipHomeDetailData data);

    void onCancelFailed();

    void onDetailFailed();

    void onCancelSucceeded();

    void onEnrolFailed();

}
