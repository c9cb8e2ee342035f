/*
 * Loads campus attendance for a time range, and the detail for one date and device, each through
 * its own call field so the two requests never cancel each other. Both methods cancel a
 * still-pending call of their own kind, show a loading message, and enqueue an ErrorCallback that
 * hands the result detail to the AttendanceView. They differ in how the view is updated: the range
 * query calls showAttendance and shows an empty state on error, while the detail query calls
 * appendAttendance and falls back to showAttendanceLoading.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.R;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.model.entity.CampusAttendance;
import com.company.lepay.model.entity.Result;
import com.company.lepay.view.AttendancePresenter;
import com.company.lepay.view.AttendanceView;

import java.util.List;

import okhttp3.Headers;
import retrofit2.Call;

public class CampusAttendancePresenter extends BasePresenter<AttendanceView> implements AttendancePresenter {

    private Activity activity;

    public CampusAttendancePresenter(Activity activity) {
        this.activity = activity;
    }

    private Call<Result<List<CampusAttendance>>> attendanceCall;

    /**
     * startTime and endTime are forwarded as strings without checks. view must be set, because
     * showLoading runs before the request is enqueued.
     */
    public void loadAttendance(String startTime, String endTime) {

        if (attendanceCall != null) {
            if (!attendanceCall.isCanceled()) {
                attendanceCall.cancel();
            }
            attendanceCall = null;
        }

        attendanceCall = ApiClients.ApiService.getCampusAttendance(startTime, endTime);
        view.showLoading(activity.getString(R.string.common_loading));
        attendanceCall.enqueue(new ErrorCallback<Result<List<CampusAttendance>>>(activity) {
            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                // Server errors and transport failures alike switch the view to its empty state.
                view.showAttendanceEmpty();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<List<CampusAttendance>> result) {
                view.showAttendance(result.getDetail());
                return super.handleResult(code, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                view.showAttendanceEmpty();
                return super.handleFailure(t, error);
            }
        });

    }

    private Call<Result<List<CampusAttendance>>> attendanceDetailCall;

    /**
     * date and device go straight to getCampusAttendanceDetail, and a handled result is passed to
     * appendAttendance rather than showAttendance.
     */
    public void loadAttendanceDetail(String date, String device) {
        if (attendanceDetailCall != null) {
            if (!attendanceDetailCall.isCanceled()) {
                attendanceDetailCall.cancel();
            }
            attendanceDetailCall = null;
        }

        attendanceDetailCall = ApiClients.ApiService.getCampusAttendanceDetail(date, device);
        view.showLoading(activity.getString(R.string.common_loading));
        attendanceDetailCall.enqueue(new ErrorCallback<Result<List<CampusAttendance>>>(activity) {
            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                // Errors and failures here call showAttendanceLoading, not the empty state that
                // loadAttendance uses.
                view.showAttendanceLoading();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<List<CampusAttendance>> result) {
                view.appendAttendance(result.getDetail());
                return super.handleResult(code, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                view.showAttendanceLoading();
                return super.handleFailure(t, error);
            }
        });
    }
}
