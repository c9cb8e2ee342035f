/*
 * Presenter for LeaveTypeView that loads leave types and an upload token per student, then submits
 * a leave request.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView;

import java.util.List;

public interface LeavePresenter extends BaseView<LeaveTypeView> {
    void loadLeaveTypes(String studentId);

    void loadUploadToken(String studentId);

    /**
     * start and end are longs, timeNum is a double, timeType is an int, and images is a list of
     * strings.
     */
    void submitLeave(String studentId, int useTypeId, long start, long end, String reason, double timeNum,
                     int timeType, List<String> images, String phone, boolean emergency, String contactPeople,
                     String contactPhone, boolean flow);
}
