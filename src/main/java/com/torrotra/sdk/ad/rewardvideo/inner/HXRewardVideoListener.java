package com.torrotra.sdk.ad.rewardvideo.inner;

import com.torrotra.sdk.ad.base.HXBaseListener;

import java.util.Map;

/** A reward video's listener: also told of the reward and the video's end or error. */
public interface HXRewardVideoListener extends HXBaseListener {
    void onReward(boolean rewardVerify, int rewardAmount, Map<String, Object> extra);

    void onVideoComplete();

    void onVideoError();
}
