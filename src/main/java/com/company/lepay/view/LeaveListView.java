/*
 * Leave list view contract covering list and single-detail display plus loading, empty, error,
 * retry, refresh and saved states.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.LeaveDetail;
import com.company.lepay.model.entity.LeaveItem;

import java.util.List;

public interface LeaveListView extends BaseView2 {
    void showLeaveItems(List<LeaveItem> leaveItemList);
    void showLeaveDetailItem(LeaveDetail leaveDetail);
    /**
     * The result arrives as Object, so implementers must check its runtime type before using it.
     */
    void showLeaveListResult(Object result);
    void showLeaveListError();
    void showLeaveListLoading();
    void hideLeaveListLoading();
    void showLeaveListEmpty();
    void hideLeaveListRefresh();

    void showLeaveListRetry();
    void showLeaveListSaved();
    void refreshLeaveList();
}
