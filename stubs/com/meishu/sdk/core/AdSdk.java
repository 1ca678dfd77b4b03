// Stand-in for the Meishu ad SDK (com.meishu.sdk.core, not served, native upstream): SDK start-up.
package com.meishu.sdk.core;

import android.content.Context;

public final class AdSdk {

    private static MSAdConfig config;

    private AdSdk() {
    }

    public static void init(Context context, MSAdConfig adConfig) {
        config = adConfig;
    }

    public static MSAdConfig getConfig() {
        return config;
    }
}
