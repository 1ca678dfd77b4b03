/*
 * A BaseAdManager subclass that picks the reward-video adapter for each slot by its ad type. It
 * passes itself as the adapter listener, so adapter callbacks come back here. Reward,
 * video-complete and video-error events are then relayed to the caller's listener, but only when
 * that listener is an HXRewardVideoListener.
 */
package com.torrotra.sdk;

import android.content.Context;

import com.torrotra.sdk.ad.base.HXBaseListener;
import com.torrotra.sdk.ad.rewardvideo.inner.HXRewardVideoAdapterListener;
import com.torrotra.sdk.ad.rewardvideo.inner.HXRewardVideoListener;
import com.torrotra.sdk.config.HXRequestConfig;

import java.util.Map;

public class RewardVideoAdapterLoader extends BaseAdManager implements HXRewardVideoAdapterListener {
    public RewardVideoAdapterLoader(Context context, HXRequestConfig requestConfig, HXBaseListener listener) {
        super(context, requestConfig, listener);
    }

    @Override
    public BaseAdAdapter createAdapter(AdSlotConfig adSlotConfig, AdCallback adCallback) {
        BaseAdAdapter adAdapter = null;
        // Mapping: 103 gives RewardVideoAdapter3, 104 gives RewardVideoAdapter and 105 gives
        // RewardVideoAdapter2. For 101, 102 or any other type no adapter is created.
        int adType = adSlotConfig.getAdType();
        if (adType == AdConstants.AD_TYPE_REWARD_VIDEO) {
            adAdapter = new RewardVideoAdapter3(context, adSlotConfig, this);
        }else if(adType == AdConstants.AD_TYPE_BANNER || adType == AdConstants.AD_TYPE_SPLASH){

        }else if(adType == AdConstants.AD_TYPE_NATIVE){
            adAdapter = new RewardVideoAdapter(context, adSlotConfig, this);
        }else if(adType == AdConstants.AD_TYPE_INTERSTITIAL){
            adAdapter = new RewardVideoAdapter2(context, adSlotConfig, this);
        }
        // Null is returned for types with no adapter, so callers must handle null.
        return adAdapter;
    }

    @Override
    public void onReward(boolean rewardVerify, int rewardAmount, Map<String, Object> extra) {
        // A null listener, or one of another type, drops the event without error.
        if (listener == null) {
            return;
        }
        // The listener is declared as HXBaseListener, so the instanceof check guards the cast.
        if (listener instanceof HXRewardVideoListener) {
            ((HXRewardVideoListener) listener).onReward(rewardVerify, rewardAmount, extra);
        }
    }

    @Override
    public void onVideoComplete() {
        if (listener == null) {
            return;
        }
        if (listener instanceof HXRewardVideoListener) {
            ((HXRewardVideoListener) listener).onVideoComplete();
        }
    }

    @Override
    public void onVideoError() {
        if (listener == null) {
            return;
        }
        if (listener instanceof HXRewardVideoListener) {
            ((HXRewardVideoListener) listener).onVideoError();
        }
    }
}
