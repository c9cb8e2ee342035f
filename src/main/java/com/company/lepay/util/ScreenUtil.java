/*
 * Reports screen, status bar and navigation bar sizes in pixels. Bar sizes are read from the
 * framework's own resources by name.
 */
package com.company.lepay.util;

import android.content.Context;
import android.content.res.Resources;

import com.company.lepay.common.display.DensityUtil;

/**
 * Screen, status bar and navigation bar sizes in pixels.
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        // widthPixels follows the current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return DensityUtil.getScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        return DensityUtil.getStatusBarHeight(context);
    }

    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        // getIdentifier returns 0 when the resource does not exist, and that case gives a height
        // of 0.
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static boolean hasNavigationBar(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        // A missing resource means no navigation bar is reported.
        return id > 0 && res.getBoolean(id);
    }
}
