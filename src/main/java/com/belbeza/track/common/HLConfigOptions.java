/*
 * Holds the track SDK's start-up settings: a fixed server URL plus flags set through chained
 * setters that return this, as in new HLConfigOptions(url).enableLog(true).enableSession(true).
 * DataAPI's track reads serverUrl and logEnabled.
 */
package com.belbeza.track.common;

/**
 * Start-up options of the track SDK: the server events are sent to and what is collected.
 */
public class HLConfigOptions {

    public final String serverUrl;
    public boolean logEnabled;
    public boolean sessionEnabled;
    /**
     * Starts as TYPE_NONE; setAutoTrackEventType replaces the whole value rather than adding bits
     * to it.
     */
    public int autoTrackEventType = AnalyticsAutoTrackEventType.TYPE_NONE;
    public boolean trackPageLeave;
    public boolean trackFragmentPageLeave;

    public HLConfigOptions(String serverUrl) {
        this.serverUrl = serverUrl;
    }

    public HLConfigOptions enableLog(boolean enable) {
        this.logEnabled = enable;
        return this;
    }

    public HLConfigOptions enableSession(boolean enable) {
        this.sessionEnabled = enable;
        return this;
    }

    public HLConfigOptions setAutoTrackEventType(int eventTypeMask) {
        this.autoTrackEventType = eventTypeMask;
        return this;
    }

    /**
     * Activity and fragment page-leave tracking are set together, so both values must be passed
     * every time.
     */
    public HLConfigOptions enableTrackPageLeave(boolean activityPageLeave, boolean fragmentPageLeave) {
        this.trackPageLeave = activityPageLeave;
        this.trackFragmentPageLeave = fragmentPageLeave;
        return this;
    }
}
