/*
 * Adapts an interstitial ad from FissionSdk to BaseAdAdapter. loadAd2 checks the context and that
 * the library is present, initializes through SdkManager, then requests one ad for spaceId. It
 * keeps the first returned ad, and reports success only once the ad's material is cached. getEcpm
 * gives the discounted price once loaded, otherwise defaultEcpm. showAd attaches a listener that
 * forwards click, close, show and show-failure to the notify* methods, then shows the ad. Win and
 * loss notices pass the bid outcome to the ad, and release destroys it before the base release.
 */
package com.torrotra.sdk;

import android.content.Context;
import android.view.View;

import com.torrotra.sdk.ad.interstitial.inner.HXInterstitialAdapterListener;
import com.torrotra.sdk.model.HXErrorInfo;
import com.zm.fissionsdk.api.FissionSdk;
import com.zm.fissionsdk.api.FissionSlot;
import com.zm.fissionsdk.api.interfaces.IFissionInterstitial;
import com.zm.fissionsdk.api.interfaces.IFissionLoadManager;

import java.util.List;
import java.util.Map;

public class BannerAdapter extends BaseAdAdapter {

    /**
     * Null until onLoad receives a list. Cleared again in release.
     */
    private IFissionInterstitial interstitialAd;

    public BannerAdapter(Context context, AdSlotConfig adSlotConfig, HXInterstitialAdapterListener interstitialAdListener) {
        super(context, adSlotConfig, interstitialAdListener);
    }

    @Override
    public int getEcpm() {
        // Before load success, or without an ad, the configured defaultEcpm is returned instead of
        // asking the ad.
        if (interstitialAd == null || adStatus == AdConstants.STATE_NONE) {
            return defaultEcpm;
        }
        int ecpm = interstitialAd.getECpm();
        return applyPriceDiscount(ecpm);
    }

    @Override
    public boolean isValid() {
        return interstitialAd != null;
    }


    @Override
    public void loadAd2() {
        // Fails at once, using "2000" as both the code and the message.
        if (context == null) {
            notifyLoadFailed(new HXErrorInfo(AdConstants.ERROR_CODE_PARAM_INVALID, AdConstants.ERROR_CODE_PARAM_INVALID));
            return;
        }
        // Checks by class name before any Fission class is touched. A missing library is reported
        // as "4001".
        if (!SdkManager.getInstance().isSdkImported()) {
            notifyLoadFailed(new HXErrorInfo(AdConstants.ERROR_CODE_SDK_NOT_IMPORTED, "sdk is not import"));
            return;
        }
        Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_INTERSTITIAL + " loadInterstitialAd spaceId:" + spaceId);
        // When the SDK is already initialized, SdkManager.init calls onSuccess immediately, so
        // repeated loads go straight to the request.
        SdkManager.getInstance().init(posId, adSourceId, new InitCallback() {
            @Override
            public void onSuccess() {
                FissionSlot.Builder slotBuilder = new FissionSlot.Builder()
                        .setContext(context)
                        .setRequestId("")
                        .setSlotType(3)
                        .setSlotId(spaceId)
                        .setCount(1);
                FissionSdk.getLoadManager().loadInterstitial(slotBuilder.build(), new IFissionLoadManager.InterstitialLoadListener() {
                    @Override
                    public void onError(int code, String errMsg) {
                        Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_INTERSTITIAL + " onAdLoadFailed code:" + code + ";message:" + errMsg);
                        notifyLoadFailed(new HXErrorInfo(code + "", errMsg));
                    }

                    @Override
                    public void onLoad(List<IFissionInterstitial> interstitials) {
                        // A null list leaves interstitialAd unset and sends no callback.
                        if (interstitials == null) {
                            return;
                        }
                        // Only the first ad is kept. Load success is not reported here; it waits
                        // for onMaterialCached.
                        interstitialAd = interstitials.get(0);
                        Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_INTERSTITIAL + " onAdLoadSucceed");
                    }

                    @Override
                    public void onMaterialCacheFailed(int code, String errMsg) {
                        Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_INTERSTITIAL + " onMaterialCacheFailed code:" + code + ";message:" + errMsg);
                        // This can follow a successful onLoad, so load failure is reported while
                        // interstitialAd is still set.
                        notifyLoadFailed(new HXErrorInfo(code + "", errMsg));
                    }

                    @Override
                    public void onMaterialCached() {
                        Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_INTERSTITIAL + " onMaterialCached");
                        // This is the only place load success is reported.
                        notifyLoadSucceed();
                    }
                });
            }

            @Override
            public void onFailure(int code, String message) {
                Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_INTERSTITIAL + " onInitFail code:" + code + ";message:" + message);
                notifyLoadFailed(new HXErrorInfo(String.valueOf(code), message));
            }
        });
    }

    @Override
    public void sendWinNotice(Map<String, Object> extra) {
        // Bid notices go out only after load success and while an ad is held.
        if (adStatus == AdConstants.STATE_NONE) {
            return;
        }
        if (interstitialAd == null) {
            return;
        }
        try {
            // Sends the ad's raw eCPM, not the discounted value that getEcpm returns.
            String price = String.valueOf(interstitialAd.getECpm());
            interstitialAd.onBidSuccess(price);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void showAd(Context context) {
        try {
            if (context == null) {
                notifyExposeFailed(new HXErrorInfo(AdConstants.ERROR_CODE_PARAM_INVALID, "context is null"));
                return;
            }
            if (interstitialAd == null) {
                notifyExposeFailed(new HXErrorInfo(AdConstants.ERROR_CODE_AD_NULL, "ad is null"));
                return;
            }
            // The listener is attached before showInterstitial, so callbacks raised while showing
            // reach the notify* methods.
            interstitialAd.setInterstitialInteractionListener(new IFissionInterstitial.InterstitialInteractionListener() {
                @Override
                public void onClick(View view) {
                    Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_INTERSTITIAL + " onClick");
                    notifyClicked();
                }

                @Override
                public void onClose() {
                    Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_INTERSTITIAL + " onClose");
                    notifyClosed();
                }

                @Override
                public void onShow() {
                    Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_INTERSTITIAL + " onShow");
                    notifyExposed();
                }

                @Override
                public void onShowFailed(int code, String errMsg) {
                    Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_INTERSTITIAL + " onShowFailed");
                    notifyExposeFailed(new HXErrorInfo(String.valueOf(code), errMsg));
                }
            });
            interstitialAd.showInterstitial(context);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during show is reported with code "2000" and the exception text as the
            // message.
            notifyExposeFailed(new HXErrorInfo(AdConstants.ERROR_CODE_PARAM_INVALID, String.valueOf(e)));
        }
    }

    @Override
    public void sendLossNotice(Map<String, Object> extra) {
        if (adStatus == AdConstants.STATE_NONE) {
            return;
        }
        if (interstitialAd == null) {
            return;
        }
        // Unlike the win notice, the loss notice needs the extra map.
        if (extra == null) {
            return;
        }
        try {
            int winPrice = 0;
            if (extra.containsKey("winPrice")) {
                // The value must be a boxed Integer. Another type, such as a Long, throws
                // ClassCastException, which the catch below swallows, so no notice is sent. A
                // missing key sends "0". The SSP argument is always an empty string.
                winPrice = (int) extra.get("winPrice");
            }
            String ssp = "";
            interstitialAd.onBidFail(String.valueOf(winPrice), ssp);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void release() {
        // Destroying and nulling the ad makes isValid false and getEcpm return defaultEcpm. The
        // base release then runs whether or not an ad was held.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        super.release();
    }
}
