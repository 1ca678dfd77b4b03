// Stand-in for the UBiX ad SDK (com.ubix.ssp.open, not served, native upstream): loads and shows splash ads; every load reports no fill.
package com.ubix.ssp.open.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.ubix.ssp.open.NoFill;
import com.ubix.ssp.open.UBiXAdLossInfo;

public class UBiXSplashManager {

    private UBiXSplashAdListener listener;

    public void loadSplashAd(Context context, String spaceId, UBiXSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        UBiXSplashAdListener target = listener;
        if (target != null) {
            NoFill.post(() -> target.onAdLoadFailed(NoFill.error()));
        }
    }

    public boolean isValid() {
        return false;
    }

    public long getPrice() {
        return 0;
    }

    public void showAd(ViewGroup container) {
        UBiXSplashAdListener target = listener;
        if (target != null) {
            NoFill.post(() -> target.onAdExposeFailed(NoFill.error()));
        }
    }

    public void winNotice(long price) {
    }

    public void lossNotice(UBiXAdLossInfo lossInfo) {
    }

    public void destroy() {
        listener = null;
    }
}
