/*
 * Loads one splash ad through SplashAdLoader and shows it inside a SplashContainer added to a host
 * ViewGroup, reporting each step through the BaseAdAdapter notify methods to a splash listener.
 * loadAd2 checks the context and the SDK classes, initializes MeishuSdkManager with posId, and
 * builds a one-ad slot for spaceId at width by height. The ready callback stores the ad in
 * splashAd, which isValid, getEcpm and showAd read. showAd wires the exposure, click and close
 * events, and on exposure a logo image is laid over the container.
 */
package com.torrotra.sdk;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torrotra.sdk.ad.splash.inner.HXSplashAdapterListener;
import com.torrotra.sdk.model.HXErrorInfo;
import com.meishu.sdk.core.ad.MsAdSlot;
import com.meishu.sdk.core.ad.splash.ISplashAd;
import com.meishu.sdk.core.ad.splash.SplashAdEventListener;
import com.meishu.sdk.core.ad.splash.SplashAdLoader;
import com.meishu.sdk.core.loader.InteractionListener;
import com.meishu.sdk.core.utils.AdErrorInfo;
import com.meishu.sdk.core.utils.ResultBean;

import java.util.HashMap;
import java.util.Map;

public class InterstitialAdapter extends BaseAdAdapter{
    private ISplashAd splashAd;
    /**
     * Kept after loadAd2 so release can destroy it.
     */
    private SplashAdLoader splashLoader;
    /**
     * Created afresh by each showAd and read by addLogoOverlay when the exposure event arrives.
     */
    private SplashContainer splashContainer;

    public InterstitialAdapter(Context context, AdSlotConfig slotParams, HXSplashAdapterListener listener) {
        super(context, slotParams, listener);
    }

    @Override
    public boolean isValid() {
        if (splashAd == null){
            return false;
        }
        return splashAd.isAdValid();
    }

    @Override
    public void loadAd2() {
        if (context == null){
            notifyLoadFailed(new HXErrorInfo(AdConstants.ERROR_CODE_PARAM_INVALID, AdConstants.ERROR_CODE_PARAM_INVALID));
            return;
        }
        // The load is refused with ERROR_CODE_SDK_NOT_IMPORTED when ClassChecker does not find the
        // SDK's entry class at runtime.
        if (!ClassChecker.isClassAvailable("com.meishu.sdk.core.AdSdk")){
            notifyLoadFailed(new HXErrorInfo(AdConstants.ERROR_CODE_SDK_NOT_IMPORTED, "sdk is not import"));
            return;
        }
        Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_BANNER + " loadSplashAd spaceId:" + spaceId);

        MeishuSdkManager.getInstance().init(posId);

        // width and height come from the slot's count and priority fields via the base
        // constructor, and the same values size the container in showAd.
        MsAdSlot adSlot = new MsAdSlot.Builder()
                .setPid(spaceId)
                .setFetchCount(1)
                .setWidth(width)
                .setHeight(height)
                .build();

        // The slot's timeout is handed to the loader, and load results arrive asynchronously
        // through this listener.
        splashLoader = new SplashAdLoader(context, adSlot, new SplashAdEventListener() {
            public void onSplashAdReady(ISplashAd ad) {
                Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_BANNER + " onAdReady");

                // Stored before notifyLoadSucceed so a success listener already sees isValid and
                // getEcpm backed by this ad.
                splashAd = ad;
                notifyLoadSucceed();
            }

            // Routes the untyped ready callback to onSplashAdReady; an object that is not an
            // ISplashAd throws ClassCastException here.
            public void onAdReady(Object o) {
                onSplashAdReady((ISplashAd) o);
            }

            public void onAdError(AdErrorInfo adErrorInfo) {
                String code = null;
                String message = null;
                if (adErrorInfo != null) {
                    code = adErrorInfo.getCode() + "";
                    message = adErrorInfo.getMessage();
                }
                Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_BANNER + " onAdLoadFailed code:" + code + ";message:" + message);
                notifyLoadFailed(new HXErrorInfo(code, message));
            }
        }, timeout);

        splashLoader.loadAd();
    }

    @Override
    public int getEcpm() {
        // Example: an ecpm string of "480" with priceDiscount 25 reports 360; a null or
        // non-numeric string leaves ecpm at 0, and applyPriceDiscount(0) returns 0.
        if (splashAd == null || adStatus == AdConstants.STATE_NONE) {
            return defaultEcpm;
        }
        ResultBean data = splashAd.getData();
        if (data == null) {
            return defaultEcpm;
        }
        String ecpmStr = data.getEcpm();
        int ecpm = 0;
        try {
            ecpm = Integer.parseInt(ecpmStr);
        }catch (Exception e){
            e.printStackTrace();
        }
        return applyPriceDiscount(ecpm);
    }

    @Override
    public void showAd(ViewGroup container) {
        try {
            if (container == null){
                notifyExposeFailed(new HXErrorInfo(AdConstants.ERROR_CODE_RENDER_FAILED, "container is null"));
                return;
            }
            ISplashAd ad = splashAd;
            if (ad == null) {
                notifyExposeFailed(new HXErrorInfo(AdConstants.ERROR_CODE_AD_NULL, "ad is null"));
                return;
            }
            // An ad that loaded but is no longer valid is refused before any view is created.
            if (!ad.isAdValid()) {
                notifyExposeFailed(new HXErrorInfo(AdConstants.ERROR_CODE_CACHE_FAILED, "ad is not valid"));
                return;
            }

            ad.setInteractionListener(new InteractionListener() {
                public void onAdExposure() {
                    Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_BANNER + " onAdExposure");

                    // The logo goes in before notifyExposed, and its own try/catch keeps a logo
                    // failure from stopping the exposure report.
                    addLogoOverlay();

                    notifyExposed();
                }

                public void onAdClicked() {
                    Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_BANNER + " onAdClicked");

                    notifyClicked();
                }

                public void onAdClosed() {
                    Logger2.logDebug(AdConstants.TAG, AdConstants.AD_TYPE_BANNER + " onAdClosed");

                    notifyClosed();
                }
            });

            if (context == null){
                notifyExposeFailed(new HXErrorInfo(AdConstants.ERROR_CODE_PARAM_INVALID, AdConstants.ERROR_CODE_PARAM_INVALID));
                return;
            }

            // Assigned before ad.showAd so the exposure callback's addLogoOverlay finds this
            // container to draw on.
            splashContainer = new SplashContainer(context);

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
            splashContainer.setLayoutParams(params);

            // The ad renders into the new container first, then the container joins the host; any
            // throw here is reported as ERROR_CODE_SHOW_FAILED.
            ad.showAd(splashContainer);
            container.addView(splashContainer);
        }catch (Throwable e){
            e.printStackTrace();
            notifyExposeFailed(new HXErrorInfo(AdConstants.ERROR_CODE_SHOW_FAILED, e.getMessage()));
        }
    }

    @Override
    public void sendWinNotice(Map<String, Object> winInfo) {
        if (adStatus == AdConstants.STATE_NONE){
            return;
        }
        ISplashAd ad = splashAd;
        if (ad == null){
            return;
        }
        try {
            Map<String, String> winReport = new HashMap<>();
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    @Override
    public void sendLossNotice(Map<String, Object> lossInfo) {
        if (adStatus == AdConstants.STATE_NONE){
            return;
        }
        ISplashAd ad = splashAd;
        if (ad == null){
            return;
        }
        if (lossInfo != null){
            try {
                int lossReason;
                if (lossInfo.containsKey("lossReason")){
                    lossReason = (int)lossInfo.get("lossReason");
                }
                int winPrice;
                if (lossInfo.containsKey("winPrice")){
                    winPrice = (int)lossInfo.get("winPrice");
                }
            }catch (Throwable e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void release() {
        if (splashLoader != null){
            // The loader is destroyed and dropped before the base clears the listener and context.
            splashLoader.destroy();
        }
        splashLoader = null;
        super.release();
    }

    private void addLogoOverlay() {
        try {
            // Nothing is drawn once release has cleared the context, or before showAd has built a
            // container.
            if (splashContainer == null || context == null) {
                return;
            }

            ImageView logoImageView = new ImageView(context);

            logoImageView.setImageResource(R.drawable.hx_icon_logo);

            // Sizes and margins are pixels, as FrameLayout.LayoutParams takes them: a 200 by 100
            // image pinned 20 from the right and 35 from the bottom.
            int logoWidth = 200; // 根据需要调整宽度
            int logoHeight = 100; // 根据需要调整高度
            FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(logoWidth, logoHeight);

            logoParams.rightMargin = 20;
            logoParams.bottomMargin = 35;
            logoParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
            splashContainer.addView(logoImageView, logoParams);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
