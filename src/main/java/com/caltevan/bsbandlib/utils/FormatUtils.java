/*
 * String formatting helpers for the SDK.
 */
package com.caltevan.bsbandlib.utils;

public class FormatUtils {

    /**
     * One character per flag, e.g. {true, false, true} gives "101".
     */
    public static String booleansToString(boolean[] values) {
        // An empty array gives an empty string; a null array throws NullPointerException in the
        // for-each.
        StringBuilder builder = new StringBuilder();
        for (boolean value : values) {
            builder.append(value ? '1' : '0');
        }
        return builder.toString();
    }
}
