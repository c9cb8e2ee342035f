// Stand-in for MPAndroidChart (not served by the registry): only the members this app calls.
package com.github.mikephil.charting.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class Utils {

    private Utils() {
    }

    /** number with digitCount decimals, e.g. (3.0f, 0, false) gives "3". */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        DecimalFormat format = new DecimalFormat(digitCount > 0 ? "0." + "0".repeat(digitCount) : "0",
                DecimalFormatSymbols.getInstance(Locale.US));
        format.setGroupingSize(3);
        format.setGroupingUsed(separateThousands);
        return format.format(number);
    }
}
