/*
 * Drives a SubmitRecordView through two network requests: binding an account with a verification
 * code, and asking the server to send such a code. Each method builds a Retrofit call through
 * ApiClients.ApiService and shows a loading message on the view inherited from BasePresenter. It
 * then enqueues an ErrorCallback whose overrides update the view before returning the superclass's
 * value. The activity given to the constructor supplies string resources and is passed to every
 * callback. Only the code request cancels a still-live earlier call before starting a new one.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.R;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.view.SubmitRecordPresenter;
import com.company.lepay.view.SubmitRecordView;

import okhttp3.Headers;
import retrofit2.Call;

public class BindAccountPresenter extends BasePresenter<SubmitRecordView> implements SubmitRecordPresenter {
    private Activity activity;

    /**
     * Holds the latest bind request; bindAccount overwrites it without cancelling the previous
     * call.
     */
    private Call<Result<Object>> bindCall;
    private Call<Result<String>> codeCall;

    public BindAccountPresenter(Activity activity) {
        this.activity = activity;
    }

    public void bindAccount(String account, String code) {
        bindCall = ApiClients.ApiService.bindAccount(account, code);
        view.showLoading(activity.getString(R.string.common_loading));
        // Server errors and network failures both report a submit failure, a result only hides the
        // submitting state, and hideLoading runs in onUnhandled after the superclass's handling.
        bindCall.enqueue(new ErrorCallback<Result<Object>>(activity) {
            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                view.showSubmitFailure();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<Object> result) {
                view.hideSubmitting();
                return super.handleResult(code, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.hideLoading();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                view.showSubmitFailure();
                return super.handleFailure(t, error);
            }
        });
    }

    public void requestVerifyCode(String account, int codeType) {
        // Before a new code request is built, the previous one is cancelled and dropped unless it
        // was already cancelled, so repeated calls replace the request rather than stack it.
        if (codeCall != null && !codeCall.isCanceled()) {
            codeCall.cancel();
            codeCall = null;
        }

        codeCall = ApiClients.ApiService.sendVerifyCode(account, codeType);
        view.showLoading(activity.getString(R.string.common_loading));
        // Unlike bindAccount, this request shows the submitting state together with the loading
        // message.
        view.showSubmitting();
        codeCall.enqueue(new ErrorCallback<Result<String>>(activity) {
            @Override
            public boolean showErrorToast(int code, Headers response, Result.Error error) {
                view.showSubmitEmpty();
                return super.showErrorToast(code, response, error);
            }

            @Override
            public boolean handleResult(int code, Headers response, Result<String> result) {
                view.showSubmitSuccess();
                return super.handleResult(code, response, result);
            }

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.hideLoading();
                // After the superclass's handling, loading is hidden and a retry state is offered
                // on the view.
                view.showSubmitRetry();
            }

            @Override
            public boolean handleFailure(Throwable t, Result.Error error) {
                view.showSubmitEmpty();
                return super.handleFailure(t, error);
            }
        });
    }
}
