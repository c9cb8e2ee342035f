// Stand-in for SuperCalendar (not served by the registry): only the members this app calls.
package com.ldf.calendar;

import android.content.Context;

public final class Utils {

    private Utils() {
    }

    public static int dpi2px(Context context, float dpi) {
        return (int) (dpi * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
