// Stand-in for the UBiX ad SDK (com.ubix.ssp.open, not served, native upstream): SDK start-up.
package com.ubix.ssp.open;

import android.content.Context;

public class UBiXInitManger {

    private static UBiXInitManger instance;

    private final Context context;
    private String appId;
    private UBiXAdSetting setting;

    private UBiXInitManger(Context context) {
        this.context = context;
    }

    public static synchronized UBiXInitManger getInstance(Context context) {
        if (instance == null) {
            instance = new UBiXInitManger(context);
        }
        return instance;
    }

    public void launchSDK(String appId, UBiXAdSetting setting) {
        this.appId = appId;
        this.setting = setting;
    }

    public boolean isLaunched() {
        return appId != null;
    }
}
