/*
 * Presenter with no methods of its own, typed through BaseView to LeaveDetailView.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView;

public interface LeaveDetailPresenter extends BaseView<LeaveDetailView> {

}
