/*
 * Presenter with no methods of its own, typed through BaseView to LeaveListView.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView;

public interface LeaveListPresenter extends BaseView<LeaveListView> {
}
