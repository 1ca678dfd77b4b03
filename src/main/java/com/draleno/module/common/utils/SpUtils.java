package com.draleno.module.common.utils;

import android.content.Context;

import com.draleno.module.common.SaveData;

/**
 * Key-value storage: with a Context, the CacheUtil stores (real-name values, saved objects);
 * without one, the SaveData store.
 */
public class SpUtils {

    public static void putString(Context context, String key, String value) {
        CacheUtil.putString(context, key, value);
    }

    public static void putObject(Context context, String key, Object value) {
        CacheUtil.saveObject(context, key, value);
    }

    public static void put(String key, String value) {
        SaveData.putString(key, value);
    }

    public static Object get(String key, String defValue) {
        return SaveData.getString(key, defValue);
    }
}
