package com.belbeza.track.common;

/**
 * Defines auto-track event flags as distinct powers of two (1, 2, 4, 8) so they combine with
 * bitwise OR, and zero selects none.
 */
public interface AnalyticsAutoTrackEventType {
    /**
     * 不开启全埋点
     */
    int TYPE_NONE = 0;
    /**
     * $AppStart
     */
    int APP_START = 1;
    /**
     * $AppEnd
     */
    int APP_END = 1 << 1;
    /**
     * $AppClick
     */
    int APP_CLICK = 1 << 2;
    /**
     * $AppViewScreen
     */
    int APP_VIEW_SCREEN = 1 << 3;

}
