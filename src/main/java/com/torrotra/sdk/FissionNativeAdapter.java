/*
 * Loads Fission native ads for one ad space and exposes them as unified ad data. loadAd2 checks
 * the context and whether the SDK is present, initialises the SDK through SdkManager, then
 * requests one native ad. On success it stores the returned list and its first entry and calls
 * notifyLoaded; each error path ends in notifyLoadError instead. The stored first ad, currentAd,
 * backs bidding: getEcpm, sendWinNotice and sendLossNotice read it unless adStatus is
 * PRICE_TYPE_FIXED. getUnifiedAdList wraps each stored ad in a new FissionNativeAdData2 that
 * points back to this adapter, and release destroys all stored ads.
 */
package com.torrotra.sdk;

import android.content.Context;

import com.torrotra.sdk.ad.unified.inner.HXUnifiedNativeAdData;
import com.torrotra.sdk.ad.unified.inner.HXUnifiedNativeAdapterListener;
import com.torrotra.sdk.model.HXErrorInfo;
import com.zm.fissionsdk.api.FissionSdk;
import com.zm.fissionsdk.api.FissionSlot;
import com.zm.fissionsdk.api.interfaces.IFissionLoadManager;
import com.zm.fissionsdk.api.interfaces.IFissionNative;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Fission Native广告适配器
 */
public class FissionNativeAdapter extends BaseAdAdapter {
    /**
     * Holds the list from the last successful load; only onLoad sets it.
     */
    private List<IFissionNative> nativeAds;
    /**
     * Holds the first element of that list and supplies the bid price.
     */
    private IFissionNative currentAd;

    public FissionNativeAdapter(Context context, AdSlotConfig slotConfig, HXUnifiedNativeAdapterListener listener) {
        super(context, slotConfig, listener);
    }

    /**
     * Static accessors that the anonymous load callbacks use.
     */
    public static String getSpaceId(FissionNativeAdapter adapter) {
        return adapter.spaceId;
    }

    public static Context getContext(FissionNativeAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getEcpm() {
        // The SDK's eCPM is passed through applyPriceDiscount. A fixed price, or no loaded ad,
        // gives defaultEcpm instead.
        if (this.currentAd != null && this.adStatus != AdConstants.PRICE_TYPE_FIXED) {
            return this.applyPriceDiscount(this.currentAd.getECpm());
        }

        return defaultEcpm;
    }

    @Override
    public List<HXUnifiedNativeAdData> getUnifiedAdList() {
        if (this.nativeAds != null && !this.nativeAds.isEmpty()) {
            // Each call creates new wrappers, so two calls return distinct FissionNativeAdData2
            // objects over the same IFissionNative. Destroying any one of those wrappers destroys
            // the shared ad.
            ArrayList<HXUnifiedNativeAdData> nativeAdList = new ArrayList<>();
            Iterator<IFissionNative> iterator = this.nativeAds.iterator();

            while (iterator.hasNext()) {
                IFissionNative fissionNative = iterator.next();
                FissionNativeAdData2 adData = new FissionNativeAdData2(this.context, this, fissionNative);
                nativeAdList.add(adData);
            }

            return nativeAdList;
        } else {
            return null;
        }
    }

    @Override
    public boolean isValid() {
        return this.nativeAds != null && !this.nativeAds.isEmpty();
    }

    @Override
    public void loadAd2() {
        // The checks run in order, and the first failure is reported without any request being
        // made.
        if (this.context == null) {
            this.notifyLoadError(new HXErrorInfo(AdConstants.ERROR_CONTEXT_NULL, AdConstants.ERROR_CONTEXT_NULL));
        } else if (!SdkManager.getInstance().isSdkImported()) {
            this.notifyLoadError(new HXErrorInfo(AdConstants.ERROR_SDK_NOT_IMPORTED, "sdk is not import"));
        } else {
            Logger2.logDebug(AdConstants.TAG, AdConstants.FISSION_NAME + " loadNativeAd spaceId:" + this.spaceId);
            // The slot is only built after init succeeds. An init failure is reported as a load
            // error that carries the init code.
            SdkManager.getInstance().init(this.posId, this.adSourceId, new InitCallback() {
                @Override
                public void onSuccess() {
                    // Requests a single ad (count 1) for this adapter's spaceId, with an empty
                    // request id.
                    FissionSlot.Builder slotBuilder = (new FissionSlot.Builder())
                            .setContext(FissionNativeAdapter.getContext(FissionNativeAdapter.this))
                            .setRequestId("")
                            .setSlotType(1)
                            .setSlotId(FissionNativeAdapter.getSpaceId(FissionNativeAdapter.this))
                            .setCount(1);

                    FissionSdk.getLoadManager().loadNative(slotBuilder.build(), new IFissionLoadManager.NativeLoadListener() {
                        public void onError(int code, String message) {
                            Logger2.logDebug(AdConstants.TAG, AdConstants.FISSION_NAME + " onAdLoadFailed code:" + code + ";message:" + message);
                            FissionNativeAdapter.this.notifyLoadError(new HXErrorInfo(String.valueOf(code), message));
                        }

                        public void onLoad(List<IFissionNative> list) {
                            // A null or empty list counts as a load error with ERROR_AD_NULL, so
                            // notifyLoaded only fires when at least one ad is stored.
                            if (list != null && !list.isEmpty()) {
                                Logger2.logDebug(AdConstants.TAG, AdConstants.FISSION_NAME + " onAdLoadSucceed");
                                FissionNativeAdapter.setNativeAds(FissionNativeAdapter.this, list);
                                FissionNativeAdapter.setCurrentAd(FissionNativeAdapter.this, list.get(0));
                                FissionNativeAdapter.this.notifyLoaded();

                            } else {
                                FissionNativeAdapter.this.notifyLoadError(new HXErrorInfo(AdConstants.ERROR_AD_NULL, AdConstants.ERROR_AD_NULL));
                            }
                        }
                    });
                }

                @Override
                public void onFailure(int code, String msg) {
                    Logger2.logDebug(AdConstants.TAG, AdConstants.FISSION_NAME + " onInitFail code:" + code + ";message:" + msg);
                    FissionNativeAdapter.this.notifyLoadError(new HXErrorInfo(String.valueOf(code), msg));
                }
            });
        }
    }

    /**
     * Stores the list and returns its argument unchanged.
     */
    public static List setNativeAds(FissionNativeAdapter adapter, List nativeAds) {
        adapter.nativeAds = nativeAds;
        return nativeAds;
    }

    @Override
    public void sendWinNotice(Map<String, Object> map) {
        if (this.adStatus == AdConstants.PRICE_TYPE_FIXED) {
            return;
        }

        if (this.currentAd == null) {
            return;
        }

        try {
            // The win notice sends the ad's own eCPM as a string, not the discounted value that
            // getEcpm returns.
            this.currentAd.onBidSuccess(String.valueOf(this.currentAd.getECpm()));
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public static IFissionNative setCurrentAd(FissionNativeAdapter adapter, IFissionNative currentAd) {
        adapter.currentAd = currentAd;
        return currentAd;
    }

    @Override
    public void sendLossNotice(Map<String, Object> map) {
        if (this.adStatus == AdConstants.PRICE_TYPE_FIXED) {
            return;
        }

        if (this.currentAd != null && map != null) {
            try {
                // winPrice defaults to 0 when the key is absent. If the value is not an Integer,
                // the cast throws, the exception is printed and no loss notice is sent. The loss
                // reason is always an empty string.
                int winPrice = 0;

                if (map.containsKey("winPrice")) {
                    winPrice = (Integer) map.get("winPrice");
                }

                this.currentAd.onBidFail(String.valueOf(winPrice), "");
            } catch (Throwable e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void release() {
        try {
            // Every stored ad is destroyed, including ads wrapped by FissionNativeAdData2 items
            // already handed out. Exceptions are printed, and super.release still runs.
            if (this.nativeAds != null && this.nativeAds.size() > 0) {
                Iterator<IFissionNative> iterator = this.nativeAds.iterator();

                while (iterator.hasNext()) {
                    IFissionNative fissionNative = iterator.next();
                    fissionNative.destroy();
                }
            }

            this.nativeAds.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }

        super.release();
    }
}
