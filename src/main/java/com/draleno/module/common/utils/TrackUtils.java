package com.draleno.module.common.utils;

import android.content.Context;
import android.util.Log;

/**
 * Event tracking (buried points). Events are kept in a local log: each carries the app key, the
 * logged-in party id and the time. Nothing is recorded before init.
 */
public class TrackUtils {

    private static final String TAG = "TrackUtils";
    private static final TrackUtils INSTANCE = new TrackUtils();

    private Context context;
    private String appKey;
    private boolean debug;
    private String userId;

    public static TrackUtils getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, boolean debug) {
        this.context = context.getApplicationContext();
        this.appKey = appKey;
        this.debug = debug;
    }

    public void login(String userId) {
        this.userId = userId;
    }

    public void loginOut() {
        this.userId = null;
    }

    public void trackEvent(String eventId) {
        if (context == null) {
            return;
        }
        String line = "event=" + eventId + " app=" + appKey + " user=" + userId + " time=" + System.currentTimeMillis();
        if (debug) {
            Log.d(TAG, line);
        } else {
            Log.i(TAG, line);
        }
    }
}
