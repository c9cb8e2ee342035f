/*
 * View contract that receives the QiUpToken, a list of LeaveType entries, and loading and empty
 * states.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.LeaveType;
import com.company.lepay.model.entity.QiUpToken;

import java.util.List;

public interface LeaveTypeView extends BaseView2 {
    void showUploadToken(QiUpToken qiUpToken);
    void showLeaveTypes(List<LeaveType> leaveTypeList);
    void hideLeaveTypeLoading();
    void showLeaveTypeEmpty();
    void showLeaveTypeLoading();
}
