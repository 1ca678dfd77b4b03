// Stand-in for the UBiX ad SDK (com.ubix.ssp.open, not served, native upstream): loads and shows reward videos; every load reports no fill.
package com.ubix.ssp.open.video;

import android.app.Activity;
import android.content.Context;

import com.ubix.ssp.open.NoFill;
import com.ubix.ssp.open.UBiXAdLossInfo;

public class UBiXRewardVideoManager {

    private UBiXRewardVideoAdListener listener;

    public void loadRewardVideoAd(Context context, String spaceId, UBiXRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        UBiXRewardVideoAdListener target = listener;
        if (target != null) {
            NoFill.post(() -> target.onError(NoFill.error()));
        }
    }

    public boolean isValid() {
        return false;
    }

    public long getPrice() {
        return 0;
    }

    public void showRewardVideo(Activity activity) {
        UBiXRewardVideoAdListener target = listener;
        if (target != null) {
            NoFill.post(() -> target.onError(NoFill.error()));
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
