package com.company.lepay.view;

import com.company.lepay.base.BaseView;

/**
 * The type argument ties this presenter to LeaveTypeView.
 */
public interface LeavePresenter extends BaseView<LeaveTypeView> {

}
