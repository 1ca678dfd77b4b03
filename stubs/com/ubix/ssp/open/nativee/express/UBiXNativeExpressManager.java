// Stand-in for the UBiX ad SDK (com.ubix.ssp.open, not served, native upstream): loads template ads; every load reports no fill.
package com.ubix.ssp.open.nativee.express;

import android.content.Context;

import com.ubix.ssp.open.AdSize;
import com.ubix.ssp.open.NoFill;

public class UBiXNativeExpressManager {

    private UBiXNativeExpressAdListener listener;

    public void loadNativeExpressAd(Context context, String spaceId, AdSize adSize, UBiXNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        UBiXNativeExpressAdListener target = listener;
        if (target != null) {
            NoFill.post(() -> target.onAdLoadFailed(NoFill.error()));
        }
    }
}
