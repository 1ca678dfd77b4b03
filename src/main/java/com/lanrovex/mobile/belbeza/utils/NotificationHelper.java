package com.lanrovex.mobile.belbeza.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.core.app.NotificationCompat;

import com.draleno.module.common.constant.GlobalConstant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class NotificationHelper {
  public static final int BUFFER_SIZE = 2048;

  public NotificationManager notificationManager;
  public Context context;
  /**
   * The sound asset is copied out to this storage path so the notification can use a file URI.
   */
  public String soundPath = GlobalConstant.ROOT_STORAGE_PATH+"tishi.wav";

  public NotificationHelper(Context context) {
    this.context = context;
    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  @SuppressWarnings("deprecation")
  public void showNotificationWithSound(String msg, Class<?> cls, Intent intent, int smallIcon) {

    NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
    // The title, big text and ticker are fixed strings here; msg and cls are not used.
    bigTextStyle.setBigContentTitle("Title");

    bigTextStyle.bigText("dfdfdf");

    Notification notification = new NotificationCompat.Builder(context)
        .setSmallIcon(smallIcon)
        .setWhen(System.currentTimeMillis())
        .setTicker("dsfdsfds")
        .setContentTitle("确认收货")
        .setContentText("dsfdsfds")
        .setStyle(bigTextStyle)
        .setContentIntent(PendingIntent.getActivity(context, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT))
        .setAutoCancel(true)
        .setDefaults(NotificationCompat.DEFAULT_ALL)
        .build();

    File audio = new File(soundPath);
    if(!audio.exists()) {
      // The copy happens only once; later calls reuse the existing file. It copies one byte at a
      // time.
      try {
        AssetManager assetManager = context.getAssets();
        InputStream inputStream = assetManager.open("tishi.wav");
        File file = new File(soundPath);

        FileOutputStream fileOutputStream = new FileOutputStream(file);

        int alldata = 0;
        while ((alldata = inputStream.read()) != -1) {
          fileOutputStream.write(alldata);
        }
        fileOutputStream.flush();
        fileOutputStream.close();
        inputStream.close();

        // Closing the AssetManager from a Context can break asset reads elsewhere in the app.
        assetManager.close();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    // Set after build, so this overrides the default sound from DEFAULT_ALL.
    notification.sound = Uri.parse(soundPath);
    notification.flags |= Notification.FLAG_AUTO_CANCEL;
    // The fixed id 2049 means each new notification replaces the previous one.
    notificationManager.notify(2049, notification);
  }

  public void showNotification(String title, Intent intent, int smallIcon, int nId,
                               String msg, String detailMsg) {
    try {

      // Request code 0 with FLAG_UPDATE_CURRENT means all notifications share one PendingIntent,
      // with the extras of the latest one.
      PendingIntent pendingIntent = PendingIntent.getActivity(
          context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

      // 新信息
      NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
      bigTextStyle.setBigContentTitle(title);
      bigTextStyle.bigText(detailMsg);

      Notification notification = new NotificationCompat.Builder(context)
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
