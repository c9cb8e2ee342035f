/*
 * Presenter for SleepDayView with two login calls, a primary and a secondary, each taking an
 * Activity and a charactor string.
 */
package com.company.lepay.view;

import android.app.Activity;

import com.company.lepay.base.BaseView;

/**
 * 获取睡眠日期Presenter
 */

public interface SleepDayPresenter extends BaseView<SleepDayView> {
    void login(Activity activity, String charactor);

    void loginSecondary(Activity activity, String charactor);
}
