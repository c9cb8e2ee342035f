/*
 * Presenter contract for the attendance screen, declaring no methods of its own.
 */
package com.company.lepay.ui.activity.mobileAttendance.contract;

import com.company.lepay.base.BaseView;

public interface MobileAttendancePresenter extends BaseView<MobileAttendanceView> {
}
