/*
 * Keeps one PushManager and wires it up in init: it stores the application context, config,
 * business and helper, registers the single-message receiver, then asks the helper to register the
 * device. bind and unBind reuse the stored config and helper and return silently until init has
 * run. Every server call reports through LogCallback, which only logs; only a successful init also
 * sets registered.
 */
package com.belbeza.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import com.draleno.module.rpc.response.ehuodiapi.RecordInfo;
import com.google.gson.Gson;
import com.lanrovex.mobile.belbeza.push.PushBusiness;

import java.nio.charset.StandardCharsets;

/**
 * Push client entry: init registers this device with the push server; bind ties it to the
 * logged-in user, unBind releases it (logout). The server calls go through the app's IPushHelper
 * with the values of its IPushConfig. A message the push service publishes (the single-message
 * broadcast, its payload the text form of the message's JSON bytes, e.g. "[123, 34, ...]") goes
 * to the business as a charge message: its notification opens the message centre.
 */
public class PushManager {

    public static final String TAG = "PushManager";
    public static final String CHANNEL_TYPE = "MQTT";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private static volatile PushManager instance;

        /**
         * Double-checked creation on the volatile field, so concurrent first calls end up sharing
         * one instance.
         */
        public PushManager getInstance() {
            if (instance == null) {
                synchronized (PushManager.class) {
                    if (instance == null) {
                        instance = new PushManager();
                    }
                }
            }
            return instance;
        }
    }

    public Context context;
    public IPushConfig config;
    public PushBusiness business;
    public IPushHelper helper;
    /**
     * Set true when the server answers init; nothing in this class resets it.
     */
    public boolean registered;

    public void init(Context context, IPushConfig config, PushBusiness business, IPushHelper helper) {
        // The application context keeps the receiver registration from being tied to the calling
        // activity.
        this.context = context.getApplicationContext();
        this.config = config;
        this.business = business;
        this.helper = helper;
        BroadcastReceiver single = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Uses two Gson passes: first the extra's number-array text becomes bytes, then
                // those bytes, read as UTF-8, become a RecordInfo; for example, [123, 125] becomes
                // "{}".
                byte[] payload = new Gson().fromJson(intent.getStringExtra(BroadCastManager.DATA), byte[].class);
                business.onSuccessChargeCome(context, new Gson().fromJson(new String(payload, StandardCharsets.UTF_8), RecordInfo.class));
            }
        };
        // The registerReceiver overload that takes flags exists only from API 26, so older devices
        // use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.context.registerReceiver(single, new IntentFilter(BroadCastManager.ACTION_SINGLE), Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(single, new IntentFilter(BroadCastManager.ACTION_SINGLE));
        }
        // The device is registered with the server only after the receiver is in place; the
        // LogCallback subclass logs as usual, then marks the device registered.
        helper.init(config.getUUID(), config.getAlias(), config.getTag(), config.getTargetId(), config.getAppName(),
                CHANNEL_TYPE, new LogCallback("init") {
                    @Override
                    public void onResponse(String data) {
                        super.onResponse(data);
                        registered = true;
                    }
                });
    }

    public void bind() {
        // helper is set only by init, so before init these calls do nothing instead of throwing.
        if (helper == null) {
            return;
        }
        helper.bind(config.getUUID(), config.getTargetId(), config.getAppName(), CHANNEL_TYPE, new LogCallback("bind"));
    }

    public void unBind() {
        if (helper == null) {
            return;
        }
        helper.unBind(config.getUUID(), config.getTargetId(), config.getAppName(), new LogCallback("unBind"));
    }

    /**
     * Logs each outcome under its step name, for example "bind done" or "bind failed: ...", and
     * reports nothing back to the caller.
     */
    private static class LogCallback implements Callback {
        private final String step;

        LogCallback(String step) {
            this.step = step;
        }

        @Override
        public void onResponse(String data) {
            Log.i(TAG, step + " done");
        }

        @Override
        public void onFailure(Exception e) {
            Log.w(TAG, step + " failed: " + e.getMessage());
        }
    }
}
