package com.draleno.module.common;

/**
 * Reads a stored message (for example the located address) by its key from the shared location
 * values.
 */
public class MessageUtil {

    public static String getMessage(String key) {
        return SharedPrefUtil.getString(key, "");
    }
}
