package com.draleno.module.common;

import android.app.Activity;

/**
 * Opens the dialer with the number filled in.
 */
public class PhoneUtils {

    public static void call(Activity activity, String phone) {
        CallDialHelp.call(activity, phone);
    }
}
