package com.draleno.module.common.utils;

import android.widget.Toast;

import com.draleno.module.common.ToastCompat;
import com.draleno.module.common.base.BaseApplication;

/**
 * Toasts from anywhere (on the main thread, one reused toast).
 */
public class ToastUtils {

    public static void show(String message) {
        show(message, false);
    }

    /**
     * A long toast when isLong is true, else a short one; nothing for null.
     */
    public static void show(String message, boolean isLong) {
        if (message == null) {
            return;
        }
        ToastCompat.show(BaseApplication.getInstance(), message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static void showToast(String message, boolean isLong) {
        show(message, isLong);
    }
}
