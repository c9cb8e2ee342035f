package com.company.lepay.view;

import com.company.lepay.base.BaseView;

/**
 * 获取考勤Presenter
 */

public interface AttendancePresenter extends BaseView<AttendanceView> {
}
