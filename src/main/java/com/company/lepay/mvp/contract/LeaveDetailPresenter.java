/*
 * Declares what the leave detail screen asks of its presenter: deleting a leave and loading one
 * leave's details.
 */
package com.company.lepay.mvp.contract;

import com.company.lepay.base.BaseView;
import com.company.lepay.view.LeaveDetailView;

/**
 * Presenter side of the leave detail screen, tied to LeaveDetailView.
 */
public interface LeaveDetailPresenter extends BaseView<LeaveDetailView> {
    void delete(String id, int type);

    void loadDetail(String leaveId, int status);
}
