/*
 * Declares five request operations, and each takes an untyped ErrorCallback for the result and an
 * Activity as its last two arguments.
 */
package com.company.lepay.c.a.session;

import com.company.lepay.base.BaseView;
import android.app.Activity;
import com.company.lepay.api.ErrorCallback;

/**
 * The physical-education statistics requests, on top of BaseView typed with SessionBaseView.
 */
public interface SessionListView extends BaseView<SessionBaseView> {
    /**
     * Paged query filtered by a sort type and by start and end date strings.
     */
    void getRecordList(int sort_type, String start_date, String end_date, int page, int pageSize, ErrorCallback errorCallback, Activity activity);
    void getStatisticsButtons(ErrorCallback errorCallback, Activity activity);
    void getBarGraph(String type, ErrorCallback errorCallback, Activity activity);
    void getClassStatistic(int tjType, String study_time_id, String course_id, ErrorCallback errorCallback, Activity activity);
    void getSemesters(ErrorCallback errorCallback, Activity activity);
}
