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
}
