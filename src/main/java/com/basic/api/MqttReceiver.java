package com.basic.api;

import android.os.RemoteException;

/**
 * Receiver of the MQTT connection's events and incoming messages.
 */
public interface MqttReceiver {

    void onConnected() throws RemoteException;

    void onDisconnected() throws RemoteException;

    void onFailure(String reason) throws RemoteException;

    void onPublish(String topic, String payload) throws RemoteException;
}
