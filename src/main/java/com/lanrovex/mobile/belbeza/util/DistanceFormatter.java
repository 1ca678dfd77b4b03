/*
 * Passes the text unchanged to FormatUtils2.formatOneDecimal, which decides rounding and invalid
 * input.
 */
package com.lanrovex.mobile.belbeza.util;

import com.lanrovex.mobile.belbeza.utils.FormatUtils2;

/**
 * Distances with one decimal.
 */
public class DistanceFormatter {

    public static String format(String distance) {
        return FormatUtils2.formatOneDecimal(distance);
    }
}
