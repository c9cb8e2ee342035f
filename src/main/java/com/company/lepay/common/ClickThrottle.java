/*
 * Reports whether a click came too soon after the last accepted one; both overloads share one
 * static timestamp, and only accepted clicks move it.
 */
package com.company.lepay.common;

public class ClickThrottle
{
    private static long lastClickTime;

    public static boolean isFastClick()
    {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A gap of zero or below, such as two calls in the same millisecond, counts as a new
        // click.
        if (0 < timeD && timeD < 1000)
        {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    public static boolean isFastClick(int duration)
    {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < duration)
        {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
