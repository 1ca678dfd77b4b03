package com.torrotra.sdk.ad.rewardvideo.inner;

import com.torrotra.sdk.AdCallback;

import java.util.Map;

/** What a reward video adapter reports to its manager besides the common events. */
public interface HXRewardVideoAdapterListener extends AdCallback {
    void onReward(boolean rewardVerify, int rewardAmount, Map<String, Object> extra);

    void onVideoComplete();

    void onVideoError();
}
