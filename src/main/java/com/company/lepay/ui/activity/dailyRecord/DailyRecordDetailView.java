/*
 * Callbacks for showing a loaded day's detail on screen, or for handling an empty result.
 */
package com.company.lepay.ui.activity.dailyRecord;

import com.company.lepay.base.BaseView2;
import com.company.lepay.model.entity.dailyRecord.TodayActivitieDetail;

public interface DailyRecordDetailView extends BaseView2 {
    void onLoadEmpty();

    void showDetail(TodayActivitieDetail model);
}
