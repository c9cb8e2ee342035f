package com.company.lepay.api;

import com.company.lepay.model.entity.Result;

import okhttp3.Headers;

/**
 * The outcome hooks of a call. BaseCallback implements it alongside Retrofit's Callback and calls each hook after
 * the handle* hook of the same outcome: onSuccess for a successful Result, onFail for a failed Result, onHttpError
 * for a non-2xx status, onFailure for a call that failed, onNoNetwork when there is no network, and onFinish last,
 * whatever the outcome. A hook returns true when it handled the outcome.
 */
public interface ResultCallback<T> {
    default boolean onSuccess(int code, Headers header, T body) {
        return false;
    }

    default boolean onFail(int code, Headers header, Result.Error error) {
        return false;
    }

    default boolean onHttpError(int code, Headers header, Result.Error error) {
        return false;
    }

    default boolean onFailure(Throwable t, Result.Error error) {
        return false;
    }

    default boolean onNoNetwork() {
        return false;
    }

    default void onFinish() {
    }
}
