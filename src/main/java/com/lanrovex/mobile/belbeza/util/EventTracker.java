/*
 * Holds one instance. onEvent and track are interchangeable, and each passes the name unchanged to
 * TrackUtils.
 */
package com.lanrovex.mobile.belbeza.util;

import com.draleno.module.common.utils.TrackUtils;

/**
 * Sends click events through the app's tracking (TrackUtils).
 */
public class EventTracker {

    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final EventTracker INSTANCE = new EventTracker();

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    public void onEvent(String eventName) {
        TrackUtils.getInstance().trackEvent(eventName);
    }

    public void track(String eventName) {
        TrackUtils.getInstance().trackEvent(eventName);
    }
}
