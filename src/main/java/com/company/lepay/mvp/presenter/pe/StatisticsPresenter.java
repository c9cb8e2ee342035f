/*
 * Fetches statistics data for the session's current student: record lists, statistics buttons, bar
 * graphs, class statistics and semesters. Every request reads the student id from UserSession
 * through the supplied activity, never from a parameter. Each request type has its own private
 * call field, and a new request cancels the previous one of that type when it has not been
 * canceled. Each method then enqueues the caller's ErrorCallback, which does all response
 * handling.
 */
package com.company.lepay.mvp.presenter.pe;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.process.PEBarGraphBean;
import com.company.lepay.model.entity.process.PEClassStatisticBean;
import com.company.lepay.model.entity.process.PERecordListBean;
import com.company.lepay.model.entity.process.PESemesterBean;
import com.company.lepay.model.entity.process.PEStatisticsButton;
import com.company.lepay.c.a.session.SessionBaseView;
import com.company.lepay.c.a.session.SessionListView;

import java.util.List;

import retrofit2.Call;

public class StatisticsPresenter extends BasePresenter<SessionBaseView> implements SessionListView {
    private Call<Result<PEStatisticsButton>> statisticsButtonsCall = null;
    private Call<Result<PERecordListBean>> recordListCall = null;
    private Call<Result<List<PEBarGraphBean>>> barGraphCall = null;
    private Call<Result<PEClassStatisticBean>> classStatisticCall = null;
    private Call<Result<List<PESemesterBean>>> semestersCall = null;

    @Override
    public void getRecordList(int sort_type, String start_date, String end_date, int page, int pageSize, ErrorCallback errorCallback, final Activity activity) {
        // A live earlier request is canceled and cleared, so the guard below sends the new one and
        // only one record-list request is in flight.
        if (recordListCall != null && !recordListCall.isCanceled()) {
            recordListCall.cancel();
            recordListCall = null;
        }
        if (recordListCall == null) {
            // The sort type, date range, page and pageSize go to the API as given, after the
            // session's student id.
            recordListCall = ApiClients.signedApi.recordList(UserSession.getInstance(activity).getStudentId(),
                    sort_type, start_date, end_date, page, pageSize);
            recordListCall.enqueue(errorCallback);
        }
    }

    @Override
    public void getStatisticsButtons(final ErrorCallback errorCallback, Activity activity) {
        if (statisticsButtonsCall != null && !statisticsButtonsCall.isCanceled()) {
            statisticsButtonsCall.cancel();
            statisticsButtonsCall = null;
        }
        if (statisticsButtonsCall == null) {
            // Only the student id is sent. Buttons, like semesters, take no other argument.
            statisticsButtonsCall = ApiClients.signedApi.statisticsButtons(UserSession.getInstance(activity).getStudentId());
            statisticsButtonsCall.enqueue(errorCallback);
        }
    }

    @Override
    public void getBarGraph(String type, final ErrorCallback errorCallback, Activity activity) {
        if (barGraphCall != null && !barGraphCall.isCanceled()) {
            barGraphCall.cancel();
            barGraphCall = null;
        }
        if (barGraphCall == null) {
            // type is passed after the student id unchanged.
            barGraphCall = ApiClients.signedApi.barGraph(UserSession.getInstance(activity).getStudentId(), type);
            barGraphCall.enqueue(errorCallback);
        }
    }

    @Override
    public void getClassStatistic(int tjType, String study_time_id, String course_id, final ErrorCallback errorCallback, Activity activity) {
        if (classStatisticCall != null && !classStatisticCall.isCanceled()) {
            classStatisticCall.cancel();
            classStatisticCall = null;
        }
        if (classStatisticCall == null) {
            // tjType, study_time_id and course_id are forwarded in that order after the student
            // id.
            classStatisticCall = ApiClients.signedApi.classStatistic(UserSession.getInstance(activity).getStudentId(),
                    tjType, study_time_id, course_id);
            classStatisticCall.enqueue(errorCallback);
        }
    }

    @Override
    public void getSemesters(final ErrorCallback errorCallback, Activity activity) {
        if (semestersCall != null && !semestersCall.isCanceled()) {
            semestersCall.cancel();
            semestersCall = null;
        }
        if (semestersCall == null) {
            // Semesters are looked up for the session's student alone, and the reply goes to
            // errorCallback unchanged.
            semestersCall = ApiClients.signedApi.semesters(UserSession.getInstance(activity).getStudentId());
            semestersCall.enqueue(errorCallback);
        }
    }
}
