/*
 * Offers several signatures for showing a toast, and every one hands the text to ToastCompat.show.
 * The forms without a Context use the BaseApplication instance, which is set in
 * Application.onCreate.
 */
package com.draleno.module.common;

import android.content.Context;
import android.widget.Toast;

import com.draleno.module.common.base.BaseApplication;

/**
 * Toasts (on the main thread, one reused toast).
 */
public class ToastHelper {

    public static void show(Context context, String message, int duration) {
        ToastCompat.show(context, message, duration);
    }

    public static void showToast(Context context, String message, int duration) {
        ToastCompat.show(context, message, duration);
    }

    /**
     * Defaults to the short duration.
     */
    public static void show(String message) {
        show(message, false);
    }

    /**
     * isLong picks Toast.LENGTH_LONG, otherwise Toast.LENGTH_SHORT.
     */
    public static void show(String message, boolean isLong) {
        ToastCompat.show(BaseApplication.getInstance(), message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
    }
}
