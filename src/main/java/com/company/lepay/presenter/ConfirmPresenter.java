/*
 * Submits confirmation content and drives the LoadingView's loading indicator around the request.
 * Each submitRequest cancels a previous submission that is not yet cancelled, shows loading, and
 * enqueues the new call with an ErrorCallback. Every override updates the view and then returns
 * the matching super method's result. The inherited view field is used without a null check, so it
 * must be set before submitRequest is called.
 */
package com.company.lepay.presenter;

import android.app.Activity;

import com.company.lepay.R;
import com.company.lepay.base.BasePresenter;
import com.company.lepay.api.ApiClients;
import com.company.lepay.api.ErrorCallback;
import com.company.lepay.model.entity.Result;
import com.company.lepay.view.LoadingView;
import com.company.lepay.view.WebIndexPresenter;

import retrofit2.Call;

public class ConfirmPresenter extends BasePresenter<LoadingView> implements WebIndexPresenter{

    private Activity activity;
    private Call<Result<Object>> requestCall;

    public ConfirmPresenter(Activity activity) {
        super();
        this.activity = activity;
    }

    public void submitRequest(String content) {
        // Only the latest submission stays live: an earlier call that is still pending is
        // cancelled before the new call replaces it.
        if (requestCall != null && !requestCall.isCanceled()) {
            requestCall.cancel();
            requestCall = null;
        }
        requestCall = ApiClients.apiService.submitConfirm(content);
        // The loading text comes from the common_loading string resource.
        view.showLoading(activity.getString(R.string.common_loading));
        requestCall.enqueue(new ErrorCallback<Result<Object>>(activity) {

            @Override
            public void onUnhandled() {
                super.onUnhandled();
                view.dismissLoading();
            }

            @Override
            public boolean handleResult(int code, okhttp3.Headers headers, Result<Object> result) {
                // Success hides the loading indicator here, and onUnhandled also calls
                // dismissLoading after the default handling.
                view.hideLoading();
                return super.handleResult(code, headers, result);
            }

            @Override
            public boolean showErrorToast(int result, okhttp3.Headers headers, final Result.Error error) {
                view.showLoading();
                return super.showErrorToast(result, headers, error);
            }

            @Override
            public boolean handleFailure(Throwable t, final Result.Error error) {
                view.showLoading();
                return super.handleFailure(t, error);
            }
        });
    }
}
