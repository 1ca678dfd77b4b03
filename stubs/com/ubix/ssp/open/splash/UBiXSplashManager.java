// Stand-in for the UBiX ad SDK (com.ubix.ssp.open, not served, native upstream): loads and shows splash ads the way the interstitial manager does; every load reports no fill.
package com.ubix.ssp.open.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.ubix.ssp.open.interstitial.UBiXInterstitialManager;

public class UBiXSplashManager extends UBiXInterstitialManager {

    public void loadSplashAd(Context context, String spaceId, UBiXSplashAdListener listener) {
        loadInterstitialAd(context, spaceId, listener);
    }

    public void showAd(ViewGroup container) {
        showAd((Context) null);
    }
}
