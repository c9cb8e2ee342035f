/*
 * Reads one colour attribute from the theme of the given context.
 */
package com.company.lepay.util;

import android.content.Context;
import android.content.res.TypedArray;

public class ThemeUtils {

    /** The colour the context's theme gives an attribute, black when it gives none. */
    public static int getThemeColor(Context context, int attr) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        // 0xff000000 is the value getColor returns when the theme does not resolve the attribute.
        int color = array.getColor(0, 0xff000000);
        // The colour is read before recycling, because the TypedArray must not be used after it is
        // recycled.
        array.recycle();
        return color;
    }
}
