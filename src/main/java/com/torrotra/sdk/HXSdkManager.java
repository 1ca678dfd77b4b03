/*
 * Holds one process-wide SDK instance, created lazily with double-checked locking on the volatile
 * field, and stores the application context, init config and app id. init succeeds at most once:
 * it records these values, calls loadCachedConfig and then requestConfig(0) on AdConfigManager,
 * and marks itself initialized only after both calls return.
 */
package com.torrotra.sdk;

import android.content.Context;

import com.torrotra.sdk.config.HXInitConfig;

/**
 * SDK管理类
 */
public class HXSdkManager {

    private static volatile HXSdkManager instance;

    public static HXSdkManager getInstance() {
        if (instance == null) {
            synchronized (HXSdkManager.class) {
                if (instance == null) {
                    instance = new HXSdkManager();
                }
            }
        }
        return instance;
    }

    private Context context;

    private HXInitConfig config;

    private String appId;

    public String getAppId() {
        return appId;
    }

    public Context getContext() {
        return context;
    }

    public HXInitConfig getConfig() {
        return config;
    }

    private boolean initialized = false;

    /**
     * Any exception, including the one a null context causes, is caught and printed; initialized
     * then stays false, so a later call runs the whole setup again.
     */
    public synchronized void init(Context context, HXInitConfig config) {
        try {
            if (initialized) {
                return;
            }

            this.context = context.getApplicationContext();
            this.config = config;
            if (config != null) {
                appId = config.getAppId();
            }

            Logger2.logError(AdConstants.TAG, "initSDK start appId:" + appId + ";sdkVersion:" + AdConstants.SDK_VERSION);

            AdConfigManager.getInstance().loadCachedConfig();

            AdConfigManager.getInstance().requestConfig(0);

            initialized = true;

            Logger2.logError(AdConstants.TAG, "initSDK end");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
