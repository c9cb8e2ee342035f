/*
 * Leave detail view contract with one LeaveDetail result, an error state, and paired show and hide
 * loading calls.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.LeaveDetail;

public interface LeaveDetailView extends BaseView2 {
    void showLeaveDetail(LeaveDetail leaveDetail);
    void showLeaveDetailError();
    void showLeaveDetailLoading();
    void hideLeaveDetailLoading();
}
