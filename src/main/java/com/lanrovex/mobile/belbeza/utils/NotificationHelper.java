/*
 * Posts notifications on one channel with the id "default", which the constructor creates on API
 * 26 and above. showNotificationWithSound posts a notification with a fixed "确认收货" title. The
 * first time, it copies tishi.wav from the assets to soundPath, then uses that file as the sound.
 * It always uses id 2049, so each new one replaces the last. showNotification takes the title,
 * text and id from the caller. In both methods, tapping opens the given intent through a
 * PendingIntent with request code 0 and FLAG_UPDATE_CURRENT. If two matching intents are used,
 * they share one PendingIntent, and the newest extras win.
 */
package com.lanrovex.mobile.belbeza.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.draleno.module.common.constant.GlobalConstant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class NotificationHelper {
  public static final int BUFFER_SIZE = 2048;
  private static final String CHANNEL_ID = "default";

  public NotificationManager notificationManager;
  public Context context;
  /**
   * Where the sound file is cached on storage; it is also used as the sound URI.
   */
  public String soundPath = GlobalConstant.ROOT_STORAGE_PATH+"tishi.wav";

  public NotificationHelper(Context context) {
    this.context = context;
    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // This runs on every construction; creating a channel id that already exists keeps that
      // channel and its user settings.
      notificationManager.createNotificationChannel(new NotificationChannel(
          CHANNEL_ID, "通知", NotificationManager.IMPORTANCE_DEFAULT));
    }
  }

  @SuppressWarnings("deprecation")
  public void showNotificationWithSound(String msg, Class<?> cls, Intent intent, int smallIcon) {

    NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
    // The title is a fixed string here; cls is not used.
    bigTextStyle.setBigContentTitle("确认收货");

    bigTextStyle.bigText(msg);

    Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(smallIcon)
        .setWhen(System.currentTimeMillis())
        .setTicker(msg)
        .setContentTitle("确认收货")
        .setContentText(msg)
        .setStyle(bigTextStyle)
        .setContentIntent(PendingIntent.getActivity(context, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT))
        .setAutoCancel(true)
        .setDefaults(NotificationCompat.DEFAULT_ALL)
        .build();

    File audio = new File(soundPath);
    // The asset is copied only when the file is missing, so later calls reuse the stored copy.
    if(!audio.exists()) {
      try {
        AssetManager assetManager = context.getAssets();
        File file = new File(soundPath);

        try (InputStream inputStream = assetManager.open("tishi.wav");
             FileOutputStream fileOutputStream = new FileOutputStream(file)) {
          int alldata = 0;
          // Copies one byte per read call until the end of the stream.
          while ((alldata = inputStream.read()) != -1) {
            fileOutputStream.write(alldata);
          }
          fileOutputStream.flush();
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // The sound URI is set even when the copy above failed, because that exception was only
    // printed.
    notification.sound = Uri.parse(soundPath);
    notification.flags |= Notification.FLAG_AUTO_CANCEL;
    // The fixed id means only one of these notifications is shown at a time.
    notificationManager.notify(2049, notification);
  }

  public void showNotification(String title, Intent intent, int smallIcon, int nId,
                               String msg, String detailMsg) {
    try {

      // Request code 0 is shared with showNotificationWithSound, so equal intents from both
      // methods map to the same PendingIntent.
      PendingIntent pendingIntent = PendingIntent.getActivity(
          context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

      // 新信息
      NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
      bigTextStyle.setBigContentTitle(title);
      bigTextStyle.bigText(detailMsg);

      Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
          .setSmallIcon(smallIcon)
          .setWhen(System.currentTimeMillis())
          .setTicker(detailMsg)
          .setContentTitle(title)
          .setContentText(detailMsg)
          .setStyle(bigTextStyle)
          .setContentIntent(pendingIntent)
          .setAutoCancel(true)
          .setDefaults(NotificationCompat.DEFAULT_ALL)
          .build();

      notificationManager.notify(nId, notification);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
