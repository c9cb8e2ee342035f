/*
 * Implemented by the host app; the returned class must be an Activity subclass.
 */
package com.caltevan.bsbandlib.listeners;

import android.app.Activity;

/**
 * 提供DFU通知要打开的Activity
 */
public interface BSDfuListener {

    Class<? extends Activity> getDfuActivityClass();
}
