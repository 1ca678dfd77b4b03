/*
 * Passes the text unchanged to FormatUtils2.formatTwoDecimals, which decides rounding and invalid
 * input.
 */
package com.lanrovex.mobile.belbeza.util;

import com.lanrovex.mobile.belbeza.utils.FormatUtils2;

/**
 * Amounts with two decimals.
 */
public class MoneyFormatter {

    public static String format(String amount) {
        return FormatUtils2.formatTwoDecimals(amount);
    }
}
