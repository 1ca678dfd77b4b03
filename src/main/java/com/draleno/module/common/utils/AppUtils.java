/*
 * Delegates to AppHelper, so both give identical results, including "" for an unknown version.
 */
package com.draleno.module.common.utils;

import android.content.Context;

/**
 * The app's package and version name.
 */
public class AppUtils {

    public static String getPackageName(Context context) {
        return AppHelper.getPackageName(context);
    }

    public static String getVersionName(Context context) {
        return AppHelper.getVersionName(context);
    }
}
