/*
 * Provides a random per-install device token that is created once, stored in private shared
 * preferences and then served from a static field.
 */
package com.company.lepay.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.company.lepay.util.MessageDigester;

import java.util.UUID;

public final class DeviceInfo {
    private static volatile String deviceToken;

    private DeviceInfo() {

    }



    /**
     * Double-checked lookup: the volatile field is read without locking. Only when it is empty
     * does one thread load the token from preferences, or create and store a new UUID if none is
     * saved.
     */
    public static String getDeviceToken(Context context) {
        if (TextUtils.isEmpty(DeviceInfo.deviceToken)) {
            synchronized (DeviceInfo.class) {
                if (TextUtils.isEmpty(DeviceInfo.deviceToken)) {
                    DeviceInfo.deviceToken = getPrefs(context).getString("deviceToken", null);
                }
                // 本地没有时生成一个新的设备标识并保存
                if (TextUtils.isEmpty(DeviceInfo.deviceToken)) {
                    DeviceInfo.deviceToken = UUID.randomUUID().toString();
                    // apply writes in the background, but the token is already in the field, so
                    // callers in this process see it at once.
                    getPrefs(context).edit().putString("deviceToken", DeviceInfo.deviceToken).apply();
                }
            }
        }
        return DeviceInfo.deviceToken;
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(MessageDigester.MD5.hexDigest("DeviceInfo"), Context.MODE_PRIVATE);
    }

}
