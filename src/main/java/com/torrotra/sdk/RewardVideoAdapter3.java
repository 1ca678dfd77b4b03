/*
 * Adapts a UBiX reward video ad: loadAd2 checks the context and SDK availability, creates
 * rewardVideoManager and maps each UBiX listener event to the matching base notification, and
 * showAd later plays the loaded ad in an Activity. The manager itself holds the ad, so validity,
 * price, and the win and loss notices all ask it directly. Bidding notices are skipped for
 * fixed-price slots, and release destroys the manager before the base release.
 */
package com.torrotra.sdk;

import android.app.Activity;
import android.content.Context;

import com.torrotra.sdk.ad.rewardvideo.inner.HXRewardVideoAdapterListener;
import com.torrotra.sdk.model.HXErrorInfo;
import com.ubix.ssp.open.AdError;
import com.ubix.ssp.open.UBiXAdLossInfo;
import com.ubix.ssp.open.manager.UBiXAdManager;
import com.ubix.ssp.open.video.UBiXRewardVideoAdListener;
import com.ubix.ssp.open.video.UBiXRewardVideoManager;

import java.util.Map;

/**
 * 激励视频广告接入：
 * 已对接广告平台：
 * UBIX
 */
public class RewardVideoAdapter3 extends BaseAdAdapter {

    /**
     * Null until loadAd2 passes its checks; while null, every other method reports no ad, returns
     * the default eCPM or does nothing.
     */
    private UBiXRewardVideoManager rewardVideoManager;

    // 构造方法调用父类构造方法
    public RewardVideoAdapter3(final Context context, final AdSlotConfig config, final HXRewardVideoAdapterListener adListener) {
        // 调用父类构造方法传递参数
        super(context, config, adListener);
    }

    @Override
    public void loadAd2() {
        if (context == null) {
            notifyLoadFail(new HXErrorInfo(AdConstants.ERROR_CONTEXT_NULL, AdConstants.ERROR_CONTEXT_NULL));
            return;
        }
        if (!SdkInitializer.getInstance().isSdkAvailable()) {
            notifyLoadFail(new HXErrorInfo(AdConstants.ERROR_SDK_NOT_IMPORT, "sdk is not import"));
            return;
        }

        Logger2.logDebug(AdConstants.TAG, AdConstants.PLATFORM_UBIX + " loadRewardVideoAd spaceId:" + spaceId);
        // init receives posId before the manager is created; the load request itself uses spaceId.
        SdkInitializer.getInstance().init(posId);
        rewardVideoManager = UBiXAdManager.createRewardVideoAd();
        rewardVideoManager.loadRewardVideoAd(context, spaceId, new UBiXRewardVideoAdListener() {
            @Override
            public void onAdLoadSucceed() {
                Logger2.logDebug(AdConstants.TAG, AdConstants.PLATFORM_UBIX + " onAdLoadSucceed");
                notifyLoadSuccess();
            }

            @Override
            public void onAdExposed() {
                Logger2.logDebug(AdConstants.TAG, AdConstants.PLATFORM_UBIX + " onAdExposed");
                notifyExposed();
            }

            @Override
            public void onError(AdError error) {
                String code = null;
                String message = null;
                if (error != null) {
                    code = error.getErrorCode() + "";
                    message = error.getErrorMessage();
                }
                Logger2.logDebug(AdConstants.TAG, AdConstants.PLATFORM_UBIX + " onError code:" + code + ";message:" + message);
                // Every error the listener reports is forwarded as a load failure, with code and
                // message null when no error object arrives.
                notifyLoadFail(new HXErrorInfo(code, message));
            }

            @Override
            public void onVideoRewarded() {
                Logger2.logDebug(AdConstants.TAG, AdConstants.PLATFORM_UBIX + " onVideoRewarded");
                // A reward is always reported with the fixed arguments true and 1 and no extra
                // data.
                notifyReward(true, 1, null);
            }

            @Override
            public void onVideoSkipped() {
                Logger2.logDebug(AdConstants.TAG, AdConstants.PLATFORM_UBIX + " onVideoSkipped");
                // A skip and a close both end in notifyClosed.
                notifyClosed();
            }

            @Override
            public void onVideoClicked() {
                Logger2.logDebug(AdConstants.TAG, AdConstants.PLATFORM_UBIX + " onVideoClicked");
                notifyClicked();
            }

            @Override
            public void onAdClosed() {
                Logger2.logDebug(AdConstants.TAG, AdConstants.PLATFORM_UBIX + " onAdClosed");
                notifyClosed();
            }

            @Override
            public void onVideoPlayCompleted() {
                Logger2.logDebug(AdConstants.TAG, AdConstants.PLATFORM_UBIX + " onVideoPlayCompleted");
                notifyVideoComplete();
            }

            @Override
            public void onVideoCached() {
                // Caching is only logged and sends no notification.
                Logger2.logDebug(AdConstants.TAG, AdConstants.PLATFORM_UBIX + " onVideoCached");
            }

            @Override
            public void onVideoPlayStarted() {

            }
        });
        if (rewardVideoManager != null) {
            rewardVideoManager.loadAd();
        }
    }

    @Override
    public void showAd(Context context) {
        // Checks run in order: null context, missing manager, invalid ad, then a non-Activity
        // context, each reporting its own show error; any exception from showing is reported as a
        // show error carrying its message.
        try {
            if (context == null) {
                notifyShowError(new HXErrorInfo(AdConstants.ERROR_CONTAINER_NULL, "container is null"));
                return;
            }
            if (rewardVideoManager == null) {
                notifyShowError(new HXErrorInfo(AdConstants.ERROR_AD_NULL, "ad is null"));
                return;
            }
            if (!rewardVideoManager.isValid()) {
                notifyShowError(new HXErrorInfo(AdConstants.ERROR_AD_INVALID, "ad is not valid"));
                return;
            }
            // 展示广告
            if (context instanceof Activity) {
                rewardVideoManager.showRewardVideo((Activity) context);
            } else {
                notifyShowError(new HXErrorInfo(AdConstants.ERROR_NOT_ACTIVITY, "context is not activity"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            notifyShowError(new HXErrorInfo(AdConstants.ERROR_SHOW_EXCEPTION, e.getMessage()));
        }
    }

    @Override
    public boolean isValid() {
        // 判断广告是否准备好
        if (rewardVideoManager == null) {
            return false;
        }
        // Validity comes straight from the UBiX manager rather than from any flag kept here.
        return rewardVideoManager.isValid();// 广告是否有效
    }

    @Override
    public int getEcpm() {
        // No manager or fixed bidding gives defaultEcpm; otherwise the manager's price, cast to
        // int, goes through applyPriceDiscount.
        if (rewardVideoManager == null) {
            return defaultEcpm;
        }
        if (adStatus == AdConstants.BIDDING_TYPE_FIXED) {
            return defaultEcpm;
        }
        return applyPriceDiscount((int) rewardVideoManager.getPrice());// 获取价格
    }

    @Override
    public void sendWinNotice(Map<String, Object> infoMap) {
        if (adStatus == AdConstants.BIDDING_TYPE_FIXED) {
            return;
        }
        if (rewardVideoManager == null) {
            return;
        }
        try {
            // Reports the manager's own price back as the winning price.
            rewardVideoManager.winNotice(rewardVideoManager.getPrice());

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendLossNotice(Map<String, Object> infoMap) {
        if (adStatus == AdConstants.BIDDING_TYPE_FIXED) {
            return;
        }
        if (rewardVideoManager == null) {
            return;
        }

        if (infoMap == null) {
            return;
        }

        try {
            UBiXAdLossInfo lossInfo = new UBiXAdLossInfo();
            // lossReason 1 becomes "104", 2 becomes "101" and anything else "106"; without the key
            // it stays unset. A null or non-Integer value under a present key throws on the cast
            // and the catch swallows it, so no notice is sent.
            if (infoMap.containsKey("lossReason")) {
                int lossReason = (int) infoMap.get("lossReason");
                switch (lossReason) {
                    case 1:
                        lossInfo.lossReason = "104";
                        break;
                    case 2:
                        lossInfo.lossReason = "101";
                        break;
                    default:
                        lossInfo.lossReason = "106";
                        break;
                }
            }
            if (infoMap.containsKey("winPrice")) {
                lossInfo.winPrice = (int) infoMap.get("winPrice");
            }
            // The winner is always named "other", and winPrice is copied only when the caller
            // provides it.
            lossInfo.winPlatform = "other";

            rewardVideoManager.lossNotice(lossInfo);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void release() {
        // The field is not nulled after destroy, so later calls still reach this manager.
        if (rewardVideoManager != null) {
            rewardVideoManager.destroy();
        }
        super.release();
    }
}
