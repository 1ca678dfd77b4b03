package com.draleno.module.common;

/**
 * Reads values from the SaveData store (device fingerprint, operator id...).
 */
public class SpUtil {

    public static String getString(String key, String defValue) {
        return SaveData.getString(key, defValue);
    }
}
