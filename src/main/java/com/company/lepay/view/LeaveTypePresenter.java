/*
 * Presenter with no methods of its own, typed through BaseView to LeaveView.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView;

public interface LeaveTypePresenter extends BaseView<LeaveView> {
}
