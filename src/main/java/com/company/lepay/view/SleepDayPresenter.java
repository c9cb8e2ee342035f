package com.company.lepay.view;

import com.company.lepay.base.BaseView;

/**
 * 获取睡眠日期Presenter
 */

public interface SleepDayPresenter extends BaseView<SleepDayView> {
}
