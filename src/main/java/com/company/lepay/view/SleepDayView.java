/*
 * View contract limited to an empty state and a loading state.
 */
package com.company.lepay.view;

import com.company.lepay.base.BaseView2;

/**
 * 显示睡眠日期信息
 */

public interface SleepDayView extends BaseView2 {
    void showSleepDayEmpty();

    void showSleepDayLoading();
}
