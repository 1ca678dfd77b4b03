/*
 * Loads native ads from the external ad SDK for a bidding slot and exposes them as HXNativeAdData
 * items. loadAd2 checks the context and SDK import, initialises the SDK through SdkManager, then
 * requests one native ad; the returned list and its first element are kept. The first element
 * alone drives price reporting and bid notices, while getNativeAdList wraps every element. release
 * destroys every held ad before the base release.
 */
package com.torrotra.sdk;

import android.content.Context;

import com.torrotra.sdk.ad.nativead.inner.HXNativeAdData;
import com.torrotra.sdk.ad.nativead.inner.HXNativeAdapterListener;
import com.torrotra.sdk.model.HXErrorInfo;
import com.zm.fissionsdk.api.FissionSdk;
import com.zm.fissionsdk.api.FissionSlot;
import com.zm.fissionsdk.api.interfaces.IFissionLoadManager;
import com.zm.fissionsdk.api.interfaces.IFissionNative;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NativeAdAdapter extends BaseAdAdapter {

    /**
     * First loaded ad; used for eCPM and for win and loss notices.
     */
    private IFissionNative nativeAd;//单个接口
    /**
     * Full list from the last successful load; isValid and getNativeAdList read it.
     */
    private List<IFissionNative> nativeAds;//多个接口

    public NativeAdAdapter(Context context, AdSlotConfig slotWrapper, HXNativeAdapterListener listener) {
        super(context, slotWrapper, listener);
    }

    @Override
    public int getEcpm() {
        // Fixed-price slots, or no ad yet, fall back to defaultEcpm; otherwise the SDK's eCPM goes
        // through applyPriceDiscount.
        if (nativeAd != null &&  adStatus != Constants2.BID_TYPE_FIXED_PRICE) {
            return applyPriceDiscount(nativeAd.getECpm());
        }
        return defaultEcpm;
    }

    @Override
    public boolean isValid() {
        // Valid means at least one ad is held; no readiness check is made.
        if (nativeAds == null || nativeAds.isEmpty()) {
            return false;
        }
        return true;
    }

    @Override
    public void loadAd2() {
        // Each early failure is reported through notifyLoadFailed and stops before any SDK call.
        if (context == null){
            notifyLoadFailed(new HXErrorInfo(Constants2.ERROR_CONTEXT_NULL,Constants2.ERROR_CONTEXT_NULL));
            return;
        }

        if (!SdkManager.getInstance().isSdkImported()) {
            notifyLoadFailed(new HXErrorInfo(Constants2.ERROR_SDK_NOT_IMPORTED,"sdk is not import"));
            return;
        }

        Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" loadNativeAd spaceId:"+spaceId);
        SdkManager.getInstance().init(this.posId, this.adSourceId, new InitCallback() {
            @Override
            public void onSuccess() {
                FissionSlot fissionSlot = (new FissionSlot.Builder())
                        .setContext(context)
                        .setRequestId("")
                        .setSlotType(1)
                        .setSlotId(spaceId)
                        .setCount(1)
                        .build();
                FissionSdk.getLoadManager().loadNative(
                        fissionSlot,
                        new IFissionLoadManager.NativeLoadListener() {
                            @Override
                            public void onError(int code, String message) {
                                Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onAdLoadFailed code:"+code+";message:"+message);
                                notifyLoadFailed(new HXErrorInfo(String.valueOf(code),message));
                            }

                            @Override
                            public void onLoad(List<IFissionNative> ads) {
                                // A null or empty result counts as a failed load, with
                                // ERROR_AD_NULL as both code and message.
                                if (ads == null || ads.isEmpty()) {
                                    notifyLoadFailed(new HXErrorInfo(Constants2.ERROR_AD_NULL,Constants2.ERROR_AD_NULL));
                                    return;
                                }
                                Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onAdLoadSucceed");


                                // Both fields are set before notifyLoadSuccess so listeners can
                                // read the ads as soon as they are told.
                                nativeAds = ads;

                                nativeAd = ads.get(0);

                                notifyLoadSuccess();
                            }
                        });
            }

            @Override
            public void onFailure(int code, String message) {
                Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onInitFail code:"+code+";message:"+message);

                // An SDK init failure is reported as a load failure with the init code and
                // message.
                notifyLoadFailed(new HXErrorInfo(String.valueOf(code),message));
            }
        });
    }

    @Override
    public List<HXNativeAdData> getNativeAdList() {
        // Returns null, not an empty list, when nothing is loaded; each call builds fresh wrappers
        // around the same SDK ads, all tied to this adapter.
        if (nativeAds == null || nativeAds.isEmpty()) {
            return null;
        }
        List<HXNativeAdData> datas = new ArrayList<>();
        for (IFissionNative ad : nativeAds) {
            datas.add(new FissionNativeAdData(context,this,ad));
        }
        return datas;
    }

    @Override
    public void sendWinNotice(Map<String, Object> params) {
        if (adStatus == Constants2.BID_TYPE_FIXED_PRICE){
            return;
        }
        if (nativeAd == null) {
            return;
        }
        try {
            // The win notice sends the SDK ad's raw eCPM, not the discounted value that getEcpm
            // returns.
            nativeAd.onBidSuccess(String.valueOf(nativeAd.getECpm()));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendLossNotice(Map<String, Object> params) {
        if (adStatus == Constants2.BID_TYPE_FIXED_PRICE){
            return;
        }
        if (nativeAd == null || params == null) {
            return;
        }
        try {
            // A missing winPrice key sends "0"; for example {winPrice=1200} sends "1200". A value
            // that is not an Integer throws on the cast and is only printed, so no notice is sent.
            int winPrice = 0;
            if (params.containsKey("winPrice")) {
                winPrice = (int) params.get("winPrice");
            }
            nativeAd.onBidFail(String.valueOf(winPrice), "");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    @Override
    public void release() {
        try {
            // Exceptions are printed and swallowed so super.release always runs.
            if (nativeAds != null && nativeAds.size() > 0) {
                for (IFissionNative ad : this.nativeAds) {
                    ad.destroy();
                }
            }
            nativeAds.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.release();
    }
}
