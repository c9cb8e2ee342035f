/*
 * Adapts Retrofit's Callback into overridable hooks. Each result is first checked against network
 * availability, then passed to a handle* hook of this class and to the matching on* hook of
 * ResultCallback. onUnhandled runs when neither hook returns true, and onFinish is called last on
 * every path, so subclasses can put cleanup there.
 */
package com.company.lepay.api;

import android.app.Activity;
import android.text.TextUtils;

import com.company.lepay.common.NetworkUtil;
import com.company.lepay.model.entity.Result;

import okhttp3.Headers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 控制错误的统一处理。适用于多数界面网络接口。
 *
 * @param <T>
 */
public class BaseCallback<T> implements Callback<T>, ResultCallback<T> {

    /**
     * Used for the network check and, through getActivity, by subclasses for resources and UI; it
     * is set once in the constructor.
     */
    private final Activity activity;

    public BaseCallback(Activity activity) {
        this.activity = activity;
    }

    protected final Activity getActivity() {
        return activity;
    }


    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        // With no network, only onNoNetwork and onFinish are called.
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            onNoNetwork();
            onFinish();
            return;
        }
        // The ternary binds looser than |, so a cancelled call runs only handleCanceled. Otherwise
        // the non-short-circuit | runs both handleFailure and onFailure, each with its own error
        // built from t, and the failure counts as handled if either returns true.
        boolean errorHandled = call.isCanceled() ? handleCanceled() : handleFailure(t, Result.buildError(t)) | onFailure(t, Result.buildError(t));
        if (!errorHandled) {
            onUnhandled();
        }
        onFinish();
    }

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        if (!NetworkUtil.isNetworkAvailable(activity)) {
            onNoNetwork();
            onFinish();
            return;
        }
        boolean errorHandled;
        if (response.isSuccessful()) {
            // A 2xx response counts as success only when its body is a Result whose isSuccess is
            // true; a 2xx body that is not a Result, or a Result reporting failure, goes to
            // handleError and onFail.
            if (response.body() instanceof Result && ((Result) response.body()).isSuccess()) {
                errorHandled = handleResult(response.code(), response.headers(), response.body()) | onSuccess(response.code(), response.headers(), response.body());
            } else {
                // Defaults for a body that is not a Result, so the error is reported with code -1
                // and an empty message.
                int code = -1;
                String errMessage = "";
                if (response.body() instanceof Result){
                    code = ((Result) response.body()).getCode();
                    errMessage = ((Result) response.body()).getDescription();
                }
                errorHandled = handleError(code, response.headers(), Result.buildError(errMessage)) | onFail(code, response.headers(), Result.buildError(errMessage));
            }
        } else {
            int code = -1;
            String errMessage = "";
            // Retrofit gives a null body() for a non-2xx response, so here handleError normally
            // receives the HTTP status and an error built from the whole response.
            if (response.body() instanceof Result){
                code = ((Result) response.body()).getCode();
                errMessage = ((Result) response.body()).getDescription();
            }
            if (!TextUtils.isEmpty(errMessage)) {
                errorHandled = handleError(code, response.headers(), Result.buildError(errMessage));
            } else {
                errorHandled = handleError(response.code(), response.headers(), Result.buildError(response));
            }
            // onHttpError always gets the HTTP status and the response-built error, and |= keeps
            // true if handleError already handled it.
            errorHandled |= onHttpError(response.code(), response.headers(), Result.buildError(response));
        }
        if (!errorHandled) {
            onUnhandled();
        }
        onFinish();
    }

    /**
     * Defaults report nothing handled; subclasses override them, and each runs before the on* hook
     * of the same outcome.
     */
    public boolean handleError(int code, Headers header, Result.Error error) {
        return false;
    }

    public boolean handleResult(int code, Headers header, T body) {
        return false;
    }

    public boolean handleFailure(Throwable t, Result.Error error) {
        return false;
    }

    public boolean handleCanceled() {
        return false;
    }

    /**
     * 当前回调中没有处理掉的状态或错误
     */
    public void onUnhandled() {
    }

}
