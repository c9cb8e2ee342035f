/*
 * Shows a message tagged with an int handle, or a timed message with a duration and a length.
 */
package com.company.lepay.view;

/**
 * 显示消息
 */

public interface MessageCallback {
    void showMessage(int handle, String msg);
    void showTimedMessage(int duration, int length, String msg);
}
