/*
 * Typed reads and writes on the single SharedPreferences file named by CONFIG_FILE_NAME. The
 * accessor is chosen from the runtime type of the default value or the value being stored. Six
 * types are supported: Boolean, Float, Integer, Long, String and Set.
 */
package com.torrotra.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * SharedPreference存储的简单封装
 */
public class SpUtils {
    /**
     * 从本地SP获取值
     *
     * @param context      上下文
     * @param key          存储的key值
     * @param defaultValue 默认值，其类型决定读取的类型
     * @return Object为null则是查找不到
     */
    public static Object get(Context context, String key, Object defaultValue) {
        // A missing key returns defaultValue, not null. Null comes back only from a null context,
        // an unsupported or null default such as a Double, or a caught exception, for example when
        // a key stored as an int is read with a String default.
        if (context == null) {
            return null;
        }
        try {
            SharedPreferences sp = context.getSharedPreferences(AdConstants.CONFIG_FILE_NAME, Context.MODE_PRIVATE);
            if (sp == null) {
                return null;
            }
            if (defaultValue instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultValue);
            } else if (defaultValue instanceof Float) {
                return sp.getFloat(key, (Float) defaultValue);
            } else if (defaultValue instanceof Integer) {
                return sp.getInt(key, (Integer) defaultValue);
            } else if (defaultValue instanceof Long) {
                return sp.getLong(key, (Long) defaultValue);
            } else if (defaultValue instanceof String) {
                return sp.getString(key, (String) defaultValue);
            } else if (defaultValue instanceof Set) {
                // Unchecked cast, so the caller must pass a Set of String.
                return sp.getStringSet(key, (Set<String>) defaultValue);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        return null;
    }

    /**
     * 存储值到SP(apply异步提交)
     *
     * @param context 上下文
     * @param key     存储的key值
     * @param value   存储的value值
     */
    public static void put(Context context, String key, Object value) {
        if (context == null) {
            return;
        }
        try {
            SharedPreferences sp = context.getSharedPreferences(AdConstants.CONFIG_FILE_NAME, Context.MODE_PRIVATE);
            if (sp != null) {
                SharedPreferences.Editor editor = sp.edit();
                // A value of unsupported type, or null, writes nothing, but apply still runs.
                if (value instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) value);
                } else if (value instanceof Float) {
                    editor.putFloat(key, (Float) value);
                } else if (value instanceof Integer) {
                    editor.putInt(key, (Integer) value);
                } else if (value instanceof Long) {
                    editor.putLong(key, (Long) value);
                } else if (value instanceof String) {
                    editor.putString(key, (String) value);
                } else if (value instanceof Set) {
                    editor.remove(key);
                    editor.putStringSet(key, (Set<String>) value);
                }
                // apply updates the in-memory values at once, so a following get sees the new
                // value, and writes to disk in the background.
                editor.apply();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
