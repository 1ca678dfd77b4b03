package com.lanrovex.mobile.belbeza.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the form "yyyy-MM-dd HH:mm:ss" (or their "yyyy-MM-dd" date part).
 */
public class DateUtils {

    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String[] WEEKDAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static String formatDateTime(long millis) {
        return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatTimestamp(long millis) {
        return formatDateTime(millis);
    }

    public static String formatDate(long millis) {
        return new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDate(String dateTime) {
        return truncateToDate(dateTime);
    }

    public static String getNowDateTime() {
        return formatDateTime(System.currentTimeMillis());
    }

    /**
     * The date part ("yyyy-MM-dd") of a date-time text; shorter or empty text is returned as it is.
     */
    public static String truncateToDate(String dateTime) {
        if (dateTime != null && dateTime.length() > DATE_PATTERN.length()) {
            return dateTime.substring(0, DATE_PATTERN.length());
        }
        return dateTime;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" shown without seconds.
     */
    public static String formatTime(String dateTime) {
        if (dateTime != null && dateTime.length() > 16) {
            return dateTime.substring(0, 16);
        }
        return dateTime;
    }

    private static Date parseDateTime(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return new Date();
        }
        try {
            return new SimpleDateFormat(DATE_TIME_PATTERN, Locale.getDefault()).parse(dateTime);
        } catch (ParseException e) {
            try {
                return new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).parse(dateTime);
            } catch (ParseException e2) {
                return null;
            }
        }
    }

    private static Date parseDate(String dateTime) {
        try {
            return new SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).parse(truncateToDate(dateTime));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Milliseconds from the second time to the first (positive when the first is later); 0 when
     * either cannot be read.
     */
    public static long getMillisDiff(String dateTime, String otherDateTime) {
        Date first = parseDateTime(dateTime);
        Date second = parseDateTime(otherDateTime);
        if (first == null || second == null) {
            return 0;
        }
        return first.getTime() - second.getTime();
    }

    /**
     * Whole minutes from the given time to the other one; a null other time means now.
     */
    public static long getMinuteOfDiff(String dateTime, String otherDateTime) {
        return getMillisDiff(otherDateTime, dateTime) / 60000L;
    }

    /**
     * Whole days between the dates of two times.
     */
    public static long getDaysBetween(String dateTime, String otherDateTime) {
        Date first = parseDate(dateTime);
        Date second = parseDate(otherDateTime);
        if (first == null || second == null) {
            return 0;
        }
        return Math.abs(second.getTime() - first.getTime()) / (24L * 60 * 60 * 1000);
    }

    /**
     * The time between two date-times as days, hours and minutes, e.g. "2天3小时5分钟".
     */
    public static String formatDuration(String dateTime, String otherDateTime) {
        long minutes = Math.abs(getMillisDiff(dateTime, otherDateTime)) / 60000L;
        long days = minutes / (24 * 60);
        long hours = minutes % (24 * 60) / 60;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        if (hours > 0) {
            sb.append(hours).append("小时");
        }
        sb.append(minutes % 60).append("分钟");
        return sb.toString();
    }

    public static boolean isBetween(Date date, Date start, Date end) {
        return !date.before(start) && !date.after(end);
    }

    /**
     * Weekday label ("周一") of the date the text starts with.
     */
    public static String getWeekday(String dateTime) {
        Date date = parseDate(dateTime);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return WEEKDAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Month and day ("MM月dd日") of the date the text starts with.
     */
    public static String getMonthDay(String dateTime) {
        Date date = parseDate(dateTime);
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("MM月dd日", Locale.getDefault()).format(date);
    }
}
