package com.lanrovex.mobile.belbeza.utils;

import java.text.DecimalFormat;

/**
 * Number texts with one or two decimals (two via NumberFormatUtil) and the date part of date-times.
 */
public class FormatUtils2 extends NumberFormatUtil {

    /**
     * One decimal, e.g. "1.523" gives "1.5". Input that cannot be parsed is returned unchanged.
     */
    public static String formatOneDecimal(String numStr) {
        try {
            return new DecimalFormat("###0.0").format(Double.parseDouble(numStr));
        } catch (Exception e) {
            return numStr;
        }
    }

    public static String formatDecimal(String numStr) {
        return formatOneDecimal(numStr);
    }

    public static String formatAmount(String numStr) {
        return formatTwoDecimals(numStr);
    }

    public static String truncateToDate(String dateTime) {
        return DateUtils.truncateToDate(dateTime);
    }
}
