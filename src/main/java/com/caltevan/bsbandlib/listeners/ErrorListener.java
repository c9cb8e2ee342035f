/*
 * Receives error events as a numeric code and a message.
 */
package com.caltevan.bsbandlib.listeners;

/**
 * 监听错误事件
 */
public interface ErrorListener {

    void onErrorEvent(int code, String message);
}
