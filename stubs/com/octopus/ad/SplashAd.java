// Stand-in for the Octopus ad SDK (com.octopus.ad, not served, native upstream): a splash ad; it loads when created and reports no fill.
package com.octopus.ad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class SplashAd {

    public static final int NO_FILL = 80001;

    private SplashAdListener listener;
    private boolean openInNativeBrowser;

    public SplashAd(Context context, String adUnitId, ViewGroup container, SplashAdListener listener) {
        this.listener = listener;
        // Always reports no fill on the main thread instead of requesting an ad, and showAd draws
        // nothing.
        new Handler(Looper.getMainLooper()).post(() -> {
            SplashAdListener target = this.listener;
            if (target != null) {
                target.onAdFailedToLoad(NO_FILL);
            }
        });
    }

    public void openAdInNativeBrowser(boolean open) {
        this.openInNativeBrowser = open;
    }

    public boolean isValid() {
        return false;
    }

    public int getPrice() {
        return 0;
    }

    public void showAd() {
    }

    public void sendWinNotice(int price) {
    }

    public void sendLossNotice(int winPrice, String lossReason, String winBidder) {
    }

    public void destroy() {
        listener = null;
    }
}
