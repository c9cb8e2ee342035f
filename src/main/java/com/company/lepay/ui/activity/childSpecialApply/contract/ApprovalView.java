/*
 * Callbacks for the approval screen: the loaded detail model arrives through showApprovalDetail,
 * and a failed load through showLoadError.
 */
package com.company.lepay.ui.activity.childSpecialApply.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.specialApply.generalOAApprobalDetailModel;

public interface ApprovalView extends BaseView2 {
    void showApprovalDetail(generalOAApprobalDetailModel model);
    void showLoadError();
}
