package com.draleno.module.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Location and city values shared across screens, kept in the SharedPrefUtil preferences file. open() must run first (Application.onCreate); before that reads give the default and writes are dropped.
 */
public class SharedPrefUtil {

    private static SharedPreferences preferences;

    public static void open(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("SharedPrefUtil", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        if (preferences == null) {
            return defValue;
        }
        return preferences.getString(key, defValue);
    }

    public static void putString(String key, String value) {
        if (preferences != null) {
            preferences.edit().putString(key, value).apply();
        }
    }
}
