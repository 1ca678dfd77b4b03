// Stand-in for the UBiX ad SDK (com.ubix.ssp.open, not served, native upstream): loads native ads; every load reports no fill.
package com.ubix.ssp.open.nativee;

import android.content.Context;

import com.ubix.ssp.open.NoFill;

public class UBiXNativeManager {

    private UBiXNativeAdListener listener;

    public void loadNativeAd(Context context, String spaceId, UBiXNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        UBiXNativeAdListener target = listener;
        if (target != null) {
            NoFill.post(() -> target.onAdLoadFailed(NoFill.error()));
        }
    }
}
