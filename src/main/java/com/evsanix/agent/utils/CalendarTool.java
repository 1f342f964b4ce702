package com.evsanix.agent.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time helpers. Times are Unix seconds, as the server sends them.
 */
public class CalendarTool {
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /** Now, in seconds. */
    public static long getCurrent() {
        return System.currentTimeMillis() / 1000;
    }

    /** Start of today, in seconds. */
    public static long getToday() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    /** The device time zone as its offset, e.g. "GMT+08:00". */
    public static String getTimeZoneName() {
        int minutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        return String.format(Locale.US, "GMT%s%02d:%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60);
    }

    /** Seconds as "yyyy-MM-dd". */
    public static String time2String(long seconds) {
        return format("yyyy-MM-dd", seconds);
    }

    /** Seconds (as text) as "yyyy-MM-dd"; bad text gives "". */
    public static String time2String(String seconds) {
        try {
            return time2String(Long.parseLong(seconds.trim()));
        } catch (Exception e) {
            return "";
        }
    }

    /** Seconds as "yyyy年MM月dd日". */
    public static String time2String_cn(long seconds) {
        return format("yyyy年MM月dd日", seconds);
    }

    /** Seconds (as text) as "yyyy-MM-dd HH:mm"; bad text gives "". */
    public static String time2string(String seconds) {
        try {
            return format("yyyy-MM-dd HH:mm", Long.parseLong(seconds.trim()));
        } catch (Exception e) {
            return "";
        }
    }

    /** Seconds (as text) as "HH:mm:ss"; bad text gives "". */
    public static String time2HMSString(String seconds) {
        try {
            return format("HH:mm:ss", Long.parseLong(seconds.trim()));
        } catch (Exception e) {
            return "";
        }
    }

    /** "yyyy-MM-dd" as seconds; bad text gives 0. */
    public static long string2time(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date).getTime() / 1000;
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** The weekday of a time in seconds, e.g. "星期一". */
    public static String getDayCn(long seconds) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(seconds * 1000);
        return WEEK_DAYS[c.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Days in a month (1-12) of a year. */
    public static int getMaxDayOfYearAndMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static String format(String pattern, long seconds) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000));
    }
}
