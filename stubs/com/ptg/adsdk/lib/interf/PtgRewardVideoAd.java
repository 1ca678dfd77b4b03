// Stand-in for the PTG ad SDK (com.ptg.adsdk.lib, not served, native upstream): a loaded reward video.
package com.ptg.adsdk.lib.interf;

import android.app.Activity;

public interface PtgRewardVideoAd extends PtgAd {

    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError(int errorCode, String extraCode);

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String extraCode);

        void onSkippedVideo();
    }

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void showRewardVideoAd(Activity activity);
}
