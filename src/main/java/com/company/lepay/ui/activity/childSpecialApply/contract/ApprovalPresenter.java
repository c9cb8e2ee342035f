/*
 * Declares loading one approval's detail by token and data id, typed on BaseView with
 * ApprovalView.
 */
package com.company.lepay.ui.activity.childSpecialApply.contract;

import android.app.Activity;

import com.company.lepay.base.BaseView;

public interface ApprovalPresenter extends BaseView<ApprovalView> {
    void loadApprovalDetail(Activity activity, String token, long dataId);
}
