/*
 * Loads UBiX native ads for one slot and exposes them to the mediation layer through the
 * BaseAdAdapter contract. loadAd2 checks the context and SDK presence, initialises the SDK, then
 * registers a listener whose callbacks store the returned ad list and report success or error to
 * the base class. Later calls read that stored list: the first ad supplies the price and receives
 * win or loss notices, every ad is wrapped for getUnifiedAdList, and release destroys them all.
 * The manager and list are shared state set during loading and cleared by release.
 */
package com.torrotra.sdk;

import android.content.Context;

import com.torrotra.sdk.ad.unified.inner.HXUnifiedNativeAdData;
import com.torrotra.sdk.ad.unified.inner.HXUnifiedNativeAdapterListener;
import com.torrotra.sdk.model.HXErrorInfo;
import com.ubix.ssp.open.AdError;
import com.ubix.ssp.open.AdSize;
import com.ubix.ssp.open.UBiXAdLossInfo;
import com.ubix.ssp.open.manager.UBiXAdManager;
import com.ubix.ssp.open.nativee.NativeAd;
import com.ubix.ssp.open.nativee.UBiXNativeAdListener;
import com.ubix.ssp.open.nativee.UBiXNativeManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * UBiX信息流广告适配器
 */
public class UbixNativeAdapter extends BaseAdAdapter {

    /**
     * Null until loadAd2 runs and again after release; several methods treat null as nothing
     * loaded.
     */
    private UBiXNativeManager ubixNativeManager;
    /**
     * The list object handed over by the SDK callback, not a copy; only its first element is used
     * for price and bid notices.
     */
    private List<NativeAd>  nativeAds;

    public UbixNativeAdapter(Context context, AdSlotConfig slotConfig, HXUnifiedNativeAdapterListener listener) {
        super(context, slotConfig, listener);
    }


    @Override
    public void loadAd2() {
        // Each early exit reports through notifyError and leaves the manager null.
        if (context == null) {
            notifyError(new HXErrorInfo(AdConstants.ERROR_CONTEXT_NULL, AdConstants.ERROR_CONTEXT_NULL));
            return;
        }
        //如果sdk不可用
        if (!SdkInitializer.getInstance().isSdkAvailable()) {
            notifyError(new HXErrorInfo(AdConstants.ERROR_SDK_NOT_IMPORTED, "sdk is not import"));
            return;
        }
        Logger2.logDebug(AdConstants.TAG,AdConstants.PLATFORM_UBIX + " loadSplashAd spaceId:" + spaceId);
        //初始化sdk
        SdkInitializer.getInstance().init(posId);
        //创建广告管理对象
        ubixNativeManager = UBiXAdManager.createNativeAd();
        AdSize nativeSize = new AdSize(-1, -2);
        //设置广告监听器
        ubixNativeManager.loadNativeAd(context, spaceId, new UBiXNativeAdListener() {
            @Override
            public void onAdLoadSucceed(List<NativeAd> nativeAdList) {
                // A null or empty result is reported as no ad, so a stored list always has at
                // least one entry.
                if (nativeAdList == null || nativeAdList.isEmpty()) {
                    notifyError(new HXErrorInfo(AdConstants.ERROR_NO_AD, AdConstants.ERROR_NO_AD));
                    return;
                }
                Logger2.logDebug(AdConstants.TAG,AdConstants.PLATFORM_UBIX + " onAdLoadSucceed");
                nativeAds = nativeAdList;
                notifySuccess();
            }

            @Override
            public void onAdLoadFailed(AdError adError) {
                String code = null;
                String msg = null;
                if (adError != null) {
                    // The numeric code is turned into text; with a null error both code and
                    // message stay null.
                    code = "" + adError.getErrorCode();
                    msg = adError.getErrorMessage();
                }
                Logger2.logDebug(AdConstants.TAG,AdConstants.PLATFORM_UBIX + " onAdLoadFailed code:" + code + ";message:" + msg);
                notifyError(new HXErrorInfo(code, msg));
            }
        });
        //加载广告
        if (ubixNativeManager != null) {
            // loadAd is called only after loadNativeAd has been given the listener on this same
            // manager.
            ubixNativeManager.loadAd();
        }
    }

    /**
     * 获取广告价格
     */
    @Override
    public int getEcpm() {
        // For a fixed-price channel (bid type STATE_NONE), or when nothing was ever requested, the
        // configured price is returned rather than re-reading the ad.
        if (ubixNativeManager == null || adStatus == AdConstants.STATE_NONE) {
            return defaultEcpm;
        }
        // With no loaded ads, or a null first ad, the price is 0.
        if (nativeAds != null && !nativeAds.isEmpty()) {
            NativeAd nativeAd = nativeAds.get(0);
            if(nativeAd == null){
                return 0;
            }
            // The SDK price is cast to int before applyPriceDiscount adjusts it.
            return applyPriceDiscount((int) nativeAd.getPrice());
        }
        return 0;
    }

    /**
     * 返回信息流广告数据列表
     */
    @Override
    public List<HXUnifiedNativeAdData> getUnifiedAdList() {
        // Returns null, not an empty list, when nothing is loaded, so callers must null-check.
        if (nativeAds == null || nativeAds.isEmpty()) {
            return null;
        }
        List<HXUnifiedNativeAdData> resultList = new ArrayList<>();
        for (NativeAd nativeAd : nativeAds) {
            resultList.add(new NativeAdWrapper(context, this, nativeAd));
        }
        return resultList;
    }

    /**
     * 广告是否准备好
     */
    @Override
    public boolean isValid() {
        // True only after a successful load and before release.
        if (ubixNativeManager == null) {
            return false;
        }
        return nativeAds != null && !nativeAds.isEmpty();
    }

    /**
     * 竞价成功通知
     */
    @Override
    public void sendWinNotice(Map<String, Object> winInfo) {
        // Bid notices are skipped for a fixed-price channel.
        if (adStatus == AdConstants.STATE_NONE) {
            return;
        }
        if (ubixNativeManager == null) {
            return;
        }
        try {
            if (nativeAds == null || nativeAds.isEmpty()) {
                return;
            }
            NativeAd nativeAd = nativeAds.get(0);
            if(nativeAd == null){
                return;
            }
            // The win notice sends the first ad's own price.
            nativeAd.winNotice(nativeAd.getPrice());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 竞价失败上报
     */
    @Override
    public void sendLossNotice(Map<String, Object> lossInfo) {
        if (adStatus == AdConstants.STATE_NONE) {
            return;
        }
        if (ubixNativeManager == null) {
            return;
        }
        if (lossInfo == null){
            return;
        }
        try {
            // lossReason 1 maps to "104", 2 to "101", any other value to "106"; a missing key
            // leaves the field at its default. winPrice must be an Integer in the map, otherwise
            // the cast throws and is only printed.
            UBiXAdLossInfo ubixLossInfo = new UBiXAdLossInfo();
            if (lossInfo.containsKey("lossReason")) {
                int lossReason = (int) lossInfo.get("lossReason");
                switch (lossReason) {
                    case 1:
                        ubixLossInfo.lossReason = "104";
                        break;
                    case 2:
                        ubixLossInfo.lossReason = "101";
                        break;
                    default:
                        ubixLossInfo.lossReason = "106";
                        break;
                }
            }
            if (lossInfo.containsKey("winPrice")) {
                ubixLossInfo.winPrice = (int) lossInfo.get("winPrice");
            }
            ubixLossInfo.winPlatform = "other";
            // With no loaded ad the prepared loss info is dropped and nothing is sent.
            if (nativeAds == null || nativeAds.isEmpty()) {
                return;
            }
            NativeAd nativeAd = nativeAds.get(0);
            if(nativeAd == null){
                return;
            }
            nativeAd.lossNotice(ubixLossInfo);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void release() {
        try {
            // Destroys every ad, empties the shared list, drops both references and then lets the
            // base class release, so isValid returns false afterwards.
            if (nativeAds != null && nativeAds.size() > 0) {
                for (NativeAd nativeAd : nativeAds) {
                    nativeAd.destroy();
                }
            }
            if (nativeAds != null) {
                nativeAds.clear();
            }
            nativeAds = null;
            ubixNativeManager = null;
            super.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
