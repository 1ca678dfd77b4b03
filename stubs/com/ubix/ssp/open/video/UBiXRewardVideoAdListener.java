// Stand-in for the UBiX ad SDK (com.ubix.ssp.open, not served, native upstream): reward video events.
package com.ubix.ssp.open.video;

import com.ubix.ssp.open.AdError;

public interface UBiXRewardVideoAdListener {

    void onAdLoadSucceed();

    void onVideoCached();

    void onError(AdError error);

    void onAdExposed();

    void onVideoPlayStarted();

    void onVideoClicked();

    void onVideoSkipped();

    void onVideoPlayCompleted();

    void onVideoRewarded();

    void onAdClosed();
}
