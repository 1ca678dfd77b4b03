package com.lanrovex.mobile.belbeza.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;

/**
 * The app's directories on the device's storage volumes: the removable card (preferred) and the
 * built-in storage (fallback).
 */
public class StorageDirProvider {

    public static final String PREFERRED_KEY = "sdcard";
    public static final String FALLBACK_KEY = "internal";

    public static class StorageDirEntry {
        private final String path;
        private final boolean removable;

        public StorageDirEntry(String path, boolean removable) {
            this.path = path;
            this.removable = removable;
        }

        public String getPath() {
            return path;
        }

        public boolean isRemovable() {
            return removable;
        }
    }

    /**
     * Only volumes that are mounted are listed; the built-in entry falls back to the internal
     * files directory.
     */
    public static HashMap<String, StorageDirEntry> loadStorageDirs(Context context) {
        HashMap<String, StorageDirEntry> map = new HashMap<>();
        File[] dirs = context.getExternalFilesDirs(null);
        for (File dir : dirs) {
            if (dir == null || !Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState(dir))) {
                continue;
            }
            boolean removable = Environment.isExternalStorageRemovable(dir);
            String key = removable ? PREFERRED_KEY : FALLBACK_KEY;
            if (!map.containsKey(key)) {
                map.put(key, new StorageDirEntry(dir.getAbsolutePath(), removable));
            }
        }
        if (!map.containsKey(FALLBACK_KEY)) {
            map.put(FALLBACK_KEY, new StorageDirEntry(context.getFilesDir().getAbsolutePath(), false));
        }
        return map;
    }
}
