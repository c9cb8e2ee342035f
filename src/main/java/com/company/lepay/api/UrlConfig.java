/*
 * Holds the web and image base URLs and the User-Agent that the signed client sends, and joins
 * image paths onto the image base.
 */
package com.company.lepay.api;

import android.os.Build;
import android.text.TextUtils;

public final class UrlConfig {
    public static String html5BaseUrl = "http://html5.campus-app.example/";
    public static String qiniuBaseUrl = "http://qiniu.campus-app.example/";
    /**
     * This copies html5BaseUrl's value at class load, so a later reassignment of html5BaseUrl does
     * not change it.
     */
    public static final String defaultHtml5Url = html5BaseUrl;
    public static final String userAgent = "campus-app/3.2.8"
            + " (Android " + Build.VERSION.RELEASE + "; " + Build.MANUFACTURER + " - " + android.os.Build.MODEL + ")";

    public static String buildQiniuUrl(String imagePath) {
        // Null and empty paths both give "".
        if (TextUtils.isEmpty(imagePath)) {
            return "";
        }
        return qiniuBaseUrl + imagePath;
    }
}
