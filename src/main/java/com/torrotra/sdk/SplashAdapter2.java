/*
 * Wraps a self-rendered native express ad from PtgAdSdk as a unified native BaseAdAdapter. loadAd2
 * checks the context and whether the SDK is available. Then, on a ThreadUtils task, it initializes
 * PtgSdkManager and requests a muted ad for spaceId. The loaded ad is held in nativeAd. getEcpm
 * reads the advert data's price and discounts it, and getUnifiedAdList wraps the ad as a
 * one-element list of NativeExpressAdData. Bid notices are passed to PtgSdkManager, and release
 * destroys the ad.
 */
package com.torrotra.sdk;

import android.content.Context;

import com.torrotra.sdk.ad.unified.inner.HXUnifiedNativeAdData;
import com.torrotra.sdk.ad.unified.inner.HXUnifiedNativeAdapterListener;
import com.torrotra.sdk.model.HXErrorInfo;
import com.ptg.adsdk.lib.PtgAdSdk;
import com.ptg.adsdk.lib.interf.NativeAdvertData;
import com.ptg.adsdk.lib.interf.PtgNativeExpressAd;
import com.ptg.adsdk.lib.model.AdError;
import com.ptg.adsdk.lib.model.AdSlot;
import com.ptg.adsdk.lib.provider.PtgAdNative;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SplashAdapter2 extends BaseAdAdapter {

    /**
     * Set in the load callback, and that callback may set it to null.
     */
    private PtgNativeExpressAd nativeAd;

    public SplashAdapter2(Context context, AdSlotConfig adSlotConfig, HXUnifiedNativeAdapterListener unifiedNativeAdListener) {
        super(context, adSlotConfig, unifiedNativeAdListener);
    }

    private void loadNativeAd() {
        Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_NATIVE + " loadUnifiedNativeAd spaceId:" + spaceId);
        AdSlot adSlot = new AdSlot.Builder()
                .setPtgSlotId(spaceId)
                .setSelfRender(true)
                .setPlayMuted(true)
                .build();
        PtgAdSdk.get().loadNativeExpressAd(context, adSlot, new PtgAdNative.NativeExpressAdListener() {
            @Override
            public void onError(AdError error) {
                // A null error gives a failure report whose code and message are both null.
                String code = null;
                String message = null;
                if (error != null) {
                    code = error.getErrorCode() + "";
                    message = error.getMessage();
                }
                Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_NATIVE + " onError code:" + code + ";message:" + message);
                notifyLoadFailed(new HXErrorInfo(code, message));
            }

            @Override
            public void onNativeExpressAdLoad(PtgNativeExpressAd ad) {
                // Assigned before the null check, so a null result clears any earlier ad.
                nativeAd = ad;
                Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_NATIVE + " onNativeExpressAdLoad");
                if (nativeAd == null) {
                    notifyLoadFailed(new HXErrorInfo(AdConstants.ERROR_CODE_AD_NULL, "native express ad is null"));
                    return;
                }
                notifyLoadSucceed();
            }
        });
    }

    @Override
    public int getEcpm() {
        if (nativeAd == null || adStatus == AdConstants.STATE_NONE) {
            return defaultEcpm;
        }
        NativeAdvertData nativeAdvertData = nativeAd.getAdvertData();
        if (nativeAdvertData == null) {
            return defaultEcpm;
        } else {
            // The SDK's price is narrowed to int and passed through applyPriceDiscount. Missing
            // advert data falls back to defaultEcpm.
            return applyPriceDiscount((int) nativeAdvertData.getPrice());
        }
    }

    @Override
    public List<HXUnifiedNativeAdData> getUnifiedAdList() {
        // Returns null rather than an empty list when no ad is held. Each call builds a new
        // wrapper around the same ad.
        if (nativeAd == null) {
            return null;
        }
        List<HXUnifiedNativeAdData> unifiedNativeAdDataList = new ArrayList<>();
        HXUnifiedNativeAdData unifiedNativeAdData = new NativeExpressAdData(context, this, nativeAd);
        unifiedNativeAdDataList.add(unifiedNativeAdData);
        return unifiedNativeAdDataList;
    }

    @Override
    public boolean isValid() {
        return nativeAd != null;
    }

    @Override
    public void loadAd2() {
        if (context == null) {
            notifyLoadFailed(new HXErrorInfo(AdConstants.ERROR_CODE_PARAM_INVALID, AdConstants.ERROR_CODE_PARAM_INVALID));
            return;
        }
        if (!PtgSdkManager.getInstance().isSdkAvailable()) {
            notifyLoadFailed(new HXErrorInfo(AdConstants.ERROR_CODE_SDK_NOT_IMPORTED, "sdk is not import"));
            return;
        }
        // Init and load run in one task, so init finishes before the request is sent, and neither
        // runs on the calling thread.
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                PtgSdkManager.getInstance().init(posId, adSourceId);
                loadNativeAd();
            }
        });
    }

    @Override
    public void sendWinNotice(Map<String, Object> extra) {
        if (adStatus == AdConstants.STATE_NONE) {
            return;
        }
        if (nativeAd == null) {
            return;
        }
        // The win notice needs both an ad and the extra map. The loss notice below checks only
        // adStatus and passes nativeAd and extra on as they are.
        if (extra == null) {
            return;
        }
        PtgSdkManager.getInstance().notifyBidWin(nativeAd, extra);
    }

    @Override
    public void sendLossNotice(Map<String, Object> extra) {
        if (adStatus == AdConstants.STATE_NONE) {
            return;
        }
        PtgSdkManager.getInstance().notifyBidLoss(nativeAd, extra);
    }

    @Override
    public void release() {
        try {
            if (nativeAd != null) {
                nativeAd.destroy();
            }
            // Reached only if destroy did not throw. super.release runs in either case.
            nativeAd = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.release();
    }
}
