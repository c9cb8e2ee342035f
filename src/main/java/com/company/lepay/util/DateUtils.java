/*
 * Turns milliseconds and text into the date, time and duration strings that screens show, and
 * reads such strings back into milliseconds. It also formats yuan amounts and counts, masks phone
 * and ID numbers, and checks typed input with whole-string regular expressions. Most public
 * methods are aliases that forward to one worker method, so a change to a worker reaches all of
 * its aliases.
 */
package com.company.lepay.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

/**
 * Dates, times, durations and amounts as the screens show them, and the checks on what users
 * type (phone numbers, passwords, codes, ID numbers). Times are milliseconds unless a name says
 * otherwise; amounts are yuan in text.
 */
public class DateUtils {

    private static final String DATE = "yyyy-MM-dd";
    private static final String DATE_TIME = "yyyy-MM-dd HH:mm";

    // ---- formatting times ----

    public static String format(long millis, String pattern) {
        // A new formatter is made on every call because SimpleDateFormat keeps mutable state.
        // Sharing one between threads could garble the output.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(millis);
    }

    public static String formatDate(long millis) {
        return format(millis, DATE);
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatTime(long millis) {
        return format(millis, DATE_TIME);
    }

    /** A "yyyy-MM-dd HH:mm:ss" time text shown as "yyyy-MM-dd HH:mm". */
    public static String formatTime(String time) throws ParseException {
        return format(parse(time), DATE_TIME);
    }

    public static String formatTime(long millis, String pattern) {
        return format(millis, pattern);
    }

    public static String formatDateTime(long millis) {
        return format(millis, DATE_TIME);
    }

    public static String formatTimestamp(long millis) {
        return format(millis, DATE_TIME);
    }

    public static String formatYearMonthDay(long millis) {
        return format(millis, DATE);
    }

    /** The day of the month, two digits. */
    public static String formatDay(long millis) {
        return format(millis, "dd");
    }

    public static String formatTitle(long millis) {
        return format(millis, "yyyy年MM月dd日");
    }

    /** 周一 to 周日. */
    public static String formatWeekday(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so subtracting 1 indexes the seven-character
        // string. Sunday picks 日.
        return "周" + "日一二三四五六".charAt(calendar.get(Calendar.DAY_OF_WEEK) - 1);
    }

    /** A duration in milliseconds through a time pattern such as "HH小时mm分钟" (under a day). */
    public static String formatDuration(long millis, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        // UTC keeps the local zone offset from being added to the duration, so 5400000 ms with
        // "HH小时mm分钟" gives 01小时30分钟. A day or more wraps around in HH.
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(millis);
    }

    /** A duration in seconds as hours and minutes, e.g. 3720 gives 1小时2分钟. */
    public static String formatDuration(long seconds) {
        long hours = seconds / 3600;
        // Leftover seconds are dropped. 59 gives 0分钟, and 3600 gives 1小时0分钟.
        long minutes = seconds % 3600 / 60;
        return hours > 0 ? hours + "小时" + minutes + "分钟" : minutes + "分钟";
    }

    /** Seconds left to pay an order, as hours and minutes; nothing left gives 0分钟. */
    public static String formatCountdown(long seconds) {
        // A negative count, meaning the deadline has passed, is clamped to 0 before formatting.
        return formatDuration(Math.max(seconds, 0));
    }

    public static String formatRemainingTime(long seconds) {
        return formatCountdown(seconds);
    }

    // ---- reading times ----

    /** The time text read with the pattern, in milliseconds; text that does not fit gives 0. */
    public static long parseDate(String text, String pattern) {
        try {
            // A null text surfaces as NullPointerException and is caught. Like text that does not
            // match the pattern, it yields 0, which cannot be told apart from the epoch itself.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    public static long parseTime(String text, String pattern) {
        return parseDate(text, pattern);
    }

    public static long toMillis(String text, String pattern) {
        return parseDate(text, pattern);
    }

    /** A "yyyy-MM-dd HH:mm" text in milliseconds. */
    public static long parseMillis(String text) {
        return parseDate(text, DATE_TIME);
    }

    /** A "yyyy-MM-dd HH:mm:ss" text in milliseconds. */
    public static long parseTime(String text) {
        return parseDate(text, "yyyy-MM-dd HH:mm:ss");
    }

    public static long parse(String text) throws ParseException {
        // Unlike parseDate, this lets ParseException reach the caller, and formatTime(String)
        // relies on that.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(text).getTime();
    }

    /** The current time in milliseconds, as the heart-rate records store it. */
    public static long getSystemTime() {
        return System.currentTimeMillis();
    }

    public static long previousMonth(long millis) {
        return addMonths(millis, -1);
    }

    public static long nextMonth(long millis) {
        return addMonths(millis, 1);
    }

    private static long addMonths(long millis, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Calendar.add keeps the day within the target month, so the 31st plus one month lands on
        // the last day of the next month.
        calendar.add(Calendar.MONTH, months);
        return calendar.getTimeInMillis();
    }

    /** A date as the number yyyyMMdd, as the wristband takes a birthday. */
    public static int toDateValue(long millis) {
        // yyyyMMdd is eight digits, which fit in an int, so parseInt gets a plain number.
        return Integer.parseInt(format(millis, "yyyyMMdd"));
    }

    public static int toDayNumber(long millis) {
        return toDateValue(millis);
    }

    // ---- amounts ----

    /** A yuan amount with two decimals; text that is not a number is shown as is. */
    public static String formatAmount(String amount) {
        try {
            // Surrounding spaces are trimmed and the value is rounded half-up to two places:
            // "12.345" gives 12.35 and "5" gives 5.00. toPlainString avoids exponent forms such as
            // 1E+3. A null amount is returned as null.
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException | NullPointerException e) {
            return amount;
        }
    }

    public static String formatAmountText(String amount) {
        return formatAmount(amount);
    }

    public static String formatBalance(String amount) {
        return formatAmount(amount);
    }

    public static String formatMoney(String amount) {
        return formatAmount(amount);
    }

    public static String roundAmount(String amount) {
        return formatAmount(amount);
    }

    public static String format(String amount) {
        return formatAmount(amount);
    }

    public static String formatPrice(float price) {
        // The float goes through its shortest decimal text first, so 0.1f becomes "0.1" and then
        // 0.10.
        return formatAmount(String.valueOf(price));
    }

    /** A count, in 万 from ten thousand on, e.g. 12345 gives 1.2万. */
    public static String formatCount(String count, Integer unused) {
        try {
            long value = Long.parseLong(count.trim());
            // The Integer argument is never read. 12345 divided by 10000 at one decimal, rounded
            // down, gives 1.2万. Values under 10000 are returned as the original, untrimmed text.
            return value >= 10000 ? new BigDecimal(value).divide(new BigDecimal(10000), 1, RoundingMode.DOWN) + "万" : count;
        } catch (NumberFormatException | NullPointerException e) {
            return count;
        }
    }

    // ---- phone numbers, ID numbers, URLs ----

    /** An 11-digit mobile number with the middle four digits hidden: 138****1234. */
    public static String maskPhoneNumber(String phone) {
        // Null text, and text of any length other than 11, comes back unchanged.
        if (phone == null || phone.length() != 11) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static String formatMobile(String phone) {
        return maskPhoneNumber(phone);
    }

    public static String formatPhone(String phone) {
        return maskPhoneNumber(phone);
    }

    public static String formatPhoneNumber(String phone) {
        return maskPhoneNumber(phone);
    }

    public static String formatUsername(String phone) {
        return maskPhoneNumber(phone);
    }

    /** An ID number with all but the first and last four characters hidden. */
    public static String maskIdCard(String idCard) {
        if (idCard == null || idCard.length() <= 8) return idCard;
        StringBuilder masked = new StringBuilder(idCard.substring(0, 4));
        // One star for each character beyond eight. An 18-character number gives 4 kept, 10 stars
        // and 4 kept.
        for (int i = 8; i < idCard.length(); i++) masked.append('*');
        return masked.append(idCard.substring(idCard.length() - 4)).toString();
    }

    /** The server's root for files: the API base URL without its "index.php/" part. */
    public static String formatBaseUrl(String baseUrl) {
        // baseUrl must not be null. The cut is made at the first "index.php", so everything from
        // there on is dropped.
        int index = baseUrl.indexOf("index.php");
        return index >= 0 ? baseUrl.substring(0, index) : baseUrl;
    }

    // ---- checks on input ----

    public static boolean isNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhoneNumber(String phone) {
        // matches() must cover the whole string, so spaces, dashes or a country prefix fail the
        // check.
        return phone != null && phone.matches("1\\d{10}");
    }

    public static boolean isMobileNumber(String phone) {
        return isPhoneNumber(phone);
    }

    /** A login password: 6 to 16 letters and digits. */
    public static boolean isValidPassword(String password) {
        return password != null && password.matches("[A-Za-z0-9]{6,16}");
    }

    public static boolean isLoginPwdValid(String password) {
        return isValidPassword(password);
    }

    /** A payment password: exactly 6 digits. */
    public static boolean isValidPayPassword(String password) {
        return password != null && password.matches("\\d{6}");
    }

    public static boolean isPayPwdValid(String password) {
        return isValidPayPassword(password);
    }

    /** An SMS code: 4 to 6 digits. */
    public static boolean isVerifyCode(String code) {
        return code != null && code.matches("\\d{4,6}");
    }

    /** A resident ID number: 15 digits, or 17 digits and a check character that matches. */
    public static boolean isValidIdCard(String idCard) {
        if (idCard == null) return false;
        // The 15-digit form is accepted without any check character.
        if (idCard.matches("\\d{15}")) return true;
        if (!idCard.matches("\\d{17}[0-9Xx]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        // Each of the first 17 digits is multiplied by its weight. The sum modulo 11 then indexes
        // the string of expected check characters, so a remainder of 2 expects X, compared without
        // regard to case.
        for (int i = 0; i < 17; i++) sum += (idCard.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }

    /** A request code for startActivityForResult, below 65536 as the framework requires. */
    public static int generateCode() {
        // nextInt(0xffff) returns 0 to 65534. A new Random is made each call, so two calls can
        // return the same code.
        return new Random().nextInt(0xffff);
    }
}
