package com.draleno.module.common;

/**
 * Null-safe string handling.
 */
public class StringUtil {

    /**
     * The text trimmed, "" for null.
     */
    public static String normalize(String text) {
        return text == null ? "" : text.trim();
    }

    /**
     * The text as it is, "" for null.
     */
    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
