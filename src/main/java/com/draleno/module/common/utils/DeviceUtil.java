/*
 * Aliases over AppHelper for the network check and for the device id with its IMEI, ANDROID_ID and
 * UUID fallback.
 */
package com.draleno.module.common.utils;

import android.content.Context;

/**
 * Device id and network state.
 */
public class DeviceUtil {

    public static boolean isNetworkAvailable(Context context) {
        return AppHelper.isNetWorkAvailable(context);
    }

    public static String getDeviceId(Context context) {
        return AppHelper.getIMEI(context);
    }
}
