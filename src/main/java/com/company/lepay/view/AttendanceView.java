/*
 * Attendance view contract with separate calls for showing a list of CampusAttendance entries,
 * appending a further list, an empty state and a loading state.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.CampusAttendance;

import java.util.List;

/**
 * 处理考勤信息加载
 */

public interface AttendanceView extends BaseView2 {
    void showAttendance(List<CampusAttendance> campusAttendanceList);
    void appendAttendance(List<CampusAttendance> campusAttendanceList);
    void showAttendanceEmpty();
    void showAttendanceLoading();
}
