package com.mqttclient.core;

import android.content.Context;
import android.os.RemoteException;

import com.basic.api.MqttReceiver;
import com.belbeza.push.BroadCastManager;

/**
 * The MQTT service's receiver: hands every event to the wrapped receiver when there is one and
 * announces it to the app as a push broadcast (online, offline, single message).
 */
public class ReceiverProxy implements MqttReceiver {

    public static final String CHANNEL_TYPE = "MQTT";

    private final Context context;
    private final MqttReceiver target;

    public ReceiverProxy(Context context, MqttReceiver target) {
        this.context = context;
        this.target = target;
    }

    @Override
    public void onConnected() throws RemoteException {
        if (target != null) {
            target.onConnected();
        }
        BroadCastManager.sendOnlineMsg(context, CHANNEL_TYPE);
    }

    @Override
    public void onDisconnected() throws RemoteException {
        if (target != null) {
            target.onDisconnected();
        }
        BroadCastManager.sendOfflineMsg(context, CHANNEL_TYPE);
    }

    @Override
    public void onFailure(String reason) throws RemoteException {
        if (target != null) {
            target.onFailure(reason);
        }
    }

    @Override
    public void onPublish(String topic, String payload) throws RemoteException {
        if (target != null) {
            target.onPublish(topic, payload);
        }
        BroadCastManager.sendSingleMsg(context, CHANNEL_TYPE, payload);
    }
}
