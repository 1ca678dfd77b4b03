package com.torrotra.sdk;

import android.content.Context;

import com.torrotra.sdk.config.HXInitConfig;

/**
 * SDK init and sdk info
 */
public class HXSDK {

    /**
     * Get sdk version
     */
    public static String getSDKVersion(){
        // Returns the compile-time constant from AdConstants, so the value never changes at
        // runtime.
        return AdConstants.SDK_VERSION;
    }
    /**
     * init sdk
     */
    public static void init(Context context, HXInitConfig config) {
        // Delegates to the SdkManager singleton; the Context and config pass through unchanged.
        HXSdkManager.getInstance().init(context, config);
    }
}
