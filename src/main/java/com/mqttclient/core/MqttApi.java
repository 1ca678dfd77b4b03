/*
 * Wraps one fusesource MQTT callback connection and keeps the set of wanted topics outside it, so
 * the topics outlive reconnects. Host, client id, keep-alive, user and last will go into the
 * shared MQTT settings object before login. Login drops any current connection, opens a new one
 * with the listener given at creation, and on success subscribes every remembered topic.
 * Subscribe, unsubscribe and send act on the live connection when there is one. Public methods
 * synchronize on this object, and connection results come back on the library's threads.
 */
package com.mqttclient.core;

import com.mqttclient.log.MqttLog;

import org.fusesource.hawtbuf.UTF8Buffer;
import org.fusesource.mqtt.client.CallbackConnection;
import org.fusesource.mqtt.client.Listener;
import org.fusesource.mqtt.client.MQTT;
import org.fusesource.mqtt.client.QoS;
import org.fusesource.mqtt.client.Topic;

import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * One MQTT client connection (fusesource callback API). The parameters are set first, login
 * connects and re-subscribes the remembered topics; events go to the listener given at creation.
 * Callbacks may be null.
 */
public class MqttApi {

    public interface Callback {
        void onSuccess(Object o);

        void onFailure(Object o);
    }

    private final MQTT mqtt = new MQTT();
    private final Listener listener;
    /**
     * Insertion order is kept and a topic added twice is stored once; login subscribes them in
     * this order.
     */
    private final Set<String> topics = new LinkedHashSet<>();
    /**
     * Null means not connected; disconnect sets it to null and each login replaces it.
     */
    private CallbackConnection connection;

    public MqttApi(Listener listener) {
        this.listener = listener;
    }

    public void setHost(String host, int port) {
        try {
            mqtt.setHost(host, port);
        } catch (URISyntaxException e) {
            MqttLog.log("MqttApi setHost " + host + ":" + port + " invalid: " + e.getMessage());
        }
    }

    public void setClientId(String clientId) {
        mqtt.setClientId(clientId);
    }

    public void setKeepAlive(int seconds) {
        // The library takes the keep-alive in seconds as a short.
        mqtt.setKeepAlive((short) seconds);
    }

    public void setUser(String name, String password) {
        mqtt.setUserName(name);
        mqtt.setPassword(password);
    }

    /** The last-will message the broker publishes on the user's topic when this client drops. */
    public void setNickNameMsg(String userId, String nickNameMsg) {
        mqtt.setWillTopic(userId);
        mqtt.setWillMessage(nickNameMsg);
        mqtt.setWillQos(QoS.AT_LEAST_ONCE);
    }

    public synchronized void login(final Callback callback) {
        // Closes the earlier connection first, so two connections are never held at once; its
        // result is not reported.
        disconnect(null);
        connection = mqtt.callbackConnection();
        connection.listener(listener);
        // Captured so the connect callback subscribes on this connection even if a later login has
        // replaced the field by then.
        final CallbackConnection current = connection;
        current.connect(new org.fusesource.mqtt.client.Callback<Void>() {
            @Override
            public void onSuccess(Void value) {
                // The callback runs on a library thread without this object's lock, so it walks a
                // copy taken under the lock instead of the live set.
                for (String topic : topicsCopy()) {
                    subscribeOn(current, topic);
                }
                if (callback != null) {
                    callback.onSuccess("connected");
                }
            }

            @Override
            public void onFailure(Throwable value) {
                if (callback != null) {
                    callback.onFailure(value);
                }
            }
        });
    }

    public synchronized void disconnect(final Callback callback) {
        if (connection == null) {
            return;
        }
        CallbackConnection old = connection;
        // Cleared before the asynchronous disconnect, so a send made right after fails at once as
        // not connected.
        connection = null;
        old.disconnect(new org.fusesource.mqtt.client.Callback<Void>() {
            @Override
            public void onSuccess(Void value) {
                if (callback != null) {
                    callback.onSuccess("disconnected");
                }
            }

            @Override
            public void onFailure(Throwable value) {
                if (callback != null) {
                    callback.onFailure(value);
                }
            }
        });
    }

    public synchronized void subscribe(String topic) {
        topics.add(topic);
        // With no connection the topic is only remembered, and the next successful login
        // subscribes it.
        if (connection != null) {
            subscribeOn(connection, topic);
        }
    }

    public synchronized void unsubscribe(String topic) {
        topics.remove(topic);
        if (connection != null) {
            connection.unsubscribe(new UTF8Buffer[]{new UTF8Buffer(topic)}, new LogCallback<Void>("unsubscribe " + topic));
        }
    }

    public synchronized void sendMessage(String topic, String message, final Callback callback) {
        if (connection == null) {
            if (callback != null) {
                // This failure passes a String, while the publish failure below passes a
                // Throwable, so onFailure must accept either type.
                callback.onFailure("not connected");
            }
            return;
        }
        // At-least-once delivery without retain, so the broker may deliver the message more than
        // once.
        connection.publish(topic, message.getBytes(StandardCharsets.UTF_8), QoS.AT_LEAST_ONCE, false,
                new org.fusesource.mqtt.client.Callback<Void>() {
                    @Override
                    public void onSuccess(Void value) {
                        if (callback != null) {
                            callback.onSuccess(topic);
                        }
                    }

                    @Override
                    public void onFailure(Throwable value) {
                        if (callback != null) {
                            callback.onFailure(value);
                        }
                    }
                });
    }

    private synchronized Set<String> topicsCopy() {
        return new LinkedHashSet<>(topics);
    }

    private void subscribeOn(CallbackConnection target, String topic) {
        target.subscribe(new Topic[]{new Topic(topic, QoS.AT_LEAST_ONCE)}, new LogCallback<byte[]>("subscribe " + topic));
    }

    /**
     * Subscribe and unsubscribe report to no caller; their outcome only goes to the debug log
     * under the given step name.
     */
    private static class LogCallback<T> implements org.fusesource.mqtt.client.Callback<T> {
        private final String step;

        LogCallback(String step) {
            this.step = step;
        }

        @Override
        public void onSuccess(T value) {
            MqttLog.log("MqttApi " + step + " done");
        }

        @Override
        public void onFailure(Throwable value) {
            MqttLog.log("MqttApi " + step + " failed: " + value);
        }
    }
}
