/*
 * Computes midnight bounds, in the default time zone, for the Monday-to-Sunday week that holds a
 * date and for a calendar month. The week bounds first move the date to midnight with startOfDay
 * and then step back to Monday.
 */
package com.company.lepay.util;

import java.util.Calendar;
import java.util.Date;

/**
 * First and last day of a week (Monday to Sunday) or of a month, at midnight.
 */
public class DateRangeUtils {

    public static Date getWeekStart(Date date) {
        Calendar calendar = startOfDay(date);
        // Sunday belongs to the week that began the Monday before
        int shift = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -shift);
        return calendar.getTime();
    }

    public static Date getWeekEnd(Date date) {
        // The end is that Monday plus six days, which is midnight at the start of Sunday and not
        // the end of Sunday.
        Calendar calendar = startOfDay(getWeekStart(date));
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        return calendar.getTime();
    }

    /** month counts from 0, as Calendar.MONTH does. */
    public static Date getMonthStart(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes every field, including the hour and millisecond, so the result is exactly
        // midnight on the first. Without it, the current time of day would stay in the result.
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getTime();
    }

    public static Date getMonthEnd(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        // getActualMaximum is read after the month is set, so it gives that month's length. Month
        // 1 in a leap year gives 29.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
