/*
 * Runs a long-lived MQTT connection inside a service and exposes it to clients through an AIDL
 * binder. Binder calls configure host, client id, credentials and keep-alive on the one shared
 * MqttApi, then connect, subscribe and publish through it. Connection events and incoming messages
 * come back through MQTTListener, which forwards them to whichever MqttReceiver is currently
 * stored. Two flags, isLogined and isKickout, are shared by all these paths and decide whether a
 * login intent, a lost connection or a failure leads to a new login.
 */
package com.basic.api;

import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;
import android.os.RemoteException;

import com.mqttclient.core.MqttApi;
import com.mqttclient.core.NetworkChangeReceiver;
import com.mqttclient.core.ReceiverProxy;
import com.mqttclient.keepalive.KeepAliveManager;
import com.mqttclient.keepalive.TaskScheduler;
import com.mqttclient.log.MqttLog;

import java.util.Arrays;

import org.fusesource.hawtbuf.Buffer;
import org.fusesource.hawtbuf.UTF8Buffer;
import org.fusesource.mqtt.client.Listener;

public class MqttService extends Service {

    public final String TAG = "MultiMqttService";

    /**
     * Used only for the pending intent built in callCPU; when that intent reaches onStartCommand
     * it restarts the keep-alive manager.
     */
    private static final String ACTION_CALLCPU = "com.basic.api.MqttService.action_call_cpu";

    /**
     * Asks the service to log in; onStartCommand ignores it once logged in or after a kick-out.
     */
    public static final String ACTION_LOGIN = "com.basic.api.MqttService.action_login";

    /**
     * Marks the session as kicked out: onStartCommand clears isLogined and sets isKickout, which
     * blocks automatic logins until a binder connect clears it.
     */
    public static final String ACTION_KICKOUT = "com.basic.api.MqttService.action_kick_out";

    /**
     * Keep-alive helper, started in onCreate with a pending intent, started again on each
     * ACTION_CALLCPU and stopped in onDestroy.
     */
    private KeepAliveManager mLifer = new KeepAliveManager();

    private ServiceBinder mServiceBinder;

    private BroadcastReceiver mNetworkReceiver;

    /**
     * The single MQTT client for the service's lifetime, created in onCreate with an MQTTListener
     * as its event listener.
     */
    private MqttApi mqttApi;

    /**
     * Client target for connection events and messages; it is replaced by a fresh proxy on unbind
     * and whenever a call to it throws RemoteException.
     */
    private MqttReceiver mqttReceiver;

    /**
     * Set only by a successful login callback; cleared by a kick-out, by a binder connect and by
     * an MQTT failure.
     */
    private boolean isLogined;

    /**
     * While true, login intents, heartbeat scheduling and the reconnect after a failure are all
     * skipped; only ServiceBinder.connect clears it.
     */
    private boolean isKickout;


    /**
     * Builds a service pending intent with ACTION_CALLCPU and request code 0 that points back at
     * this service. It hands that intent to mLifer, so the keep-alive manager can re-enter the
     * service through onStartCommand.
     */
    private void callCPU() {
        Intent itt = new Intent(this, MqttService.class);
        itt.setAction(ACTION_CALLCPU);
        PendingIntent sender = PendingIntent.getService(this, 0, itt, 0);
        mLifer.start(this, sender);
    }

    private void log(String v) {
        MqttLog.log("MultiMqttServiceService: " + v);
    }

    /**
     * Sends connectivity changes and screen-on events to a NetworkChangeReceiver; the field keeps
     * the receiver so onDestroy can unregister it.
     */
    private void registerReceiver() {
        mNetworkReceiver = new NetworkChangeReceiver();
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(mNetworkReceiver, filter);
    }

    private void unregisterReceiver() {
        if (mNetworkReceiver != null) {
            unregisterReceiver(mNetworkReceiver);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        log("onBind");
        // Every client gets the same binder, so all bound clients share one MqttApi and one pair
        // of flags.
        return mServiceBinder;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        log("onCreate mqttApi " + mqttApi);
        this.mqttApi = new MqttApi(new MQTTListener());
        mServiceBinder = new ServiceBinder();
        registerReceiver();
        callCPU();

        MqttLog.log(TAG, "s: " + this.getApplicationInfo().processName + "-- " + android.os.Process.myPid());
    }

    @Override
    public void onDestroy() {
        MqttLog.log(TAG + "onDestroy");
        try {
            // Calls the binder's own disConnect to close the MQTT connection before the keep-alive
            // is stopped and the network receiver is unregistered.
            if (mServiceBinder != null) {
                mServiceBinder.disConnect();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        mLifer.stop(this);
        unregisterReceiver();
        super.onDestroy();
        log("onDestroy");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        // START_STICKY below lets the system restart the service with a null intent, and such an
        // intent does nothing here.
        if (intent != null) {
            MqttLog.log(TAG, "onStartCommand getAction " + intent.getAction() + ", isLogined " + isLogined + ", isKickout " + isKickout);
            String action = intent.getAction();
            // Delivered by the pending intent from callCPU; restarts the keep-alive manager with
            // only the context.
            if (ACTION_CALLCPU.equals(action)) {
                mLifer.start(this);
            } else if (ACTION_KICKOUT.equals(action)) {
                isKickout = true;
                isLogined = false;
            } else if (ACTION_LOGIN.equals(action)) {
                // A login intent is acted on only when not logged in and not kicked out. A failed
                // login leaves isLogined false, so a later login intent tries again.
                if (!isLogined && !isKickout) {
                    mqttApi.login(new MqttApi.Callback() {
                        @Override
                        public void onSuccess(Object o) {
                            isLogined = true;
                        }

                        @Override
                        public void onFailure(Object o) {
                        }
                    });
                }
            }

        }
        return START_STICKY;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        log("onUnbind");
        resetReceiver();
        // Returning true asks the system to call onRebind for later binds. The receiver is reset
        // first, so events stop going to the client that left.
        return true;
    }

    public void resetReceiver() {
        // Replaces the client receiver with a ReceiverProxy built on the application context with
        // a null second argument. MQTTListener calls this whenever a receiver call throws, before
        // it handles the event again.
        mqttReceiver = new ReceiverProxy(getApplicationContext(), null);
    }

    /**
     * AIDL stub returned from onBind; each method forwards to the shared mqttApi, and connect also
     * resets both login flags.
     */
    public class ServiceBinder extends MqttInterface.Stub {

        @Override
        public void checkThisAlive() throws RemoteException {
        }

        @Override
        public void connect(final MqttCallback callback) throws RemoteException {

            // A connect while already logged in drops the old session before logging in again.
            if (isLogined) {
                mqttApi.disconnect(null);
            }
            MqttLog.log(TAG, "ServiceBinder connect isLogined " + isLogined + ", isKickout " + isKickout);
            // Both flags are cleared before login, so a client connect is the only way out of a
            // kick-out.
            isLogined = false;
            isKickout = false;
            mqttApi.login(new MqttApi.Callback() {
                @Override
                public void onSuccess(Object o) {
                    // isLogined is set before the client is told, so it is already true when the
                    // callback runs; a RemoteException from a client that has gone is only
                    // printed.
                    isLogined = true;
                    try {
                        MqttLog.log(TAG, "mqttApi.login callback.nSuccess");
                        callback.onSuccess(null);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Object o) {
                    try {
                        MqttLog.log(TAG, "mqttApi.login callback.onFailure " + o.toString());
                        callback.onFailure(o.toString());
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @Override
        public void disConnect() throws RemoteException {
            // Leaves isLogined as it is; only a failure, a kick-out or connect change it.
            mqttApi.disconnect(null);
        }

        @Override
        public void subscribeTopic(MqttCallback callback, String topic) throws RemoteException {
            mqttApi.subscribe(topic);
        }

        @Override
        public void unSubscribeTopic(String topic) throws RemoteException {
            mqttApi.unsubscribe(topic);
        }

        @Override
        public void registReceiver(final MqttReceiver m) throws RemoteException {
            MqttLog.log(TAG, "connect registReceiver mqttReceiver = " + String.valueOf(m) + ", " + (m instanceof ReceiverProxy));
            // Only ReceiverProxy instances are stored; any other receiver is logged and dropped,
            // and the previous one is kept.
            if (m instanceof ReceiverProxy) {
                mqttReceiver = m;
            }
        }

        @Override
        public void sendMessage(String topic, String msg, MqttCallback callback) {
            MqttLog.log("sendMessage -1");
            // callback may be null, so both outcomes check it before reporting; a failure object
            // is passed on as its toString text.
            mqttApi.sendMessage(topic, msg, new MqttApi.Callback() {
                @Override
                public void onSuccess(Object o) {
                    if (callback != null) {
                        try {
                            MqttLog.log(TAG, "sendMessage .onSuccess " + o.toString());
                            callback.onSuccess(null);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }

                }

                @Override
                public void onFailure(Object o) {
                    if (callback != null) {
                        try {
                            MqttLog.log(TAG, "sendMessage onFailure " + o);
                            callback.onFailure(o.toString());
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }

                }
            });
        }

        @Override
        public void setHost(String ip, int port) {
            mqttApi.setHost(ip, port);

        }

        @Override
        public void setClientId(String clientId) {
            mqttApi.setClientId(clientId);

        }

        @Override
        public void setKeepAlive(int t) {
            mqttApi.setKeepAlive(t);

        }

        @Override
        public void setUser(String name, String passWord) {
            mqttApi.setUser(name, passWord);
        }

        @Override
        public void setNickNameMsg(String userId, String nickNameMsg) {
            mqttApi.setNickNameMsg(userId, nickNameMsg);
        }

    }

    class MQTTListener implements Listener {

        /**
         * Reconnect step that TaskScheduler runs after a disconnect: it drops the connection and
         * logs in again with no callback, so this login never sets isLogined.
         */
        Runnable mHeartbeatRunnable = new Runnable() {
            @Override
            public void run() {
                mqttApi.disconnect(null);
                mqttApi.login(null);
            }
        };

        @Override
        public void onDisconnected() {
            MqttLog.log("MQTTListener onDisconnected mqttReceiver " + String.valueOf(mqttReceiver));
            // With no receiver stored, a disconnect is neither reported nor followed by a
            // scheduled heartbeat.
            if (null != mqttReceiver) {
                try {
                    mqttReceiver.onDisconnected();
                    // A heartbeat reconnect is scheduled only for a session that logged in and was
                    // not kicked out.
                    if (!isKickout && isLogined) {
                        TaskScheduler.scheduleHeartbeat(mHeartbeatRunnable);
                    }
                } catch (RemoteException e) {
                    // When the client is gone, the receiver is replaced with a fresh proxy and the
                    // disconnect is handled again against it.
                    resetReceiver();
                    onDisconnected();
                    MqttLog.log("MQTTListener onDisconnected RemoteException " + e);
                }
            }
        }

        @Override
        public void onConnected() {
            MqttLog.log("MQTTListener onConnected mqttReceiver " + String.valueOf(mqttReceiver));
            if (null != mqttReceiver) {
                try {
                    mqttReceiver.onConnected();
                    // A successful connection cancels any pending heartbeat reconnect; with no
                    // receiver stored, the cancel is skipped.
                    TaskScheduler.cancelHeartbeat();
                } catch (RemoteException e) {
                    resetReceiver();
                    onConnected();
                    MqttLog.log("MQTTListener onConnected RemoteException " + e);
                }

            }
        }

        @Override
        public void onFailure(Throwable throwable) {
            // Any failure counts as logged out, even when no receiver is stored.
            isLogined = false;
            MqttLog.log("MqttService onFailure isLogined " + isLogined);
            if (null != mqttReceiver) {
                try {
                    mqttReceiver.onFailure(throwable.getMessage());
                    // Unless kicked out, a failure is followed at once by a disconnect and a login
                    // with no callback.
                    if (!isKickout) {
                        mqttApi.disconnect(null);
                        mqttApi.login(null);
                    }
                } catch (RemoteException e) {
                    // On a dead receiver, it resets the receiver and runs the whole failure
                    // handling again, including the reconnect.
                    e.printStackTrace();
                    resetReceiver();

                    onFailure(throwable);
                }
            }
        }

        /**
         * Returns true only when a receiver exists and accepted the message. runnable runs only
         * after delivery, so a failed delivery leaves it unrun.
         */
        private boolean onPublish(String topic, String payload, Runnable runnable) {
            try {
                if (null != mqttReceiver) {
                    mqttReceiver.onPublish(topic, payload);
                    runnable.run();
                    return true;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return false;
        }

        @Override
        public void onPublish(UTF8Buffer topic, Buffer body, Runnable runnable) {
            // The payload is passed on as the byte array's text form and is not decoded: bytes
            // {72, 105} become "[72, 105]".
            String txt = Arrays.toString(body.toByteArray());
            boolean flag = onPublish(topic.toString(), txt, runnable);
            MqttLog.log("1 MqttService onPublish s:Data Coming " + body.length
                    + ", flag " + flag + ", topic " + topic
                    + ", mqttReceiver " + String.valueOf(mqttReceiver) + "\uff0c " + (mqttReceiver instanceof ReceiverProxy));
            // When delivery failed, the receiver is reset and delivery is tried once more; the
            // result of that second try is not checked.
            if (!flag) {
                resetReceiver();
                onPublish(topic.toString(), txt, runnable);
            }
        }
    }
}
