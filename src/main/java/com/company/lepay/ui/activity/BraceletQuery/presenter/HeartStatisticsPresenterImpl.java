/*
 * Runs the two heart requests for the statistics screen and routes their outcomes to
 * HeartStatisticsView. Each request is kept in a field, so starting a new one cancels an earlier
 * one still active. Statistics results go straight to the view. History results, and each error
 * outcome, go to both the view and the ErrorCallback passed in by the caller. Both requests use
 * the student id read from UserSession for the given activity.
 */
package com.company.lepay.ui.activity.BraceletQuery.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.braceletQueryHeartHistoryData;
import com.company.lepay.model.entity.braceletQueryHeartStatisticsData;
import com.company.lepay.ui.activity.BraceletQuery.contract.HeartStatisticsPresenter;
import com.company.lepay.ui.activity.BraceletQuery.contract.HeartStatisticsView;
import com.company.lepay.ui.widget.EmptyLayout;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class HeartStatisticsPresenterImpl extends BasePresenter<HeartStatisticsView> implements  HeartStatisticsPresenter{

    /**
     * Latest statistics request. It is replaced on every loadHeartStatistics call.
     */
    private Call<Result<braceletQueryHeartStatisticsData>> heartStatisticsCall;
    /**
     * Latest history request. It is replaced on every loadHeartHistory call.
     */
    private Call<Result<List<braceletQueryHeartHistoryData>>> heartHistoryCall;

    public void loadHeartStatistics(Activity activity, String deviceId) {
        // A previous request that is not yet cancelled is cancelled, so only the newest one stays
        // tracked. An already cancelled one is simply overwritten.
        if(heartStatisticsCall != null && !heartStatisticsCall.isCanceled()){
            heartStatisticsCall.cancel();
            heartStatisticsCall = null;
        }

        String StudentId = UserSession.getInstance(activity).getStudentId();
        // The request is keyed by the session's student id.
        heartStatisticsCall = ApiClients.signedApi.getHeartStatistics(StudentId);

        heartStatisticsCall.enqueue(new ErrorCallback<Result<braceletQueryHeartStatisticsData>>(activity) {
            @Override
            public boolean handleResult(int status, Headers rsp, Result<braceletQueryHeartStatisticsData> res) {
                view.showHeartStatistics(res.getDetail());
                return false;
            }
            @Override
            public void onUnhandled() {
                // The loading dialog is hidden before the default unhandled behaviour runs.
                view.hideLoadingDialog();
                super.onUnhandled();
            }
            @Override
            public boolean handleCanceled() {
                // On cancel, both the heart section's loading state and the dialog are cleared.
                view.hideHeartLoading();
                view.hideLoadingDialog();
                return super.handleCanceled();
            }
            @Override
            public boolean showErrorToast(int status, Headers rsp, Result.Error err) {
                // This hook stops only the heart loading indicator; the dialog is left to the
                // other hooks.
                view.hideHeartLoading();
                return super.showErrorToast(status, rsp, err);
            }
        });
    }

    public HeartStatisticsPresenterImpl(EmptyLayout layout) {
    }

    /**
     * start and end are passed to the history request together with the session's student id. The
     * caller's callback receives every outcome this request reports.
     */
    public void loadHeartHistory(int start, int end,final String deviceId, final ErrorCallback callback, Activity activity){
        if(heartHistoryCall != null && !heartHistoryCall.isCanceled()){
            heartHistoryCall.cancel();
            heartHistoryCall = null;
        }
        String StudentId = UserSession.getInstance(activity).getStudentId();
        // The history call is stored so that the next loadHeartHistory call can cancel it.
        heartHistoryCall = ApiClients.signedApi.getHeartHistory(start, end, StudentId);
        heartHistoryCall.enqueue(new ErrorCallback<Result<List<braceletQueryHeartHistoryData>>>(activity) {
            @Override
            public boolean handleResult(int i, Headers response, Result<List<braceletQueryHeartHistoryData>> rst) {
                // Loading stops before the caller sees the data.
                view.hideHistoryLoading();
                // Hand the caller a raw copy of the result
                Result res = new Result();
                // Detail, description, success and code are copied onto the untyped Result,
                // matching the untyped callback parameter.
                res.setDetail(rst.getDetail());
                res.setDescription(rst.getDescription());
                res.setSuccess(rst.isSuccess());
                res.setCode(rst.getCode());
                // The caller handles the copy first. This method then returns whatever
                // super.handleResult returns for the typed result.
                callback.handleResult(i, response, res);
                return super.handleResult(i, response, rst);
            }

            @Override
            public boolean showLoginExpiredDialog(int code, Headers response, Result.Error err) {
                // Each error hook below follows the same order: tell the caller, show the history
                // error on the view, then defer to super.
                callback.showLoginExpiredDialog(code, response, err);
                view.showHistoryError();
                return super.showLoginExpiredDialog(code, response, err);
            }

            @Override
            public boolean handleFailure(Throwable tx, Result.Error err) {
                callback.handleFailure(tx, err);
                view.showHistoryError();
                return super.handleFailure(tx, err);
            }

            @Override
            public boolean handleCanceled() {
                callback.handleCanceled();
                view.showHistoryError();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int code, Headers rsp, Result.Error err) {
                callback.showErrorToast(code, rsp, err);
                view.showHistoryError();
                return super.showErrorToast(code, rsp, err);
            }

            @Override
            public void onUnhandled() {
                // Here the caller's onUnhandled runs last, after the dialog is hidden and the
                // default handling is done. In the other hooks the caller is notified first.
                view.hideLoadingDialog();
                super.onUnhandled();
                callback.onUnhandled();
            }
        });

    }
}
