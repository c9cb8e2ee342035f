/*
 * Contract of three temperature loads, each taking only an Activity and a macId string, so callers
 * can refresh latest, today and seven-day views separately.
 */
package com.company.lepay.ui.activity.sswBraceletInfo.contract;

import android.app.Activity;

import com.company.lepay.base.BaseView;

/**
 * The band's temperature requests, typed by TemperatureView.
 */
public interface TemperaturePresenter extends BaseView<TemperatureView> {
    void loadLatestTemperature(Activity activity, String macId);
    void loadSevenDayTemperature(Activity activity, String macId);
    void loadTodayTemperature(Activity activity, String macId);
}
