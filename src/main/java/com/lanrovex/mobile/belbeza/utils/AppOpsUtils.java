/*
 * Answers whether the app currently holds one runtime permission by comparing ContextCompat's
 * grant state with PERMISSION_GRANTED.
 */
package com.lanrovex.mobile.belbeza.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Runtime permission state.
 */
public class AppOpsUtils {

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
