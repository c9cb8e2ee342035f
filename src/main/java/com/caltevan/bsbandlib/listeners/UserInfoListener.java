/*
 * Receives the user info read from the band, or the failure; both callbacks default to no-ops, so
 * override only what you handle.
 */
package com.caltevan.bsbandlib.listeners;

import com.caltevan.bsbandlib.sdk.UserInfo;

/**
 * 读取手环用户信息回调
 */
public interface UserInfoListener {

    /** info is a copy, null when none was ever written to the band. */
    default void onReadUserInfo(UserInfo info) {
    }

    default void onReadUserInfoFailure(boolean isConnected) {
    }
}
