// Stand-in for the UBiX ad SDK (com.ubix.ssp.open, not served, native upstream): splash ad events.
package com.ubix.ssp.open.splash;

import com.ubix.ssp.open.AdError;

public interface UBiXSplashAdListener {

    void onAdLoadSucceed();

    void onAdLoadFailed(AdError adError);

    void onAdExposed();

    void onAdExposeFailed(AdError adError);

    void onAdClicked();

    void onAdSkipped();

    void onAdClosed();
}
