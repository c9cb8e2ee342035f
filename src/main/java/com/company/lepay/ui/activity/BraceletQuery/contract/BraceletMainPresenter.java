/*
 * Request methods for the band's main screen. Each load method takes the activity, and the
 * location list also takes an ErrorCallback plus paging arguments.
 */
package com.company.lepay.ui.activity.BraceletQuery.contract;

import android.app.Activity;

import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BaseView;

/**
 * The band's data requests, on top of BaseView with BraceletMainView as its type.
 */
public interface BraceletMainPresenter extends BaseView<BraceletMainView> {
    void loadHeartData(Activity activity, String name);
    void loadLocationPosition(Activity activity, String loadLocationPosition);
    void loadSleepHistory(Activity activity, String day);
    void loadTodayHeart(Activity activity, String time);
    void loadSportWeek(Activity activity, String day);
    void loadSportToday(Activity activity, String day);
    /**
     * Unlike the other methods, this one reports through the caller's callback and takes the date
     * range and page figures.
     */
    void loadLocationPositionList(ErrorCallback callback, Activity activity, String startDate, String endDate, int page, int totalPage);
}
