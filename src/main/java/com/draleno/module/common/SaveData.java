package com.draleno.module.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Account, login and device values (saved phone, token, fingerprint, app MD5...), kept in the SaveData preferences file. open() must run first (Application.onCreate); before that reads give the default and writes are dropped.
 */
public class SaveData {

    private static SharedPreferences preferences;

    public static void open(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("SaveData", Context.MODE_PRIVATE);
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
