package com.draleno.module.common;

/**
 * Parses whole numbers from text with a fallback.
 */
public class NumberUtil {

    public static int parseInt(String text, int defValue) {
        if (text == null) {
            return defValue;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }
}
