package com.midario.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the log module's small settings (check times, policy version and md5, uploaded sizes)
 * in its own SharedPreferences, opened by init with the application. get/getValue/getSpValue
 * and put/putSpValue are the same read and write.
 */
public class AppInitializer {

    public static final String PREFS_NAME = "midario_log_settings";

    public static SharedPreferences preferences;

    public static void init(Application application) {
        preferences = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored string, or defaultValue when nothing is stored or init has not run.
     */
    public static Object get(String key, Object defaultValue) {
        if (preferences == null || !preferences.contains(key)) {
            return defaultValue;
        }
        return preferences.getString(key, null);
    }

    public static Object getValue(String key, Object defaultValue) {
        return get(key, defaultValue);
    }

    public static Object getSpValue(String key, Object defaultValue) {
        return get(key, defaultValue);
    }

    public static void put(String key, String value) {
        if (preferences != null) {
            preferences.edit().putString(key, value).apply();
        }
    }

    public static void putSpValue(String key, String value) {
        put(key, value);
    }
}
