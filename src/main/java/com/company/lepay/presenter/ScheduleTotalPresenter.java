/*
 * Loads schedule totals for a student and type into a ScheduleTotalView. A new load cancels a
 * previous call that is still live, stores the new one in scheduleCall, shows a loading message,
 * and enqueues an ErrorCallback. Server errors and network failures show the empty state, and a
 * result shows the totals. Loading is hidden in onUnhandled after the superclass's handling, and
 * each override returns the superclass's value.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.R;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.ScheduleTotalData;
import com.company.lepay.view.ScheduleTotalView;

import okhttp3.Headers;
import retrofit2.Call;

public class ScheduleTotalPresenter extends BasePresenter<ScheduleTotalView> implements com.company.lepay.mvp.view.ScheduleTotalPresenter {
    private Activity activity;
    private Call<Result<ScheduleTotalData>> scheduleCall;

    public ScheduleTotalPresenter(Activity activity) {
        this.activity = activity;
    }

    public void loadScheduleTotal(String studentId, int type) {
        // The previous schedule request is cancelled and dropped unless it was already cancelled,
        // so only the latest call is held.
        if (scheduleCall != null && !scheduleCall.isCanceled()) {
            scheduleCall.cancel();
            scheduleCall = null;
        }

        scheduleCall = ApiClients.ApiService.getScheduleTotal(studentId, type);
        view.showLoading(activity.getString(R.string.common_loading));
        scheduleCall.enqueue(new ErrorCallback<Result<ScheduleTotalData>>(activity) {
            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                view.showScheduleEmpty();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<ScheduleTotalData> result) {
                // The detail is passed to the view as it arrives; type only shapes the request.
                view.showScheduleTotal(result.getDetail());
                return super.handleResult(code, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                view.showScheduleEmpty();
                return super.handleFailure(t, error);
            }
        });
    }
}
