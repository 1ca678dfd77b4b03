// Stand-in for the Octopus ad SDK (com.octopus.ad, not served, native upstream): splash ad events.
package com.octopus.ad;

public interface SplashAdListener {

    void onAdLoaded();

    void onAdCacheLoaded(boolean status);

    void onAdFailedToLoad(int code);

    void onAdShown();

    void onAdClicked();

    void onAdTick(long millisUntilFinished);

    void onAdClosed();
}
