// Stand-in for the PTG ad SDK (com.ptg.adsdk.lib, not served, native upstream): SDK start-up and the ad loader.
package com.ptg.adsdk.lib;

import android.content.Context;

import com.ptg.adsdk.lib.provider.PtgAdNative;

public final class PtgAdSdk {

    private static final PtgAdNative AD_NATIVE = new PtgAdNative();
    private static PtgSDKConfig config;

    private PtgAdSdk() {
    }

    public static void init(Context context, PtgSDKConfig sdkConfig) {
        config = sdkConfig;
    }

    public static PtgAdNative get() {
        return AD_NATIVE;
    }
}
