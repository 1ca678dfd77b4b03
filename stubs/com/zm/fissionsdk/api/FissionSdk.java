// Stand-in for the Fission ad SDK (com.zm.fissionsdk.api, not served, native upstream): SDK start-up and the ad loader.
package com.zm.fissionsdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zm.fissionsdk.api.interfaces.IFissionLoadManager;

public final class FissionSdk {

    public interface InitCallback {
        void onSuccess();

        void onFailed(int errorCode, String errMsg);
    }

    private static final IFissionLoadManager LOAD_MANAGER = new NoFillLoadManager();
    private static FissionConfig config;

    private FissionSdk() {
    }

    public static void init(Context context, FissionConfig fissionConfig, InitCallback callback) {
        config = fissionConfig;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onSuccess);
        }
    }

    public static IFissionLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
