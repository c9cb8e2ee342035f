/*
 * Callbacks the attendance presenter uses to report a failed load or hand over the loaded records.
 */
package com.company.lepay.ui.activity.mobileAttendance.contract;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.MobileAttendanceItemData;

import java.util.List;

public interface MobileAttendanceView extends BaseView2 {
    void onLoadFailed();

    void showAttendanceList(List<MobileAttendanceItemData> mobileAttendanceItemData);

}
