/*
 * View contract for an attendance screen: it receives an error signal or a list of campus
 * attendance records to display.
 */
package com.company.lepay.ui.activity.insensibilityAttendance.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.CampusAttendance;

import java.util.List;

public interface AttendanceView extends BaseView2 {

    void showError();

    void showAttendanceList(List<CampusAttendance> campusAttendances);
}
