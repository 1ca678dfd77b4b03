package com.draleno.module.common.utils;

/**
 * Time-of-day helpers.
 */
public class CompareDate {

    /**
     * The "HH:mm" part of a time text such as "2024-05-01 08:30:00" or "08:30:00"; the text itself
     * when it holds no such part ("" for null).
     */
    public static String getHoursAndMinutes(String time) {
        if (time == null) {
            return "";
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{1,2}:\\d{2})").matcher(time);
        return m.find() ? m.group(1) : time;
    }
}
