/*
 * Marker view contract that adds nothing beyond BaseView2; LeaveTypePresenter is typed to it.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;

public interface LeaveView extends BaseView2 {
}
