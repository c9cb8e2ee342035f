/*
 * Uploads band data recorded over Bluetooth and reports each outcome to the ReportView passed to
 * the constructor. One request carries sleep and sports records with their counters, and another
 * carries heart-rate samples. Both requests are built by RequestFactory and enqueued with an
 * ErrorCallback tied to the activity, and each override calls a view method and then returns the
 * base hook's value. Each upload kind keeps its own call field, so the two kinds can be in flight
 * together, but a new upload of one kind cancels the earlier pending one of that kind.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.api.RequestFactory;
import com.company.lepay.model.entity.BluetoothHeartRateData;
import com.company.lepay.model.entity.BluetoothSleepData;
import com.company.lepay.model.entity.BluetoothSportsData;
import com.company.lepay.model.entity.Result;
import com.company.lepay.view.BluetoothSyncView;
import com.company.lepay.view.ReportView;

import java.util.List;

import okhttp3.Headers;
import retrofit2.Call;

public class BluetoothDataPresenter extends BasePresenter<ReportView> implements BluetoothSyncView {
    private Activity activity;
    /**
     * Callbacks use this stored view, not the mView inherited from BasePresenter, so it must be
     * the view the results belong to.
     */
    private ReportView view;
    /**
     * Holds the latest sleep-and-sports upload so the next saveSportsAndSleep call can cancel it
     * if it is still pending.
     */
    private Call<Result<Object>> sportsDataCall;
    private Call<Result<Object>> heartRateCall;

    public BluetoothDataPresenter(Activity activity, ReportView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void saveSportsAndSleep(String source, long userId, long planCount, long reportCount, long subplanCount, long bpmCount, List<BluetoothSleepData> sleepDatas, List<BluetoothSportsData> sportsDataList) {
        // A pending upload is cancelled before the new one is created, so results of an outdated
        // batch cannot reach the view after the newer request.
        if (null != this.sportsDataCall && !this.sportsDataCall.isCanceled()) {
            this.sportsDataCall.cancel();
            this.sportsDataCall = null;
        }
        this.sportsDataCall = RequestFactory.uploadSleepAndSportsData(source, userId, planCount, reportCount, subplanCount, bpmCount, sleepDatas, sportsDataList);
        this.sportsDataCall.enqueue(new ErrorCallback<Result<Object>>(activity) {

            @Override
            public boolean showErrorToast(int httpCode, Headers response, Result.Error error) {
                view.showSyncFailure();
                return super.showErrorToast(httpCode, response, error);
            }

            @Override
            public boolean handleResult(int httpCode, Headers response, Result<Object> result) {
                view.showContent();
                return super.handleResult(httpCode, response, result);
            }

            // super.onUnhandled runs before view.showDone, so the base handling finishes before
            // the view is told the sync is done.
            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.showDone();
            }

            @Override
            public boolean handleFailure(Throwable throwable, Result.Error error) {
                view.showSyncFailure();
                return super.handleFailure(throwable, error);
            }
        });
    }

    /**
     * Uses the same cancel-then-enqueue pattern as saveSportsAndSleep, but with heartRateCall and
     * different view reactions: both error paths call showFailure, a result calls hideWait, and
     * onUnhandled ends with showRetry.
     */
    @Override
    public void saveHeartRate(String verCode, List<BluetoothHeartRateData> heartRateDatas) {
        if (null != this.heartRateCall && !this.heartRateCall.isCanceled()) {
            this.heartRateCall.cancel();
            this.heartRateCall = null;
        }
        this.heartRateCall = RequestFactory.uploadHeartRateData(verCode, heartRateDatas);
        this.heartRateCall.enqueue(new ErrorCallback<Result<Object>>(activity) {

            @Override
            public boolean showErrorToast(int httpCode, Headers response, Result.Error error) {
                view.showFailure();
                return super.showErrorToast(httpCode, response, error);
            }

            @Override
            public boolean handleResult(int httpCode, Headers response, Result<Object> result) {
                view.hideWait();
                return super.handleResult(httpCode, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.showRetry();
            }

            @Override
            public boolean handleFailure(Throwable throwable, Result.Error error) {
                view.showFailure();
                return super.handleFailure(throwable, error);
            }
        });
    }
}
