/*
 * Empty callbacks for SDK errors and user-info sync; override only those needed.
 */
package com.caltevan.bsbandlib.listeners;

import com.caltevan.bsbandlib.sdk.BSBandSDKManager;

/**
 * sdk一些事件的监听
 */
public abstract class EventListener {

    public void errorCb(BSBandSDKManager.errorStateTypeDef errorState) {
    }

    public void syncUserInfoCb() {
    }
}
