/*
 * Formats and parses timestamps through shared SimpleDateFormat instances in the default time
 * zone, and derives day starts, relative day labels, year differences and ages from them. A parse
 * failure returns the current time instead of throwing, and ageFromBirthday returns an empty
 * string for a bad date.
 */
package com.jalrimex.hospital.animal.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class DateUtils {


    /**
     * These fixed patterns use the default locale and time zone, and every format and parse method
     * below goes through one of them.
     */
    static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    static SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd");

    static SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日");

    public static String formatDateTime(long timestamp) {
        return dateTimeFormat.format(timestamp);
    }

    public static String formatDate(long timestamp) {
        return dateFormat.format(timestamp);
    }

    public static String formatChineseDate(long timestamp) {
        return chineseDateFormat.format(timestamp);
    }

    /**
     * Adds one calendar year, and Calendar clamps the day, so a leap-day start moves to the last
     * day of February.
     */
    public static String formatOneYearLater(long startDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(startDate);
        calendar.add(Calendar.YEAR, 1);
        return formatDate(calendar.getTimeInMillis());
    }

    /**
     * Midnight at the start of today in the default time zone, found by zeroing hour, minute,
     * second and millisecond.
     */
    public static long getTodayStartMillis() {
        final Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Text that does not match "yyyy-MM-dd HH:mm" yields the current time, so callers cannot tell
     * bad input from "now".
     */
    public static long parseDateTime(String dateTime) {
        try {
            return dateTimeFormat.parse(dateTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return System.currentTimeMillis();
        }
    }

    public static long parseDate(String date) {
        try {
            return dateFormat.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return System.currentTimeMillis();
        }
    }

    /**
     * 不足两位数字部分返回两位0+数字
     */
    public static String formatMonthDay(long timestamp) {
        return monthDayFormat.format(timestamp);
    }


    /**
     * Same zeroing as getTodayStartMillis, applied to the given instant instead of the current
     * one.
     */
    public static long getDayStartMillis(long timestamp) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(timestamp));
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }


    /**
     * Compares calendar years only, in UTC+8, and ignores month and day, so an instant in the last
     * month of the previous year already counts as 1.
     */
    public static long yearsBetween(long date) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+08:00"));
        calendar.setTimeInMillis(System.currentTimeMillis());
        long currentYear = calendar.get(Calendar.YEAR);

        calendar.setTimeInMillis(date);
        long years = currentYear - calendar.get(Calendar.YEAR);

        return years;
    }


    /**
     * Shifts both instants by the zone's raw offset and divides by one day in milliseconds to get
     * local day numbers; a difference of 0 gives the "today" label, -1 the "yesterday" label, and
     * anything else the plain yyyy-MM-dd date.
     */
    public static String formatRelativeDay(long date) {

        Calendar calendar = Calendar.getInstance();
        int offset = calendar.getTimeZone().getRawOffset();

        long today = (offset + System.currentTimeMillis()) / MILLIS_DAY;
        long day = (offset + date) / MILLIS_DAY;


        long between = day - today;

        if (between == 0) {
            return "今天";
        } else if (between == -1) {
            return "昨天";
        } else {
            return formatDate(date);
        }
    }

    /**
     * Builds "N年M月" (years and months) from a yyyy-MM-dd birthday measured against the current
     * date; on a parse failure the buffer is still empty, so an empty string is returned.
     */
    public static String ageFromBirthday(String birthday) {
        StringBuffer strbuf = new StringBuffer();
        Calendar cal = Calendar.getInstance();

        Calendar calBir = Calendar.getInstance();
        try {
            calBir.setTime(dateFormat.parse(birthday));
            int yearNow = cal.get(Calendar.YEAR);
            int monthNow = cal.get(Calendar.MONTH);
            int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
            int yearBir = calBir.get(Calendar.YEAR);
            int monthBir = calBir.get(Calendar.MONTH);
            int dayOfMonthBir = calBir.get(Calendar.DAY_OF_MONTH);
            int ageYear = yearNow - yearBir;
            int ageMonth = monthNow - monthBir;
            int ageDay = dayOfMonthNow - dayOfMonthBir;
            // A negative month difference borrows a year: for example, birth month index 10 and
            // current month index 2 give (12-10)+2 = 4 months and one year fewer.
            if (ageMonth < 0) {
                ageMonth = (12 - calBir.get(Calendar.MONTH)) + cal.get(Calendar.MONTH);
                ageYear--;
            }
            // 本月还没到生日那天，月数减一
            if (ageDay < 0) {
                // A negative day difference borrows a month, using getMaximum(DAY_OF_MONTH), which
                // is 31 for the Gregorian calendar; if that makes the month count negative, a year
                // is borrowed too.
                ageDay = calBir.getMaximum(Calendar.DAY_OF_MONTH) - calBir.get(Calendar.DAY_OF_MONTH) + cal.get(Calendar.DAY_OF_MONTH);
                ageMonth--;
                if (ageMonth < 0) {
                    ageMonth += 12;
                    ageYear--;
                }
            }

            strbuf.append(ageYear);
            strbuf.append("年");
            strbuf.append(ageMonth);
            strbuf.append("月");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return strbuf.toString();
    }


    /**
     * One day in milliseconds (86,400,000), used to turn offset instants into day numbers.
     */
    private static final long MILLIS_DAY = TimeUnit.DAYS.toMillis(1);
}
