/*
 * Loads and shows a rewarded video ad from the external ad SDK for a bidding slot. Loading runs in
 * two steps: after the SDK is initialised through SdkManager, onLoad keeps the first returned ad,
 * but success is reported only once the video material is cached, and a cache failure is reported
 * as a load failure. showAd attaches an interaction listener that maps each SDK playback event to
 * the matching base-adapter notification and then starts playback. Price reporting and bid notices
 * read the stored ad, and release destroys it.
 */
package com.torrotra.sdk;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.torrotra.sdk.ad.rewardvideo.inner.HXRewardVideoAdapterListener;
import com.torrotra.sdk.model.HXErrorInfo;
import com.zm.fissionsdk.api.FissionSdk;
import com.zm.fissionsdk.api.FissionSlot;
import com.zm.fissionsdk.api.interfaces.IFissionLoadManager;
import com.zm.fissionsdk.api.interfaces.IFissionRewardVideo;

import java.util.List;
import java.util.Map;

public class RewardVideoAdapter2 extends BaseAdAdapter {

    /**
     * Set in onLoad and read by every other method; it can be non-null before its material is
     * cached.
     */
    private IFissionRewardVideo rewardVideoAd;

    public RewardVideoAdapter2(Context context, AdSlotConfig slotWrapper, HXRewardVideoAdapterListener listener) {
        super(context, slotWrapper, listener);
    }

    @Override
    public int getEcpm() {
        // Before load or for fixed-price slots this returns defaultEcpm; otherwise the SDK eCPM
        // passes through applyPriceDiscount.
        if (rewardVideoAd != null && adStatus != Constants2.BID_TYPE_FIXED_PRICE) {
            return applyPriceDiscount(rewardVideoAd.getECpm());
        }
        return defaultEcpm;
    }

    @Override
    public boolean isValid() {
        // Only checks that an ad object was received, not that its video material is cached.
        if (rewardVideoAd == null) {
            return false;
        }
        return true;
    }

    @Override
    public void loadAd2() {

        // Context and SDK import are checked before init, each failing fast through
        // notifyLoadFailed.
        if (context == null){
            notifyLoadFailed(new HXErrorInfo(Constants2.ERROR_CONTEXT_NULL,Constants2.ERROR_CONTEXT_NULL));
            return;
        }

        if (!SdkManager.getInstance().isSdkImported()) {
            notifyLoadFailed(new HXErrorInfo(Constants2.ERROR_SDK_NOT_IMPORTED,"sdk is not import"));
            return;
        }
        Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" loadRewardVideoAd spaceId:"+spaceId);
        SdkManager.getInstance().init(this.posId, this.adSourceId, new InitCallback() {
            @Override
            public void onSuccess() {
                // Requests a single ad, count 1, for spaceId.
                FissionSlot fissionSlot = (new FissionSlot.Builder())
                        .setContext(context)
                        .setRequestId("")
                        .setSlotType(5)
                        .setSlotId(spaceId)
                        .setCount(1)
                        .build();
                FissionSdk.getLoadManager().loadRewardVideo(
                        fissionSlot,
                        new IFissionLoadManager.RewardVideoLoadListener() {

                            @Override
                            public void onError(int code, String message) {
                                Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onAdLoadFailed code:"+code+";message:"+message);
                                notifyLoadFailed(new HXErrorInfo(String.valueOf(code),message));
                            }

                            @Override
                            public void onLoad(List<IFissionRewardVideo> ads) {
                                // A null list returns without storing an ad or reporting anything.
                                if (ads == null) {
                                    return;
                                }

                                // Only the first ad is kept; load success waits for
                                // onMaterialCached.
                                rewardVideoAd = ads.get(0);
                                Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onAdLoadSucceed");
                            }

                            @Override
                            public void onMaterialCached() {
                                //视频资源缓存成功
                                Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onMaterialCached");
                                // This, not onLoad, is the load-success signal.
                                notifyLoadSuccess();

                            }

                            @Override
                            public void onMaterialCacheFailed(int code, String message) {
                                //视频资源缓存失败
                                Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onMaterialCacheFailed code:"+code+";message:"+message);
                                // The ad object stored in onLoad is left in place when caching
                                // fails.
                                notifyLoadFailed(new HXErrorInfo(String.valueOf(code),message));
                            }
                        });
            }

            @Override
            public void onFailure(int code, String message) {
                Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onInitFail code:"+code+";message:"+message);

                // An init failure is reported as a load failure with the init code and message.
                notifyLoadFailed(new HXErrorInfo(String.valueOf(code),message));
            }
        });
    }

    @Override
    public void showAd(Context context) {
        // Exceptions during show are printed and reported as a show failure.
        try {
            // The context parameter, not the field, is checked and later used to start playback.
            if (context == null) {
                notifyShowFailed(new HXErrorInfo(Constants2.ERROR_CONTEXT_NULL,"context is null"));
                return;
            }
            if (rewardVideoAd == null) {
                notifyShowFailed(new HXErrorInfo(Constants2.ERROR_AD_NULL,"ad is null"));
                return;
            }

            // Attached before showReward is called, so events fired once playback starts already
            // reach this listener.
            rewardVideoAd.setRewardInteractionListener(new IFissionRewardVideo.RewardVideoInteractionListener() {

                @Override
                public void onShow() {
                    //曝光
                    Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onShow");
                    notifyExposed();
                }

                @Override
                public void onClick(View view) {
                    //点击
                    Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onClick");
                    notifyClicked();
                }

                @Override
                public void onShowFailed(int code, String message) {
                    //曝光失败
                    Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onShowFailed");
                    // An SDK show failure goes through the same notifyShowFailed path as the
                    // checks above.
                    notifyShowFailed(new HXErrorInfo(String.valueOf(code),message));
                }

                @Override
                public void onClose() {
                    //关闭
                    Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onClose");
                    notifyClosed();
                }

                @Override
                public void onRewardVerify(boolean isReward, int amount, Bundle extraData) {
                    //激励验证
                    Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onRewardVerify isReward:"+isReward+";amount:"+amount);
                    // The SDK's reward flag and amount are passed on, while its extra Bundle is
                    // replaced by null.
                    notifyReward(isReward,amount,null);
                }

                @Override
                public void onVideoError() {
                    //视频错误
                    Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onVideoError");
                    notifyVideoError();
                }

                @Override
                public void onVideoComplete() {
                    //视频播放完毕
                    Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onVideoComplete");
                    notifyVideoComplete();
                }
            });

            rewardVideoAd.showReward(context);
        } catch (Exception e) {
            e.printStackTrace();
            notifyShowFailed(new HXErrorInfo(Constants2.ERROR_SHOW_EXCEPTION, e.getMessage()));
        }
    }

    @Override
    public void sendWinNotice(Map<String, Object> params) {
        if (adStatus == Constants2.BID_TYPE_FIXED_PRICE){
            return;
        }
        if (rewardVideoAd == null) {
            return;
        }
        try {
            // Reports the ad's raw SDK eCPM as the winning price, not the discounted getEcpm
            // value.
            rewardVideoAd.onBidSuccess(String.valueOf(rewardVideoAd.getECpm()));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendLossNotice(Map<String, Object> params) {
        if (adStatus == Constants2.BID_TYPE_FIXED_PRICE){
            return;
        }
        if (rewardVideoAd == null || params == null) {
            return;
        }
        try {
            // A missing winPrice sends "0"; {winPrice=800} sends "800"; a non-Integer value throws
            // on the cast and only a stack trace is printed.
            int winPrice = 0;
            if (params.containsKey("winPrice")) {
                winPrice = (int) params.get("winPrice");
            }
            rewardVideoAd.onBidFail(String.valueOf(winPrice), "");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void release() {
        // Destroys the SDK ad, if any, before the base release.
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
        }
        super.release();
    }
}
