package com.belbeza.push;

import android.content.Context;
import android.content.Intent;

public class BroadCastManager {

    public static final String ACTION_SINGLE = "hl_push_single_action"; // 单人消息
    public static final String ACTION_BROADCAST = "hl_push_broadcast_action"; // 广播消息
    public static final String ACTION_KICKOUT = "hl_push_kick_out_action"; // 踢出
    public static final String ACTION_ONLINE = "hl_push_online_action"; // 上线
    public static final String ACTION_OFFLINE = "hl_push_offline_action"; // 下线

    public static final String DATA = "data";  // intent 里携带的数据字段
    public static final String PACKAGE_NAME = "package_name"; // 发指令的包
    public static final String CHANNEL_TYPE = "channel_type"; // 推送频道

    /**
     * 发送推送广播
     * @param context 上下文
     * @param action 广播的action
     * @param type 频道类型
     * @param data 数据内容
     */
    public static void sendBroadcast(Context context, String action, String type, String data) {
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        if (data != null) {
            intent.putExtra(DATA, data);
        }
        intent.putExtra(PACKAGE_NAME, context.getPackageName());
        intent.putExtra(CHANNEL_TYPE, type);

        context.sendBroadcast(intent);
    }

    /**
     * 发送单人消息
     * @param context 上下文
     * @param mode 频道类型
     * @param message 消息内容
     */
    public static void sendSingleMsg(Context context, String mode, String message) {
        sendBroadcast(context, ACTION_SINGLE, mode, message); //单人消息
    }

    /**
     * 发送广播指令
     * @param context 上下文
     * @param mode 频道类型
     * @param message 消息内容
     */
    public static void sendNotifyMsg(Context context, String mode, String message) {
        sendBroadcast(context, ACTION_BROADCAST, mode, message);  //广播消息
    }

    /**
     * 发送踢出消息
     * @param context 上下文
     * @param mode 频道类型
     */
    public static void sendKickOutMsg(Context context, String mode) {
        sendBroadcast(context, ACTION_KICKOUT, mode, null);
    }

    /**
     * 发送上线消息
     * @param context 上下文
     * @param mode 频道类型
     */
    public static void sendOnlineMsg(Context context, String mode) {
        sendBroadcast(context, ACTION_ONLINE, mode, null);
    }

    /**
     * 发送下线消息
     * @param context 上下文
     * @param mode 频道类型
     */
    public static void sendOfflineMsg(Context context, String mode) {
        sendBroadcast(context, ACTION_OFFLINE, mode, null);
    }
}
