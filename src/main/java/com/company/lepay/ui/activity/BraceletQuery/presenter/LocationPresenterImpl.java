/*
 * Loads the location list and the top-five locations for the location screen. Each request is
 * tracked in a field, so a new call cancels an earlier one still active. List results and every
 * list error are passed on to the caller's ErrorCallback, while the view gets only show or loading
 * updates. Top-five results go directly to the view. That request is wrapped in a loading dialog
 * over the EmptyLayout given to the constructor.
 */
package com.company.lepay.ui.activity.BraceletQuery.presenter;

import android.app.Activity;

import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.session.UserSession;
import com.company.lepay.model.entity.Result;
import com.company.lepay.model.entity.braceletQueryLocationPositionListData;
import com.company.lepay.model.entity.braceletQueryLocationPositionTop5Data;
import com.company.lepay.ui.activity.BraceletQuery.contract.LocationTop5Presenter;
import com.company.lepay.ui.activity.BraceletQuery.contract.LocationTop5View;
import com.company.lepay.ui.widget.EmptyLayout;

import java.util.List;

import okhttp3.Headers;

import retrofit2.Call;

public class LocationPresenterImpl extends BasePresenter<LocationTop5View> implements LocationTop5Presenter{

    /**
     * Passed to showLoadingDialog in loadTop5 as the place where the dialog appears.
     */
    private EmptyLayout layout;
    private Call<Result<List<braceletQueryLocationPositionTop5Data>>> top5Call;
    private Call<Result<List<braceletQueryLocationPositionListData>>> locationListCall;

    public  LocationPresenterImpl(EmptyLayout layout) {
        this.layout = layout;
    }

    /**
     * The list request sends term, deviceId, start and end exactly as given. It does not read the
     * session's student id, unlike loadTop5.
     */
    public void loadLocationList(final ErrorCallback callback, Activity activity, final String term, final String deviceId,int start, int end){
        // Cancels a list request still in flight before a new one is started and stored.
        if(locationListCall != null && !locationListCall.isCanceled()){
            locationListCall.cancel();
            locationListCall = null;
        }

        locationListCall = ApiClients.signedApi.getLocationPositionList(term, deviceId,start, end);
        locationListCall.enqueue(new ErrorCallback<Result<List<braceletQueryLocationPositionListData>>>(activity) {
            @Override
            public boolean handleResult(int i, Headers response, Result<List<braceletQueryLocationPositionListData>> rst) {
                // The view is told the list is shown before the caller receives the copied result.
                view.showLocationList();
                // Hand the caller a raw copy of the result
                Result res = new Result();
                // Detail, description, success and code move onto an untyped Result, which is what
                // the untyped caller callback takes.
                res.setDetail(rst.getDetail());
                res.setDescription(rst.getDescription());
                res.setSuccess(rst.isSuccess());
                res.setCode(rst.getCode());
                callback.handleResult(i, response, res);
                return super.handleResult(i, response, rst);
            }

            @Override
            public boolean showLoginExpiredDialog(int code, Headers response, Result.Error err) {
                // The error hooks all notify the caller first, then stop the view's list loading,
                // then return super's answer.
                callback.showLoginExpiredDialog(code, response, err);
                view.hideLocationLoading();
                return super.showLoginExpiredDialog(code, response, err);
            }

            @Override
            public boolean handleFailure(Throwable tx, Result.Error err) {
                callback.handleFailure(tx, err);
                view.hideLocationLoading();
                return super.handleFailure(tx, err);
            }

            @Override
            public boolean handleCanceled() {
                callback.handleCanceled();
                view.hideLocationLoading();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int code, Headers rsp, Result.Error err) {
                callback.showErrorToast(code, rsp, err);
                view.hideLocationLoading();

                return super.showErrorToast(code, rsp, err);
            }

            @Override
            public void onUnhandled() {
                // Hides the dialog, applies the default handling and only then lets the caller
                // react.
                view.hideLoadingDialog();
                super.onUnhandled();
                callback.onUnhandled();
            }
        });

    }

    /**
     * The top-five request uses the session's student id and deviceId. Its results go to the view
     * rather than to a caller callback.
     */
    public void loadTop5(Activity activity, final String term, final String deviceId){
        if(top5Call != null && !top5Call.isCanceled()){
            top5Call.cancel();
            top5Call = null;
        }

        // The dialog is shown before the request starts. onUnhandled and handleCanceled are the
        // hooks here that hide it.
        view.showLoadingDialog("加载中...",layout);
        String StudentId = UserSession.getInstance(activity).getStudentId();
        top5Call = ApiClients.signedApi.getLocationTop5(StudentId, deviceId);

        top5Call.enqueue(new ErrorCallback<Result<List<braceletQueryLocationPositionTop5Data>>>(activity) {
            @Override
            public boolean handleResult(int status, Headers rsp, Result<List<braceletQueryLocationPositionTop5Data>> res) {
                // The result's detail list is given to the view as the top-five entries.
                view.showTop5(res.getDetail());
                return false;
            }
            @Override
            public void onUnhandled() {
                view.hideLoadingDialog();
                super.onUnhandled();
            }
            @Override
            public boolean handleCanceled() {
                // A cancelled request shows the top-five error state and closes the dialog.
                view.showTop5Error();
                view.hideLoadingDialog();
                return super.handleCanceled();
            }
            @Override
            public boolean showErrorToast(int status, Headers rsp, Result.Error err) {
                // A server error shows the top-five error state, then the default toast handling
                // runs.
                view.showTop5Error();
                return super.showErrorToast(status, rsp, err);
            }
        });
    }
}
