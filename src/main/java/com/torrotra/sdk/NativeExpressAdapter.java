/*
 * Wraps UBiX template native (express) ads as one adapter: loadAd2 checks the context and SDK
 * availability, requests ads at full width and wrap-content height, and keeps the returned list in
 * expressAds. isValid, getEcpm, getNativeAdList and the win and loss notices all read that list,
 * and the bidding calls use only its first ad. Bidding notices are skipped when the slot uses
 * fixed pricing. release destroys every ad and drops both references, after which the adapter
 * reports no ad.
 */
package com.torrotra.sdk;

import android.content.Context;
import android.view.ViewGroup;

import com.torrotra.sdk.ad.nativead.inner.HXNativeAdData;
import com.torrotra.sdk.ad.nativead.inner.HXNativeAdapterListener;
import com.torrotra.sdk.model.HXErrorInfo;
import com.ubix.ssp.open.AdError;
import com.ubix.ssp.open.AdSize;
import com.ubix.ssp.open.UBiXAdLossInfo;
import com.ubix.ssp.open.manager.UBiXAdManager;
import com.ubix.ssp.open.nativee.express.NativeExpressAd;
import com.ubix.ssp.open.nativee.express.UBiXNativeExpressAdListener;
import com.ubix.ssp.open.nativee.express.UBiXNativeExpressManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 模板信息流广告
 */
public class NativeExpressAdapter extends BaseAdAdapter {

    /**
     * Set only after loadAd2 passes its checks and cleared by release; while null, isValid,
     * getEcpm and the notices behave as if no ad exists.
     */
    private UBiXNativeExpressManager expressManager;

    /**
     * Assigned only from a successful, non-empty load callback; a failed load leaves it unchanged.
     */
    private List<NativeExpressAd> expressAds;

    // 构造方法调用父类构造方法
    public NativeExpressAdapter(final Context context, final AdSlotConfig config, final HXNativeAdapterListener adListener) {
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
        Logger2.logDebug(AdConstants.TAG, AdConstants.PLATFORM_UBIX + " loadSplashAd spaceId:" + spaceId);
        // init is called with posId before the manager is created, while the request below uses
        // spaceId.
        SdkInitializer.getInstance().init(posId);

        expressManager = UBiXAdManager.createNativeExpressAd();
        AdSize adSize = new AdSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        expressManager.loadNativeExpressAd(context, spaceId, adSize, new UBiXNativeExpressAdListener() {
            @Override
            public void onAdLoadSucceed(List<NativeExpressAd> ads) {
                // A success callback with a null or empty list is reported as a load failure, so
                // expressAds never holds an empty list.
                if (ads == null || ads.isEmpty()) {
                    notifyLoadFail(new HXErrorInfo(AdConstants.ERROR_AD_NULL, AdConstants.ERROR_AD_NULL));
                    return;
                }
                Logger2.logDebug(AdConstants.TAG, AdConstants.PLATFORM_UBIX + " onAdLoadSucceed");
                expressAds = ads;
                notifyLoadSuccess();
            }

            @Override
            public void onAdLoadFailed(AdError error) {
                // Code and message stay null when the SDK passes no error object; the integer code
                // is turned into a string, so code 4001 becomes "4001".
                String code = null;
                String message = null;
                if (error != null) {
                    code = error.getErrorCode() + "";
                    message = error.getErrorMessage();
                }
                Logger2.logDebug(AdConstants.TAG, AdConstants.PLATFORM_UBIX + " onAdLoadFailed code:" + code + ";message:" + message);
                notifyLoadFail(new HXErrorInfo(code, message));
            }
        });
        if (expressManager != null) {
            expressManager.loadAd();
        }
    }

    @Override
    public boolean isValid() {
        // 判断广告是否准备好
        if (expressManager == null) {
            return false;
        }
        return (expressAds != null && !expressAds.isEmpty());
    }

    @Override
    public int getEcpm(){
        // Without a manager, or with fixed bidding, the slot's defaultEcpm is returned; otherwise
        // the first ad's price is cast to int and passed through applyPriceDiscount, and a missing
        // ad gives 0.
        if(expressManager == null){
            return defaultEcpm;
        }
        if (adStatus == AdConstants.BIDDING_TYPE_FIXED) {
            return defaultEcpm;
        }
        if (expressAds == null || expressAds.isEmpty()) {
            return 0;
        }
        NativeExpressAd expressAd = expressAds.get(0);
        if (expressAd == null) {
            return 0;
        }
        return applyPriceDiscount((int) expressAd.getPrice());
    }

    @Override
    public List<HXNativeAdData> getNativeAdList() {// 将原始广告数据回调出去
        // Returns null rather than an empty list when no ads are held; otherwise each ad, in load
        // order, is wrapped together with this adapter.
        if (expressAds == null || expressAds.isEmpty()) {
            return null;
        }
        List<HXNativeAdData> hxNativeAdDataList = new ArrayList<>();
        for (NativeExpressAd expressAdInfo : expressAds) {
            hxNativeAdDataList.add(new UbixNativeExpressAdData(this, expressAdInfo));
        }
        return hxNativeAdDataList;
    }

    @Override
    public void sendWinNotice(Map<String, Object> infoMap) {
        if (adStatus == AdConstants.BIDDING_TYPE_FIXED) {
            return;
        }
        if (expressManager == null) {
            return;
        }
        try {
            if (expressAds == null || expressAds.isEmpty()) {
                return;
            }
            NativeExpressAd expressAd = expressAds.get(0);
            if (expressAd == null) {
                return;
            }
            // The win notice carries the ad's own price as the winning price.
            expressAd.winNotice(expressAd.getPrice());

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendLossNotice(Map<String, Object> infoMap) {
        if (adStatus == AdConstants.BIDDING_TYPE_FIXED) {
            return;
        }
        if (expressManager == null) {
            return;
        }

        if (infoMap == null) {
            return;
        }
        try {
            UBiXAdLossInfo lossInfo = new UBiXAdLossInfo();
            // The caller's lossReason 1 maps to "104", 2 to "101" and any other value to "106";
            // when the key is absent lossReason is left unset. A null or non-Integer value under
            // the key throws on the cast and the catch swallows it, so no notice is sent.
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
            lossInfo.winPlatform = "other";

            // The loss info is built before this check, but nothing is sent when no ad was loaded.
            if (expressAds == null || expressAds.isEmpty()) {
                return;
            }
            NativeExpressAd expressAd = expressAds.get(0);
            if (expressAd == null) {
                return;
            }
            expressAd.lossNotice(lossInfo);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void release() {
        try {
            // Each ad is destroyed before the list is cleared and the references nulled; if
            // destroy throws, the catch skips the remaining steps, including super.release.
            if (expressAds != null && expressAds.size() > 0) {
                for (NativeExpressAd info : expressAds) {
                    info.destroy();
                }
            }
            if (expressAds != null) {
                expressAds.clear();
            }
            expressAds = null;
            expressManager = null;
            super.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
