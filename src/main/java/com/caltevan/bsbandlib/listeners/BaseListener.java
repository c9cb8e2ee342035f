/*
 * Default no-op callbacks for a request's success or failure.
 */
package com.caltevan.bsbandlib.listeners;

/**
 * 与设备交互的基本回调
 */
public interface BaseListener {

    default void onRequestSuccess() {
    }

    default void onRequestFailure(boolean isConnected) {
    }
}
