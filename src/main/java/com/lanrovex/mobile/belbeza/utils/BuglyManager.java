package com.lanrovex.mobile.belbeza.utils;

import android.content.Context;

/**
 * Start-up of crash reporting, done once per process after the user has agreed to the privacy
 * terms. This build carries no crash-report SDK, so nothing is sent anywhere.
 */
public class BuglyManager {

    private static volatile BuglyManager instance;
    private boolean initialized;

    public static BuglyManager getInstance() {
        if (instance == null) {
            synchronized (BuglyManager.class) {
                if (instance == null) {
                    instance = new BuglyManager();
                }
            }
        }
        return instance;
    }

    public synchronized void initBugly(Context context) {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
