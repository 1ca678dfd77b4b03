package com.lanrovex.mobile.belbeza.utils;

import android.os.Environment;

/**
 * State of the shared (external) storage.
 */
public class StorageUtils {

    public static boolean isExternalStorageWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
