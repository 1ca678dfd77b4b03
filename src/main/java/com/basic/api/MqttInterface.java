package com.basic.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The MQTT service's binder interface, in the AIDL compiler's Java shape: clients set the
 * connection parameters, connect, subscribe, publish and register the receiver of incoming events.
 */
public interface MqttInterface extends IInterface {

    void checkThisAlive() throws RemoteException;

    void connect(MqttCallback callback) throws RemoteException;

    void disConnect() throws RemoteException;

    void subscribeTopic(MqttCallback callback, String topic) throws RemoteException;

    void unSubscribeTopic(String topic) throws RemoteException;

    void registReceiver(MqttReceiver receiver) throws RemoteException;

    void sendMessage(String topic, String msg, MqttCallback callback) throws RemoteException;

    void setHost(String ip, int port) throws RemoteException;

    void setClientId(String clientId) throws RemoteException;

    void setKeepAlive(int seconds) throws RemoteException;

    void setUser(String name, String passWord) throws RemoteException;

    void setNickNameMsg(String userId, String nickNameMsg) throws RemoteException;

    /** Local-side implementation base: the binder the service returns from onBind. */
    abstract class Stub extends Binder implements MqttInterface {
        private static final String DESCRIPTOR = "com.basic.api.MqttInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
