// Stand-in for the Fission ad SDK (com.zm.fissionsdk.api, not served, native upstream): the loader; every load reports no fill through the listener's onError.
package com.zm.fissionsdk.api;

import android.os.Handler;
import android.os.Looper;

import com.zm.fissionsdk.api.interfaces.IFissionLoadManager;

final class NoFillLoadManager implements IFissionLoadManager {

    static final int NO_FILL = 30001;

    private final Handler main = new Handler(Looper.getMainLooper());

    private void noFill(FissionSlot slot, IFissionLoadManager.ErrorListener listener) {
        if (listener != null) {
            main.post(() -> listener.onError(NO_FILL, "no ad fill for slot " + (slot == null ? null : slot.getSlotId())));
        }
    }

    @Override
    public void loadSplash(FissionSlot slot, AsyncSplashLoadListener listener) {
        noFill(slot, listener);
    }

    @Override
    public void loadNative(FissionSlot slot, NativeLoadListener listener) {
        noFill(slot, listener);
    }

    @Override
    public void loadInterstitial(FissionSlot slot, InterstitialLoadListener listener) {
        noFill(slot, listener);
    }

    @Override
    public void loadRewardVideo(FissionSlot slot, RewardVideoLoadListener listener) {
        noFill(slot, listener);
    }
}
