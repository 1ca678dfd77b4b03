/*
 * Shows toasts through the application instance, which needs no Activity. Also reads the system
 * status-bar height.
 */
package com.draleno.module.common.utils;

import android.content.Context;
import android.widget.Toast;

import com.draleno.module.common.ToastCompat;
import com.draleno.module.common.base.BaseApplication;

public class ActivityUtils {

    /**
     * Shows a toast with the message; a long one when isLong is true.
     */
    public static void showTip(String message, boolean isLong) {
        // A null message shows nothing.
        if (message == null) {
            return;
        }
        ToastCompat.show(BaseApplication.getInstance(), message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the framework has no such dimen, and then the height is 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
