/*
 * Formats a numeric string with at least one integer digit and exactly two decimals. For example,
 * "3.456" becomes "3.46". Input that cannot be parsed, including null, is returned unchanged.
 */
package com.lanrovex.mobile.belbeza.utils;

import java.text.DecimalFormat;
import java.text.NumberFormat;

public class NumberFormatUtil {
    public static String formatTwoDecimals(String numStr) {
        NumberFormat df = new DecimalFormat("###0.00"); 
        try {
            numStr = df.format(Double.parseDouble(numStr));
        } catch(Exception e) {
            
        }
        return numStr;
    }
}
