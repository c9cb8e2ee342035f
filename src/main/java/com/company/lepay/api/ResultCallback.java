package com.company.lepay.api;

/**
 * A marker with no methods. BaseCallback implements it alongside Retrofit's Callback.
 */
public interface ResultCallback<T> {
}
