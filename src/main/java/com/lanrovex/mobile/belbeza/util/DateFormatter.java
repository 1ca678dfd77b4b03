package com.lanrovex.mobile.belbeza.util;

import com.lanrovex.mobile.belbeza.utils.DateUtils;

/**
 * The date part of a date-time text.
 */
public class DateFormatter {

    public static String format(String dateTime) {
        return DateUtils.truncateToDate(dateTime);
    }
}
