package com.mqttclient.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.basic.api.MqttService;
import com.mqttclient.log.MqttLog;

/**
 * On a network change or screen-on with a connected network, asks the MQTT service to log in
 * again (the service ignores it while logged in or kicked out).
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info != null && info.isConnected()) {
            MqttLog.log("NetworkChangeReceiver: network up, " + intent.getAction());
            Intent login = new Intent(context, MqttService.class);
            login.setAction(MqttService.ACTION_LOGIN);
            context.startService(login);
        }
    }
}
