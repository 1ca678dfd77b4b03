package com.basic.api;

import android.os.RemoteException;

/**
 * Result of one MQTT operation (connect, publish) reported back to the client.
 */
public interface MqttCallback {

    void onSuccess(String data) throws RemoteException;

    void onFailure(String reason) throws RemoteException;
}
