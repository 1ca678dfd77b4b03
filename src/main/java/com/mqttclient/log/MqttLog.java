/*
 * Writes MQTT client messages to logcat at debug level, under the MqttClient tag or under a tag
 * the caller gives.
 */
package com.mqttclient.log;

import android.util.Log;

/**
 * Debug log of the MQTT client.
 */
public class MqttLog {

    public static final String TAG = "MqttClient";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
