/*
 * Holds one public static value that any screen can read or change.
 */
package com.company.lepay.util;

public class UiUtils {

    /** The daily step goal the sports screens show; 8000 until one is set. */
    public static int requestCode = 8000;
}
