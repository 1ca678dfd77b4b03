// Stand-in for the UBiX ad SDK (com.ubix.ssp.open, not served, native upstream): splash ad events (the interstitial ones and a skip).
package com.ubix.ssp.open.splash;

import com.ubix.ssp.open.interstitial.UBiXInterstitialAdListener;

public interface UBiXSplashAdListener extends UBiXInterstitialAdListener {

    void onAdSkipped();
}
