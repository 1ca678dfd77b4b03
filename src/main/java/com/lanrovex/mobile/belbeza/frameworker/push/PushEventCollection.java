package com.lanrovex.mobile.belbeza.frameworker.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.activity.MessageCenterActivity;
import com.lanrovex.mobile.belbeza.utils.MmkvStore;
import com.lanrovex.mobile.belbeza.utils.NotificationHelper;
import com.midario.UploadUtil;
import com.draleno.module.common.base.BaseApplication;
import com.draleno.module.common.utils.AppHelper;
import com.draleno.module.common.utils.CacheUtil;
import com.draleno.module.rpc.response.ehuodiapi.RecordInfo;
import com.draleno.module.rpc.response.ehuodigrayapi.LogPushMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class PushEventCollection {

    private NotificationHelper util;

    /**
     * Handles a push that asks this device to upload logs. Any exception, including a bad date or
     * JSON, is printed and the message dropped.
     */
    public void onBusinessLogTaskMessage(final RecordInfo recordInfo) {
        try {
             if (TextUtils.isEmpty(recordInfo.getNotifyContent())) {
                return;
            }
            // The notify content is a JSON array of tasks, so one push can address several
            // devices.
            List<LogPushMessage> logPushMessageList = new Gson().fromJson(recordInfo.getNotifyContent(),new TypeToken<ArrayList<LogPushMessage>>() {}.getType());
            if (null == logPushMessageList || logPushMessageList.size() == 0) {
                return ;
            }
            for (LogPushMessage logPushMessage: logPushMessageList) {
                String businesslogtaskid = logPushMessage.getBusinesslogtaskid();
                // Only the entry whose uuid matches this device's UUID is acted on. A task with a
                // null uuid throws here and ends the whole loop.
                if (!logPushMessage.getUuid().equals(AppHelper.getUUID(BaseApplication.getInstance()))) {
                    continue;
                }
                // Acknowledges receipt before parsing, so "cmd_get" is reported even if the times
                // below fail to parse.
                UploadUtil.reportState(BaseApplication.getInstance(), businesslogtaskid, "cmd_get", null,"HM");
                String starttime = logPushMessage.getStarttime();
                String endtime = logPushMessage.getEndtime();
                String businesslogtaskid1 = logPushMessage.getBusinesslogtaskid();
                String type = logPushMessage.getType();
                String uploadnetwork = logPushMessage.getUploadnetwork();
                String networkType = AppHelper.getNetworkType(BaseApplication.getInstance());

                // Times must be "yyyy-MM-dd HH:mm:ss" in the device's time zone, for example
                // "2020-01-01 08:00:00"; any other form throws ParseException.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                long startTime = dateFormat.parse(starttime).getTime();
                long endTime = dateFormat.parse(endtime).getTime();
                Intent intent = new Intent("com.chuanhua.goodstaxi.logmodule.upload_action");
                // Restricting the broadcast to this app's package keeps the upload request inside
                // this app.
                intent.setPackage(AppHelper.getPackageName(BaseApplication.getInstance()));
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                intent.putExtra("businesslogtaskid", businesslogtaskid1);
                intent.putExtra("log_type",type);
                intent.putExtra("network", uploadnetwork);
                BaseApplication.getInstance().sendBroadcast(intent);
                // At most one matching task is handled per push; later entries for the same device
                // are ignored.
                break;

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onMyMessageCome(final RecordInfo recordInfo) {

    }

    public void onSendGameActivity() {

    }




    /**
     * The message center intent built here is never used; the notification comes from
     * processCustomMessage, which always opens MessageCenterActivity.
     */
    public void onSuccessChargeCome(final Context context, final RecordInfo msg){
        if (PushSettings.getPushOpen()) {
            Intent it = MessageCenterActivity.newIntent(context);
            Bundle b = new Bundle();
            b.putString("messageType", "0");
            it.putExtras(b);
            processCustomMessage(context,msg);
        }
        // The "com.getnewMsg" broadcast is sent even when push is turned off, so open screens can
        // still refresh.
        Intent intent = new Intent();
        intent.setAction("com.getnewMsg");
        context.sendBroadcast(intent);
    }


    public void onSuccessRechargeCome(final Context context,final RecordInfo msg){
        if (PushSettings.getPushOpen()) {
            Intent it = MessageCenterActivity.newIntent(context);
            Bundle b = new Bundle();
            b.putString("messageType", "0");
            it.putExtras(b);

            // Replaces the shared helper on every call, so the field only holds the most recent
            // one.
            util = new NotificationHelper(context);
            util.showNotification(msg.getNotifyTitle(), it, R.drawable.belbeza_icon_launcher,6, context.getString(R.string.app_name), msg.getNotifyContent());
        }
        Intent intent = new Intent();
        intent.setAction("com.getnewMsg");
        context.sendBroadcast(intent);
    }

    public void onSysMessageCome(final RecordInfo msg) {

    }

    public void processCustomMessage(final Context context,final RecordInfo msg) {

        Intent intent = new Intent(context, MessageCenterActivity.class);
        // Request code 1000 with FLAG_UPDATE_CURRENT means every notification from here shares one
        // PendingIntent. FLAG_IMMUTABLE is needed on newer Android versions.
        PendingIntent pIntent = PendingIntent.getActivity(context, 1000, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager manager = (NotificationManager)context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        Notification.Builder builder ;
        // From Android O onward a notification must name a channel. Creating the same channel id
        // again only updates it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channel_id = "10001";
            CharSequence channel_name = "示例应用";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channel_id, channel_name, importance);
            builder = new Notification.Builder(context, channel_id);
            manager.createNotificationChannel(notificationChannel);
        } else {
            builder = new Notification.Builder(context);
        }

        int my_message_unread = CacheUtil.getInt(context, "my_message_unread", 0);
        // Any stored count of zero or below restarts at 1 rather than being incremented.
        if (my_message_unread > 0) {
            my_message_unread++;
        } else {
            my_message_unread = 1;
        }
        // The count is written to both stores so readers of either one see the same value.
        CacheUtil.putInt(context, "my_message_unread", my_message_unread);
        MmkvStore.getInstance().put("my_message_unread", my_message_unread);

        builder.setAutoCancel(true)
                .setContentText(msg.getNotifyContent())
                .setContentTitle(msg.getNotifyTitle())
                .setSmallIcon(R.drawable.belbeza_icon_launcher)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pIntent);
        // The id is epoch seconds, so two notifications within the same second replace each other.
        manager.notify((int) (System.currentTimeMillis() / 1000), builder.build());
    }

    /**
     * The same as onSuccessRechargeCome, except messageType "1" selects the system tab.
     */
    public void onSysMessageCome(final Context context,final RecordInfo msg) {
        if (PushSettings.getPushOpen()) {
            Intent it = MessageCenterActivity.newIntent(context);
            Bundle b = new Bundle();
            b.putString("messageType", "1");
            it.putExtras(b);
            util = new NotificationHelper(context);
            util.showNotification(msg.getNotifyTitle(), it, R.drawable.belbeza_icon_launcher,6, context.getString(R.string.app_name), msg.getNotifyContent());
        }
        Intent intent = new Intent();
        intent.setAction("com.getnewMsg");
        context.sendBroadcast(intent);

    }
}
