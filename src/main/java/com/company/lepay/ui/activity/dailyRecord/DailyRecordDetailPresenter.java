/*
 * Declares the call that loads one day's detail, given an activity, a long id and a string code.
 */
package com.company.lepay.ui.activity.dailyRecord;

import android.app.Activity;

import com.company.lepay.base.BaseView;

/**
 * Extends BaseView typed on DailyRecordDetailView.
 */
public interface DailyRecordDetailPresenter extends BaseView<DailyRecordDetailView> {
    void loadTodayActivityDetail(Activity activity, long campusId, String itemCode);
}
