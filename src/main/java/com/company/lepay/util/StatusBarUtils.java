/*
 * Returns the status bar's height for a context by handing the call to DensityUtil unchanged.
 */
package com.company.lepay.util;

import android.content.Context;

import com.company.lepay.common.display.DensityUtil;

public class StatusBarUtils {

    public static int getStatusBarHeight(Context context) {
        return DensityUtil.getStatusBarHeight(context);
    }
}
