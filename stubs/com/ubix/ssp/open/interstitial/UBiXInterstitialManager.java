// Stand-in for the UBiX ad SDK (com.ubix.ssp.open, not served, native upstream): loads and shows interstitial ads; every load reports no fill.
package com.ubix.ssp.open.interstitial;

import android.content.Context;

import com.ubix.ssp.open.NoFill;
import com.ubix.ssp.open.UBiXAdLossInfo;

public class UBiXInterstitialManager {

    private UBiXInterstitialAdListener listener;

    public void loadInterstitialAd(Context context, String spaceId, UBiXInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        UBiXInterstitialAdListener target = listener;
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

    public void showAd(Context context) {
        UBiXInterstitialAdListener target = listener;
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
