/*
 * Loads a student's personal details and sends status changes for a PersonalDetailView. Each
 * operation first cancels its own earlier call if that call is still live, then enqueues an
 * ErrorCallback that updates the view and delegates to the superclass. Loads and status changes
 * use separate call fields, so cancelling one never touches the other. Detail loading shows a
 * loading message before the request goes out.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.R;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.PersonalDetail;
import com.company.lepay.model.entity.Result;
import com.company.lepay.view.PersonalDetailView;

import okhttp3.Headers;
import retrofit2.Call;

public class PersonalDetailPresenter extends BasePresenter<PersonalDetailView> implements com.company.lepay.mvp.view.PersonalDetailPresenter {
    private Activity activity;
    private Call<Result<Object>> actionCall = null;
    private Call<Result<PersonalDetail>> detailCall = null;

    public PersonalDetailPresenter(Activity activity) {
        this.activity = activity;
    }

    public void loadPersonalDetail(String studentId) {
        // Cancels and drops the previous detail request unless it was already cancelled.
        if (detailCall != null && !detailCall.isCanceled()) {
            detailCall.cancel();
            detailCall = null;
        }

        detailCall = ApiClients.ApiService.getPersonalDetail(studentId);
        view.showLoading(activity.getString(R.string.common_loading));
        detailCall.enqueue(new ErrorCallback<Result<PersonalDetail>>(activity) {
            // Cancellation, server errors and network failures all hide the detail dialog. A
            // result shows the detail, and onUnhandled shows the saved state and hides loading
            // after the superclass's handling.
            @Override
            public boolean handleCanceled() {
                view.hideDetailDialog();
                return super.handleCanceled();
            }

            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                view.hideDetailDialog();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<PersonalDetail> result) {
                view.showPersonalDetail(result.getDetail());
                return super.handleResult(code, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.showDetailSaved();
                view.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                view.hideDetailDialog();
                return super.handleFailure(t, error);
            }
        });
    }

    /**
     * Sends a status change. showDetailError is called before the request is enqueued.
     */
    public void changeStatus(String studentId, int status) {
        // Cancels and drops actionCall unless it was already cancelled, before the status request
        // is built.
        if (actionCall != null && !actionCall.isCanceled()) {
            actionCall.cancel();
            actionCall = null;
        }

        Call<Result<Object>> call = ApiClients.ApiService.changeStatus(studentId, status);
        view.showDetailError();
        call.enqueue(new ErrorCallback<Result<Object>>(activity) {
            // Server errors and network failures call showDetailLoading, a result calls
            // showDetailRetry, and onUnhandled calls showDetailEmpty after the superclass.
            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                view.showDetailLoading();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<Object> result) {
                view.showDetailRetry();
                return super.handleResult(code, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.showDetailEmpty();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                view.showDetailLoading();
                return super.handleFailure(t, error);
            }
        });
    }
}
