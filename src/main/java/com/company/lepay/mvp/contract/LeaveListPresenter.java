/*
 * Declares what the leave list screen asks of its presenter: paged loading filtered by status and
 * date, plus delete, detail, recall and withdraw, the last keyed by a process id instead of a
 * leave id.
 */
package com.company.lepay.mvp.contract;

import com.company.lepay.base.BaseView;
import com.company.lepay.view.LeaveListView;

/**
 * Presenter side of the leave list screen, tied to LeaveListView.
 */
public interface LeaveListPresenter extends BaseView<LeaveListView> {
    void loadLeaves(String status, String date, int pageNo, int pageSize, boolean refresh);

    void delete(String id, int statusCode);

    void loadDetail(String leaveId, int status);

    void recall(String leaveId, int status);

    void withdraw(String processId);
}
