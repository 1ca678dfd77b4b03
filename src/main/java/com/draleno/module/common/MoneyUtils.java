package com.draleno.module.common;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Formats an amount with two decimals ("1234.5" gives "1234.50"); "" for empty or non-numeric
 * text.
 */
public class MoneyUtils {

    public static String format(String amount) {
        if (amount == null || amount.trim().isEmpty()) {
            return "";
        }
        try {
            return new BigDecimal(amount.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
