/*
 * Flags text holding characters the server cannot store, by looking at the Unicode category of
 * each UTF-16 unit.
 */
package com.company.lepay.util;

public class InputUtils {

    /** True when the text holds emoji or other symbol characters that the server does not store. */
    public static boolean containsIllegalChar(String text) {
        if (text == null) return false;
        for (int i = 0; i < text.length(); i++) {
            // charAt returns single UTF-16 units, so any character outside the basic plane, such
            // as most emoji, appears here as a SURROGATE unit.
            int type = Character.getType(text.charAt(i));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL || type == Character.PRIVATE_USE) {
                return true;
            }
        }
        return false;
    }
}
