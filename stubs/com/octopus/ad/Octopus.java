// Stand-in for the Octopus ad SDK (com.octopus.ad, not served, native upstream): SDK start-up and settings.
package com.octopus.ad;

import android.content.Context;

public final class Octopus {

    private static String appId;
    private static OctopusAdSdkController controller;
    private static boolean downloadDirect;
    private static int timeout;
    private static boolean limitPersonalAds;

    private Octopus() {
    }

    /**
     * Only stores the id and controller; the SDK itself starts up here.
     */
    public static void init(Context context, String id, OctopusAdSdkController sdkController) {
        appId = id;
        controller = sdkController;
    }

    public static void setIsDownloadDirect(boolean direct) {
        downloadDirect = direct;
    }

    public static void setTimeout(int millis) {
        timeout = millis;
    }

    public static void setLimitPersonalAds(boolean limit) {
        limitPersonalAds = limit;
    }

    public static int getTimeout() {
        return timeout;
    }
}
