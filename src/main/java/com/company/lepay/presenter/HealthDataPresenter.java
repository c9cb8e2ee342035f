/*
 * Fetches a user's most recent sleep data, and heart-rate data for a time range, and pushes each
 * into a BluetoothSleepView. Both requests use the userId fixed at construction, cancel a
 * still-pending call of the same kind before starting, and show a hard-coded loading message that
 * is hidden in onUnhandled. Sleep and heart-rate requests are kept in separate fields, so one
 * never cancels the other.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.model.entity.BluetoothHeartRateData;
import com.company.lepay.model.entity.BluetoothLastSleepData;
import com.company.lepay.model.entity.Result;
import com.company.lepay.view.BluetoothPresenter;
import com.company.lepay.view.BluetoothSleepView;

import java.util.List;

import okhttp3.Headers;
import retrofit2.Call;

public class HealthDataPresenter extends BasePresenter<BluetoothSleepView> implements BluetoothPresenter {

    /**
     * Captured once in the constructor, so one instance serves a single user; a different user
     * needs a new presenter.
     */
    private String userId;
    private Activity activity;
    /**
     * This class's own view field, set from the constructor. Every call and callback below uses it
     * rather than any view held by BasePresenter.
     */
    private BluetoothSleepView view;

    public HealthDataPresenter(Activity activity, String userId, BluetoothSleepView view) {
        this.activity = activity;
        this.userId = userId;
        this.view = view;
    }

    private Call<Result<BluetoothLastSleepData>> sleepCall;

    /**
     * Implements refresh as a reload of the last sleep record. Errors and failures switch the view
     * to its sleep loading state.
     */
    @Override
    public void refresh() {
        if (sleepCall != null) {
            if (!sleepCall.isCanceled()) {
                sleepCall.cancel();
            }
            sleepCall = null;
        }

        sleepCall = ApiClients.ApiService.getLastSleepData(userId);
        view.showLoading("正在获取睡眠数据...");
        sleepCall.enqueue(new ErrorCallback<Result<BluetoothLastSleepData>>(activity) {
            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                view.showSleepLoading();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<BluetoothLastSleepData> result) {
                view.showLastSleep(result.getDetail());
                return super.handleResult(code, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                view.showSleepLoading();
                return super.handleFailure(t, error);
            }
        });

    }

    private Call<Result<List<BluetoothHeartRateData>>> heartRateCall;

    /**
     * startTime and endTime are ints passed straight to getHeartRateData together with userId. The
     * resulting list goes to showHeartRates, while errors and failures call showSleepEmpty.
     */
    @Override
    public void updateProgress(int startTime, int endTime) {
        if (heartRateCall != null) {
            if (!heartRateCall.isCanceled()) {
                heartRateCall.cancel();
            }
            heartRateCall = null;
        }
        heartRateCall = ApiClients.ApiService.getHeartRateData(userId, startTime, endTime);
        view.showLoading("正在获取心率数据...");
        heartRateCall.enqueue(new ErrorCallback<Result<List<BluetoothHeartRateData>>>(activity) {
            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                view.showSleepEmpty();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<List<BluetoothHeartRateData>> result) {
                view.showHeartRates(result.getDetail());
                return super.handleResult(code, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                view.showSleepEmpty();
                return super.handleFailure(t, error);
            }
        });
    }
}
