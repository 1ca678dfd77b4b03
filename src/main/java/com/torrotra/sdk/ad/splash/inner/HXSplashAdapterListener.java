package com.torrotra.sdk.ad.splash.inner;

import com.torrotra.sdk.AdCallback;

/** What a splash adapter reports to its manager besides the common events. */
public interface HXSplashAdapterListener extends AdCallback {
    void onAdSkipped();
}
