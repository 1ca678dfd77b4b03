/*
 * Loads and shows an interaction express ad from PtgAdSdk and reports its outcomes through the
 * BaseAdAdapter notify methods. loadAd2 checks the context and SDK availability, then on a
 * ThreadUtils task initializes PtgSdkManager and requests the ad for spaceId. The loaded ad is
 * kept in interactionAd, which isValid, getEcpm, showAd and the bid notices all read. showAd needs
 * an Activity and attaches the click, show and dismiss listener before displaying, and release
 * destroys the ad before clearing the base fields.
 */
package com.torrotra.sdk;

import android.app.Activity;
import android.content.Context;

import com.torrotra.sdk.ad.interstitial.inner.HXInterstitialAdapterListener;
import com.torrotra.sdk.model.HXErrorInfo;
import com.ptg.adsdk.lib.PtgAdSdk;
import com.ptg.adsdk.lib.interf.NativeAdvertData;
import com.ptg.adsdk.lib.interf.PtgInteractionAd;
import com.ptg.adsdk.lib.model.AdError;
import com.ptg.adsdk.lib.model.AdSlot;
import com.ptg.adsdk.lib.provider.PtgAdNative;

import java.util.Map;

public class FeedAdapter extends BaseAdAdapter {
    /**
     * Set only by a successful load callback and cleared by release; null means nothing is ready
     * to show.
     */
    private PtgInteractionAd interactionAd;

    public FeedAdapter(Context context, AdSlotConfig adSlotParams, HXInterstitialAdapterListener listener) {
        super(context, adSlotParams, listener);
    }

    private void loadInterstitialAd() {
        Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_NATIVE + " loadInterstitialAd spaceId:" + spaceId);

        AdSlot adSlot = new AdSlot.Builder()
                .setPtgSlotId(spaceId)
                .build();

        // Results arrive through this listener, not a return value, so success and failure are
        // reported asynchronously via notifyLoadSucceed or notifyLoadFailed.
        PtgAdSdk.get().loadInteractionExpressAd(context.getApplicationContext(), adSlot,
                new PtgAdNative.InteractionExpressAdListener() {
                    @Override
                    public void onError(AdError adError) {
                        String code = null;
                        String message = null;
                        if (adError != null) {
                            // Code and message stay null when the SDK passes no error; otherwise
                            // the numeric code becomes a string, e.g. 3 becomes "3".
                            code = adError.getErrorCode() + "";
                            message = adError.getMessage();
                        }
                        Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_NATIVE + " onError code:" + code + ";message:" + message);
                        notifyLoadFailed(new HXErrorInfo(code,message));
                    }

                    @Override
                    public void onInteractionAdLoad(PtgInteractionAd ptgInteractionAd) {
                        Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_NATIVE + " onInteractionAdLoad");
                        // A null ad is reported to the caller as a load failure.
                        if (ptgInteractionAd == null){
                            notifyLoadFailed(new HXErrorInfo(AdConstants.ERROR_CODE_AD_NULL, "ad is null"));
                            return;
                        }

                        // Stored before notifyLoadSucceed so a listener reacting to success
                        // already sees isValid true and a real price from getEcpm.
                        interactionAd = ptgInteractionAd;
                        notifyLoadSucceed();
                    }
                });
    }

    @Override
    public void loadAd2() {
        // A context cleared by release ends the load here with a parameter error.
        if (context == null){
            notifyLoadFailed(new HXErrorInfo(AdConstants.ERROR_CODE_PARAM_INVALID, AdConstants.ERROR_CODE_PARAM_INVALID));
            return;
        }
        if (!PtgSdkManager.getInstance().isSdkAvailable()){
            notifyLoadFailed(new HXErrorInfo(AdConstants.ERROR_CODE_SDK_NOT_IMPORTED, "sdk is not import"));
            return;
        }
        // SDK init and the load request run together on one ThreadUtils task, init first, so the
        // request is issued only after init returns.
        ThreadUtils.execute(new Runnable() {
            @Override
            public void run() {
                PtgSdkManager.getInstance().init(posId, adSourceId);
                loadInterstitialAd();
            }
        });
    }

    @Override
    public boolean isValid() {
        return interactionAd != null;
    }

    @Override
    public void sendWinNotice(Map<String, Object> winInfo) {
        // Nothing is reported while adStatus is STATE_NONE; otherwise the ad and the info map go
        // to PtgSdkManager unchanged.
        if (adStatus == AdConstants.STATE_NONE){
            return;
        }
        PtgSdkManager.getInstance().notifyBidWin(interactionAd, winInfo);
    }

    @Override
    public void sendLossNotice(Map<String, Object> lossInfo) {
        if (adStatus == AdConstants.STATE_NONE){
            return;
        }
        PtgSdkManager.getInstance().notifyBidLoss(interactionAd, lossInfo);
    }

    @Override
    public int getEcpm() {
        // Example: an advertised price of 350.7 truncates to 350 and, with priceDiscount 10, is
        // reported as 315; no ad, no advert data or STATE_NONE gives defaultEcpm.
        if (interactionAd == null || adStatus == AdConstants.STATE_NONE) {
            return defaultEcpm;
        }
        NativeAdvertData advertData = interactionAd.getAdvertData();
        if (advertData == null) {
            return defaultEcpm;
        }
        return applyPriceDiscount((int) advertData.getPrice());
    }

    @Override
    public void showAd(Context context) {
        try {
            if (context == null){
                notifyExposeFailed(new HXErrorInfo(AdConstants.ERROR_CODE_PARAM_INVALID, "context is null"));
                return;
            }
            PtgInteractionAd ad = interactionAd;
            if (ad == null) {
                notifyExposeFailed(new HXErrorInfo(AdConstants.ERROR_CODE_AD_NULL, "ad is null"));
                return;
            }
            // Attached before showInteractionAd so the show and click events of this display reach
            // the notify methods.
            ad.setAdInteractionListener(new PtgInteractionAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_NATIVE + " onAdClicked");
                    notifyClicked();
                }

                @Override
                public void onAdDismiss() {
                    Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_NATIVE + " onAdDismiss");
                    notifyClosed();
                }

                @Override
                public void onAdShow() {
                    Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_NATIVE + " onAdShow");
                    notifyExposed();
                }

                // A render error becomes an expose failure carrying the SDK's numeric code as a
                // string.
                public void onRenderError(int i, String s) {
                    Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_NATIVE + " onRenderError code:" + i + ";message:" + s);
                    notifyExposeFailed(new HXErrorInfo(String.valueOf(i), s));
                }
            });

            // Only an Activity can host the ad; any other context ends as an expose failure with
            // ERROR_CODE_NO_FILL, and exceptions end with ERROR_CODE_SHOW_FAILED.
            if (context instanceof Activity) {
                ad.showInteractionAd((Activity) context);
            } else {
                notifyExposeFailed(new HXErrorInfo(AdConstants.ERROR_CODE_NO_FILL, "context is not activity"));
            }
        }catch (Exception e){
            e.printStackTrace();
            notifyExposeFailed(new HXErrorInfo(AdConstants.ERROR_CODE_SHOW_FAILED, e.getMessage()));
        }
    }

    @Override
    public void release() {
        // Exceptions from destroy are swallowed so super.release still clears the listener and
        // context.
        try {
            if (interactionAd != null){
                interactionAd.destroy();
            }
            interactionAd = null;
        }catch (Exception e){
            e.printStackTrace();
        }
        super.release();
    }
}
