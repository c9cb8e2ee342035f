/*
 * Sets the status bar colour, makes the bar transparent over the content, and switches its icons
 * between dark and light. Each setting ORs or clears flags on the current window rather than
 * replacing them, so earlier settings survive.
 */
package com.company.lepay.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar colour, transparency and light (dark icons) mode.
 */
public class StatusBarUtil {

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // A colour only shows when the window draws the system bar background and the translucent
        // flag, which overrides the colour, is cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(color);
    }

    /**
     * Makes the status bar transparent with the content drawn behind it; a given view is moved
     * down by the bar's height so it stays below it.
     */
    public static void setTransparentForView(Activity activity, View needOffsetView) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // The existing flags are kept. LAYOUT_FULLSCREEN lets content draw behind the bar, and
        // LAYOUT_STABLE keeps the layout from shifting as bars show or hide.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (needOffsetView != null) {
            // The bar's height is added to the current top padding, so calling this twice on the
            // same view adds the height twice.
            needOffsetView.setPadding(needOffsetView.getPaddingLeft(),
                    needOffsetView.getPaddingTop() + StatusBarUtils.getStatusBarHeight(activity),
                    needOffsetView.getPaddingRight(), needOffsetView.getPaddingBottom());
        }
    }

    public static void setStatusBar(Activity activity, View needOffsetView) {
        setTransparentForView(activity, needOffsetView);
    }

    public static void setStatusBarColor(Activity activity, View needOffsetView) {
        setTransparentForView(activity, needOffsetView);
    }

    /** With dark true the status bar icons are drawn dark, for a light bar. */
    public static void setStatusBarLightMode(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light status bar bit is set or cleared. With flags holding LAYOUT_FULLSCREEN
        // and dark true, both bits end up set.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setLightMode(Activity activity, boolean dark) {
        setStatusBarLightMode(activity, dark);
    }

    public static void setStatusBarMode(Activity activity, boolean dark) {
        setStatusBarLightMode(activity, dark);
    }

    public static void setLightStatusBar(Activity activity, boolean dark) {
        setStatusBarLightMode(activity, dark);
    }
}
