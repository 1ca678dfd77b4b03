package com.lanrovex.mobile.belbeza.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.belbeza.baseview.CommonDialog;

/**
 * Asks the user to turn on the app's notifications when they are off, and opens the system
 * notification settings.
 */
public class NotificationReminderUtils {

    /**
     * How long a delayed reminder waits, so it does not cover the screen while it opens.
     */
    public static final long REMIND_DELAY_MILLIS = 3000;

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Runnable pendingReminder;

    public static boolean areNotificationsEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Shows the prompt with the given benefits text, only while notifications are off.
     */
    public static void showNotificationTip(final Activity activity, String message) {
        if (activity == null || activity.isFinishing() || areNotificationsEnabled(activity)) {
            return;
        }
        new CommonDialog.CommonDialogBuilder(activity)
                .setTitle("您还没有开启消息通知")
                .setMessage(message)
                .setPositiveText("立即开启")
                .setNegativeText("取消")
                .setPositiveListener((input, dialog) -> openNotificationSettings(activity))
                .buildAndShow();
    }

    /**
     * Shows the prompt now, or after REMIND_DELAY_MILLIS when delayed; cancelPendingReminder drops
     * a delayed one that has not shown yet.
     */
    public static void remindChargeNotification(final Activity activity, final String message, boolean delayed) {
        cancelPendingReminder();
        if (!delayed) {
            showNotificationTip(activity, message);
            return;
        }
        pendingReminder = new Runnable() {
            @Override
            public void run() {
                pendingReminder = null;
                showNotificationTip(activity, message);
            }
        };
        handler.postDelayed(pendingReminder, REMIND_DELAY_MILLIS);
    }

    public static void cancelPendingReminder() {
        if (pendingReminder != null) {
            handler.removeCallbacks(pendingReminder);
            pendingReminder = null;
        }
    }
}
