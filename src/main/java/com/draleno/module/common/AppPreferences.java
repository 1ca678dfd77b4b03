package com.draleno.module.common;

/**
 * Reads and writes values in the SaveData store.
 */
public class AppPreferences {

    public static String getString(String key, String defValue) {
        return SaveData.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        SaveData.putString(key, value);
    }
}
