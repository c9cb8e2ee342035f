/*
 * Empty presenter contract that only ties BaseView to AttendanceView.
 */
package com.company.lepay.ui.activity.insensibilityAttendance.contract;

import com.company.lepay.base.BaseView;

public interface AttendancePresenter extends BaseView<AttendanceView> {

}
