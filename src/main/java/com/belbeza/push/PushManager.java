package com.belbeza.push;

import android.content.Context;
import android.util.Log;

import com.lanrovex.mobile.belbeza.push.PushBusiness;

/**
 * Push client entry: init registers this device with the push server; bind ties it to the
 * logged-in user, unBind releases it (logout). The server calls go through the app's IPushHelper
 * with the values of its IPushConfig.
 */
public class PushManager {

    public static final String TAG = "PushManager";
    public static final String CHANNEL_TYPE = "MQTT";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private static volatile PushManager instance;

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
    public boolean registered;

    public void init(Context context, IPushConfig config, PushBusiness business, IPushHelper helper) {
        this.context = context.getApplicationContext();
        this.config = config;
        this.business = business;
        this.helper = helper;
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
