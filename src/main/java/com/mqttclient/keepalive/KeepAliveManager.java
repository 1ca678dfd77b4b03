package com.mqttclient.keepalive;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.SystemClock;

/**
 * Keeps the MQTT service running: an alarm sends the service's pending intent every
 * INTERVAL_MILLIS; each delivery re-arms the next one. stop cancels it.
 */
public class KeepAliveManager {

    public static final long INTERVAL_MILLIS = 5 * 60 * 1000L;

    private PendingIntent pendingIntent;

    public void start(Context context, PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
        start(context);
    }

    public void start(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null && pendingIntent != null) {
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + INTERVAL_MILLIS, pendingIntent);
        }
    }

    public void stop(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null && pendingIntent != null) {
            alarmManager.cancel(pendingIntent);
        }
    }
}
