/*
 * Adapts a PtgNativeExpressAd to BaseAdAdapter. loadAd2 checks the context and SDK availability,
 * then in a ThreadUtils task initialises the SDK and requests one express ad sized from width and
 * height. The loaded ad is kept in expressAd, which validity, eCPM and the single-item native list
 * read. Win and loss notices go through PtgSdkManager, and release destroys the ad.
 */
package com.torrotra.sdk;

import android.content.Context;

import com.torrotra.sdk.ad.nativead.inner.HXNativeAdData;
import com.torrotra.sdk.ad.nativead.inner.HXNativeAdapterListener;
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

public class FeedAdapterImpl extends BaseAdAdapter {

    private PtgNativeExpressAd expressAd;

    public FeedAdapterImpl(Context context, AdSlotConfig adSlotConfig, HXNativeAdapterListener listener) {
        super(context, adSlotConfig, listener);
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
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                // init must come before the request, so both run in the same task in that order.
                PtgSdkManager.getInstance().init(posId, adSourceId);
                loadNativeAd();
            }
        });
    }

    private void loadNativeAd() {
        Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_NATIVE + " loadNativeAd spaceId:" + spaceId);
        // width and height go through SizeUtils.dpToPx before being given as the accepted express
        // size.
        AdSlot adSlot = new AdSlot.Builder()
                .setPtgSlotId(spaceId)
                .setSelfRender(false)
                .setPlayMuted(true)
                .setExpressViewAcceptedDpSize(SizeUtils.dpToPx(context, width), SizeUtils.dpToPx(context, height))
                .build();
        PtgAdSdk.get().loadNativeExpressAd(context, adSlot, new PtgAdNative.NativeExpressAdListener() {
            @Override
            public void onError(AdError error) {
                // A null error still reports a failure, with null code and message.
                String errorCode = null;
                String errorMessage = null;
                if (error != null) {
                    errorCode = error.getErrorCode() + "";
                    errorMessage = error.getMessage();
                }
                Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_NATIVE + " onError code:" + errorCode + ";message:" + errorMessage);
                notifyLoadFailed(new HXErrorInfo(errorCode, errorMessage));
            }

            @Override
            public void onNativeExpressAdLoad(PtgNativeExpressAd ad) {
                // The ad is assigned before the null check, so a null ad also drops any earlier
                // ad. It is then reported as a load failure.
                expressAd = ad;
                Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_NATIVE + " onNativeExpressAdLoad");
                if (expressAd == null) {
                    notifyLoadFailed(new HXErrorInfo(AdConstants.ERROR_CODE_AD_NULL, "ad is null"));
                    return;
                }
                notifyLoadSucceed();
            }
        });
    }

    @Override
    public boolean isValid() {
        // Valid means only that an ad object is held; the SDK is not asked.
        return expressAd != null;
    }

    @Override
    public int getEcpm() {
        // Falls back to defaultEcpm while adStatus is STATE_NONE or when the ad or its advert data
        // is missing. The price is cast to int before the discount, so 12.9 becomes 12.
        if (expressAd == null || adStatus == AdConstants.STATE_NONE) {
            return defaultEcpm;
        }
        NativeAdvertData data = expressAd.getAdvertData();
        if (data == null) {
            return defaultEcpm;
        }
        return applyPriceDiscount((int) data.getPrice());
    }

    @Override
    public List<HXNativeAdData> getNativeAdList() {
        if (expressAd == null) {
            return null;
        }
        // Each call builds a new one-item list wrapping the held ad.
        List<HXNativeAdData> list = new ArrayList<>();
        list.add(new NativeAdDataAdapter(this, expressAd));
        return list;
    }

    @Override
    public void sendWinNotice(Map<String, Object> params) {
        if (adStatus == AdConstants.STATE_NONE) {
            return;
        }
        if (expressAd == null || params == null) {
            return;
        }
        PtgSdkManager.getInstance().notifyBidWin(expressAd, params);
    }

    @Override
    public void sendLossNotice(Map<String, Object> params) {
        if (adStatus == AdConstants.STATE_NONE) {
            return;
        }
        PtgSdkManager.getInstance().notifyBidLoss(expressAd, params);
    }

    @Override
    public void release() {
        try {
            if (expressAd != null) {
                expressAd.destroy();
            }
            expressAd = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // super.release still runs when destroying the ad throws.
        super.release();
    }
}
