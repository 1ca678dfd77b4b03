/*
 * track builds a JSON event from the name, properties, app key, login id and current time, then
 * posts it to the options' serverUrl on a single background thread, in tracking order. One shared
 * instance holds the options, debug mode, app key and login id, while the enabled flag is static.
 * DEBUG_ONLY logs events without sending them; DEBUG_OFF and DEBUG_AND_TRACK both send.
 */
package com.belbeza.track.common;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Event tracking: each tracked event (name, properties, user, time) is posted as JSON to the
 * configured server on a background thread. Nothing is sent while the SDK is disabled or before
 * startWithConfigOptions.
 */
public class DataAPI {

    public enum DebugMode {
        DEBUG_OFF, DEBUG_ONLY, DEBUG_AND_TRACK
    }

    private static final String TAG = "DataAPI";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static volatile DataAPI instance;
    /**
     * Static, so enableSDK and disableSDK work without an instance; the change affects later track
     * calls, and events already queued still go out.
     */
    private static volatile boolean enabled = true;

    private final OkHttpClient client = new OkHttpClient();
    /**
     * One thread sends requests one at a time in submission order, so a slow server delays every
     * later event.
     */
    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    private HLConfigOptions options;
    private DebugMode debugMode = DebugMode.DEBUG_OFF;
    private String appKey;
    private String loginId;

    public static DataAPI sharedInstance() {
        if (instance == null) {
            synchronized (DataAPI.class) {
                if (instance == null) {
                    instance = new DataAPI();
                }
            }
        }
        return instance;
    }

    public static void startWithConfigOptions(Context context, HLConfigOptions options) {
        // Replaces any earlier options for events tracked afterwards; events already queued keep
        // the options they captured.
        sharedInstance().options = options;
    }

    public static void enableSDK() {
        enabled = true;
    }

    public static void disableSDK() {
        enabled = false;
    }

    public void setDebugMode(DebugMode debugMode) {
        this.debugMode = debugMode;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void login(String loginId) {
        this.loginId = loginId;
    }

    public void logout() {
        this.loginId = null;
    }

    public void track(String eventName, JSONObject properties) {
        // Read once, so the check, the logging and the send all use the same options even if
        // startWithConfigOptions runs in the meantime.
        final HLConfigOptions current = options;
        if (!enabled || current == null) {
            return;
        }
        final JSONObject event = new JSONObject();
        try {
            event.put("event", eventName);
            event.put("properties", properties);
            event.put("app_key", appKey);
            // org.json removes a key when it is given null, so an event tracked after logout has
            // no login_id key, and the same holds for app_key when it is unset.
            event.put("login_id", loginId);
            event.put("time", System.currentTimeMillis());
        } catch (JSONException e) {
            // A null event name makes put throw, and the event is dropped without a log.
            return;
        }
        if (current.logEnabled || debugMode != DebugMode.DEBUG_OFF) {
            Log.d(TAG, "track: " + event);
        }
        if (debugMode == DebugMode.DEBUG_ONLY) {
            return;
        }
        sender.execute(new Runnable() {
            @Override
            public void run() {
                Request request = new Request.Builder().url(current.serverUrl)
                        .post(RequestBody.create(event.toString(), JSON)).build();
                // try-with-resources closes the response on every path; a non-2xx reply or an I/O
                // error is logged only when logging is enabled, and the event is not retried.
                try (Response response = client.newCall(request).execute()) {
                    if (!response.isSuccessful() && current.logEnabled) {
                        Log.w(TAG, "track failed: HTTP " + response.code());
                    }
                } catch (IOException e) {
                    if (current.logEnabled) {
                        Log.w(TAG, "track failed: " + e.getMessage());
                    }
                }
            }
        });
    }
}
