/*
 * Loads the current student's campus attendance for a given time and pushes the outcome into an
 * AttendanceView. loadAttendance cancels any earlier request still held in attendanceCall and
 * shows a loading indicator. It then builds the request from the session's student ID and enqueues
 * it with an ErrorCallback. The callback's overrides send results and errors to the view before
 * deferring to the default handling. Only one request is tracked at a time.
 */
package com.company.lepay.ui.activity.insensibilityAttendance.presenter;

import android.app.Activity;

import com.company.lepay.R;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.CampusAttendance;
import com.company.lepay.model.entity.Result;
import com.company.lepay.ui.activity.insensibilityAttendance.contract.AttendancePresenter;
import com.company.lepay.ui.activity.insensibilityAttendance.contract.AttendanceView;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class AttendancePresenterImpl extends BasePresenter<AttendanceView> implements AttendancePresenter {

    /**
     * Latest request, kept so the next loadAttendance call can cancel it before starting another.
     */
    Call<Result<List<CampusAttendance>>> attendanceCall;

    public void loadAttendance(Activity activity, String time) {
        // Cancelling the older call keeps a slow earlier response from overwriting the list for a
        // newer time; a call that is already cancelled is left alone.
        if (attendanceCall != null && !attendanceCall.isCanceled()) {
            attendanceCall.cancel();
            attendanceCall = null;
        }

        view.showLoading(activity.getString(R.string.common_loading));

        attendanceCall = ApiClients.ApiService.getCampusAttendanceList(UserSession.getInstance(activity).getStudentId(), time);
        attendanceCall.enqueue(new ErrorCallback<Result<List<CampusAttendance>>>(activity) {

            @Override
            public boolean showErrorToast(int errorCode, Headers response, Result.Error error) {
                view.showError();
                return super.showErrorToast(errorCode, response, error);
            }

            @Override
            public boolean handleResult(int resultCode, Headers response, Result<List<CampusAttendance>> result) {
                // The detail payload goes to the view unchanged; each override then returns the
                // base class's result so its default handling still runs.
                view.showAttendanceList(result.getDetail());
                return super.handleResult(resultCode, response, result);
            }

            @Override
            public void onUnhandled() {
                // The only place this presenter dismisses the loading indicator.
                view.dismissLoading();
                super.onUnhandled();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                view.showError();
                return super.handleFailure(t, error);
            }
        });
    }
}
