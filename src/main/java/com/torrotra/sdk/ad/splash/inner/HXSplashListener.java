package com.torrotra.sdk.ad.splash.inner;

import com.torrotra.sdk.ad.base.HXBaseListener;

/** A splash ad's listener: also told when the user skips the ad. */
public interface HXSplashListener extends HXBaseListener {
    void onAdSkipped();
}
