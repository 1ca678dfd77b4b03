package com.lanrovex.mobile.belbeza.utils;

/**
 * The date texts of DateUtils, plus the Chinese date form.
 */
public class DateFormatUtil extends DateUtils {

    /**
     * "yyyy-MM-dd" as "yyyy年MM月dd日"; other text is returned as it is.
     */
    public static String formatChineseDate(String date) {
        if (date == null || date.length() != DATE_PATTERN.length()) {
            return date;
        }
        return date.substring(0, 4) + "年" + date.substring(5, 7) + "月" + date.substring(8, 10) + "日";
    }
}
