/*
 * Loads a splash ad from the external ad SDK and shows it inside a caller-supplied container with
 * a logo overlay. Loading initialises the SDK through SdkManager, keeps the first returned ad in
 * onLoad, and reports success only after the material is cached, posting that notification to the
 * main thread. showAd validates its inputs, wires the SDK's splash events to the base-adapter
 * notifications, builds a SplashContainer sized from width and height, lets the SDK render into it
 * and then attaches it to the container. On exposure a logo image is added to that
 * SplashContainer; release destroys the SDK ad.
 */
package com.torrotra.sdk;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.torrotra.sdk.ad.splash.inner.HXSplashAdapterListener;
import com.torrotra.sdk.model.HXErrorInfo;
import com.zm.fissionsdk.api.FissionSdk;
import com.zm.fissionsdk.api.FissionSlot;
import com.zm.fissionsdk.api.interfaces.IFissionLoadManager;
import com.zm.fissionsdk.api.interfaces.IFissionSplash;

import java.util.List;
import java.util.Map;

public class SplashAdapter3 extends BaseAdAdapter {

    /**
     * Set in onLoad; isValid and showAd also require it to report isReady.
     */
    private IFissionSplash splashAd;
    /**
     * Created in showAd and read by onSplashExposed to place the logo.
     */
    private SplashContainer splashView;

    public SplashAdapter3(Context context, AdSlotConfig slotWrapper, HXSplashAdapterListener listener) {
        super(context, slotWrapper, listener);
    }

    @Override
    public int getEcpm() {
        // No ad yet, or a fixed-price slot, gives defaultEcpm; otherwise the SDK eCPM goes through
        // applyPriceDiscount.
        if ( splashAd != null && adStatus != Constants2.BID_TYPE_FIXED_PRICE) {
            return applyPriceDiscount(splashAd.getECpm());
        }
        return defaultEcpm;
    }

    @Override
    public boolean isValid() {
        // Validity here also asks the SDK ad whether it is ready, not just whether it exists.
        if (splashAd == null) {
            return false;
        }
        return splashAd.isReady();
    }

    @Override
    public void loadAd2() {
       // A missing context or an SDK that is not imported fails the load before any SDK call.
       if (context == null){
           notifyLoadFailed(new HXErrorInfo(Constants2.ERROR_CONTEXT_NULL,Constants2.ERROR_CONTEXT_NULL));
           return;
       }

        if (!SdkManager.getInstance().isSdkImported()) {
            notifyLoadFailed(new HXErrorInfo(Constants2.ERROR_SDK_NOT_IMPORTED,"sdk is not import"));
            return;
        }

       Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" loadSplashAd spaceId:"+spaceId);
       SdkManager.getInstance().init(this.posId, this.adSourceId, new InitCallback() {
           @Override
           public void onSuccess() {
               FissionSlot fissionSlot = (new FissionSlot.Builder())
                       .setContext(context)
                       .setRequestId("")
                       .setSlotType(2)
                       .setSlotId(spaceId)
                       .setCount(1)
                       .build();
               FissionSdk.getLoadManager().loadSplash(
                       fissionSlot,
                       new IFissionLoadManager.AsyncSplashLoadListener() {
                           @Override
                           public void onError(int code, String message) {
                               Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onAdLoadFailed code:"+code+";message:"+message);
                               notifyLoadFailed(new HXErrorInfo(String.valueOf(code),message));
                           }

                           @Override
                           public void onLoad(List<IFissionSplash> ads) {

                               // A null list returns without storing or reporting anything;
                               // otherwise only the first ad is kept.
                               if (ads == null) {
                                   return;
                               }

                               splashAd = ads.get(0);

                               Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onAdLoadSucceed");
                           }

                           @Override
                           public void onMaterialCached() {

                               Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onMaterialCached");
                               // Success is reported on the main thread: run inline when already
                               // there, otherwise posted through ThreadUtils.
                               ThreadUtils.runOnUiThread(new Runnable() {
                                   @Override
                                   public void run() {
                                       notifyLoadSuccess();
                                   }
                               });
                           }

                           @Override
                           public void onMaterialCacheFailed(int code, String message) {

                               Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onMaterialCacheFailed code:"+code+";message:"+message);
                               // A cache failure fails the load, reported from whatever thread
                               // delivers it.
                               notifyLoadFailed(new HXErrorInfo(String.valueOf(code),message));
                           }
                       });
           }

           @Override
           public void onFailure(int code, String message) {
               Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onInitFail code:"+code+";message:"+message);

               // An init failure becomes a load failure carrying the init code and message.
               notifyLoadFailed(new HXErrorInfo(String.valueOf(code),message));
           }
       });
    }

    @Override
    public void showAd(ViewGroup container) {
        try {
            // Checks run in the order container, ad, readiness, context; the first failing one is
            // reported and the show stops.
            if (container == null) {
                //逻辑错误
                notifyShowFailed(new HXErrorInfo(Constants2.ERROR_CONTAINER_NULL,"container is null"));
                return;
            }
            if (splashAd == null) {
                notifyShowFailed(new HXErrorInfo(Constants2.ERROR_AD_NULL,"ad is null"));
                return;
            }
            if (!splashAd.isReady()) {
                notifyShowFailed(new HXErrorInfo(Constants2.ERROR_AD_INVALID,"ad is not valid"));
                return;
            }

            if (context == null){
                notifyShowFailed(new HXErrorInfo(Constants2.ERROR_CONTEXT_NULL,Constants2.ERROR_CONTEXT_NULL));
                return;
            }

            if (splashAd != null) {
                splashAd.setSplashInteractionListener(new IFissionSplash.SplashInteractionListener() {
                    @Override
                    public void onShow() {
                        //曝光
                        Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onAdExposed");
                        // The logo is added before the exposure is reported.
                        onSplashExposed();//添加logo
                        notifyExposed();
                    }

                    @Override
                    public void onClick(View view) {
                        //点击
                        Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onAdClicked");
                        notifyClicked();
                    }

                    @Override
                    public void onClose() {
                        //关闭
                        Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onClose");
                        notifyClosed();
                    }


                    // Skipping is reported as a close, the same as onClose; no separate skip
                    // notification is sent from here.
                    @Override
                    public void onSkip() {
                        //跳过
                        Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onSkip");
                        notifyClosed();
                    }

                    @Override
                    public void onShowFailed(int code, String message) {
                        notifyShowFailed(new HXErrorInfo(String.valueOf(code),message));
                    }

                    @Override
                    public void onPresent() {
                    }

                });
            }

            // The SDK renders into a fresh SplashContainer of width by height from the base
            // adapter, which is only then added to the caller's container.
            splashView = new SplashContainer(context);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
            splashView.setLayoutParams(lp);
            splashAd.showSplash(splashView);
            container.addView(splashView);
        } catch (Exception e) {
            e.printStackTrace();
            notifyShowFailed(new HXErrorInfo(Constants2.ERROR_SHOW_EXCEPTION,e.getMessage()));
        }
    }


    @Override
    public void sendWinNotice(Map<String, Object> params) {
        if (adStatus == Constants2.BID_TYPE_FIXED_PRICE){
            return;
        }
        if (splashAd == null) {
            return;
        }
        try {
            // The win notice carries the ad's raw SDK eCPM, not the discounted value from getEcpm.
            splashAd.onBidSuccess(String.valueOf(splashAd.getECpm()));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void sendLossNotice(Map<String, Object> params) {
        if (adStatus == Constants2.BID_TYPE_FIXED_PRICE){
            return;
        }
        if (splashAd == null || params == null) {
            return;
        }
        try {

            // A missing winPrice sends "0"; {winPrice=500} sends "500"; a non-Integer value throws
            // on the cast and is only printed.
            int winPrice = 0;
            if (params.containsKey("winPrice")) {
                winPrice = (int) params.get("winPrice");
            }
            splashAd.onBidFail(String.valueOf(winPrice), "");
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void onSplashExposed(){
        try {
            // Without a SplashContainer or context there is nowhere to add the logo, so it is
            // skipped.
            if ( splashView == null || context == null) {
                return;
            }

            ImageView appLogo = new ImageView(context);
            appLogo.setScaleType(ImageView.ScaleType.FIT_XY);
            appLogo.setImageResource(R.drawable.hx_icon_logo);
            // The logo is 200 by 100 pixels, stretched to fit, 15 pixels in from the bottom-left
            // corner.
            FrameLayout.LayoutParams lg = new FrameLayout.LayoutParams(200,100);
            lg.leftMargin = 15;
            lg.bottomMargin = 15;
            lg.gravity = Gravity.LEFT | Gravity.BOTTOM;
            // Any failure while adding the logo is printed and does not block the exposure
            // notification that follows.
            splashView.addView(appLogo,lg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void release(){
        // Destroys the SDK ad, if any, before the base release.
        if (splashAd != null) {
            splashAd.destroy();
        }
        super.release();
    }

}
