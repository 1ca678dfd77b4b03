/*
 * Serves as the base for platform ad adapters: it unpacks an AdSlotConfig into ids, size, timeout,
 * floor, discount and status fields, and turns platform events into AdCallback calls. Subclasses
 * must supply loading, validity, eCPM and bid notices, and they call the notify methods from their
 * SDK listeners. Every notify method drops its event once release has cleared the listener, and
 * reward, video and skip events reach only listeners of the matching sub-interface.
 * applyPriceDiscount is the shared step that turns a platform price into the reported eCPM.
 */
package com.torrotra.sdk;

import android.content.Context;
import android.view.ViewGroup;

import com.torrotra.sdk.ad.nativead.inner.HXNativeAdData;
import com.torrotra.sdk.ad.rewardvideo.inner.HXRewardVideoAdapterListener;
import com.torrotra.sdk.ad.splash.inner.HXSplashAdapterListener;
import com.torrotra.sdk.ad.unified.inner.HXUnifiedNativeAdData;
import com.torrotra.sdk.model.HXErrorInfo;

import java.util.List;
import java.util.Map;

public abstract class BaseAdAdapter {
    protected Context context;
    protected AdCallback listener;
    protected int floorPrice;
    protected int priceDiscount;
    protected AdSlotConfig adSlotParams;

    protected String posId;
    protected String adSourceId;
    protected String spaceId;
    /**
     * Subclasses return this from getEcpm when no loaded ad or price data exists, or while
     * adStatus is STATE_NONE.
     */
    protected int defaultEcpm;
    protected int timeout;
    /**
     * While this equals AdConstants.STATE_NONE, subclasses skip win and loss notices and report
     * defaultEcpm.
     */
    protected int adStatus;//广告状态

    protected int width;
    protected int height;

    public abstract int getEcpm();
    public abstract boolean isValid();
    public abstract void loadAd2();
    public abstract void sendWinNotice(Map<String, Object> winInfo);
    public abstract void sendLossNotice(Map<String, Object> lossInfo);

    /**
     * adSlotParams must be non-null, since every field is read from it here, several through
     * getters whose names differ from the field they fill.
     */
    public BaseAdAdapter(Context context, AdSlotConfig adSlotParams, AdCallback listener) {
        this.context = context;
        this.adSlotParams = adSlotParams;

        // posId and adSourceId go to the subclasses' SDK init calls, while spaceId is the slot id
        // sent with each load request.
        this.posId = adSlotParams.getSpaceId();
        this.adSourceId = adSlotParams.getAppId();
        this.spaceId = adSlotParams.getTagId();
        this.timeout = adSlotParams.getTimeout();
        // BaseAdManager.addChannel puts the requested size in count and priority, and the channel's
        // bid type and eCPM in width and height.
        this.width = adSlotParams.getCount();
        this.height = adSlotParams.getPriority();

        this.priceDiscount = adSlotParams.getBidFloor();
        this.defaultEcpm = adSlotParams.getHeight();

        this.adStatus = adSlotParams.getWidth();

        this.floorPrice = adSlotParams.getAdType();

        this.listener = listener;
    }

    /**
     * After this, every notify call is a no-op and the subclasses' loadAd2 refuses to load;
     * subclass overrides free their SDK objects first and then call this.
     */
    public void release(){
        this.listener = null;
        this.context = null;
    }

    /**
     * Both list getters return null in this class; a subclass has to override them to hand out
     * native or unified ads.
     */
    public List<HXNativeAdData> getNativeAdList() {
        return null;
    }

    public List<HXUnifiedNativeAdData> getUnifiedAdList() {
        return null;
    }

    public String getPosId() {
        return posId;
    }

    public int getFloorPrice() {
        return floorPrice;
    }

    public int getPriceDiscount() {
        return priceDiscount;
    }

    public String getSpaceId() {
        return spaceId;
    }

    public AdSlotConfig getAdSlotParams() {
        return adSlotParams;
    }

    // Falls back to the original price when the discounted one is not positive
    public int applyPriceDiscount(int originalPrice){
        try {
            // Example: priceDiscount 20 and price 500 give 80 * 500 / 100 = 400; price 1 gives
            // 0.8, truncated to 0, so 1 is returned; a discount of 100 or more also falls back to
            // the original.
            int discountedPrice = (int)((100 - priceDiscount) * originalPrice * 1.0 / 100.0);
            if (discountedPrice > 0) {
                return discountedPrice;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return originalPrice;
    }

    /**
     * Empty defaults; FeedAdapter overrides the Context form and InterstitialAdapter the ViewGroup
     * form.
     */
    public void showAd(ViewGroup container){}

    public void showAd(Context context){}

    /**
     * Reward data reaches only an HXRewardVideoAdapterListener; for any other listener type the
     * call is dropped.
     */
    public void notifyReward(boolean hasBeenRewarded, int rewardType, Map<String,Object> extraMap){
        if (listener == null){
            return;
        }
        if (listener instanceof HXRewardVideoAdapterListener){
            ((HXRewardVideoAdapterListener) listener).onReward(hasBeenRewarded, rewardType, extraMap);
        }
    }

    public void notifyVideoComplete() {
        if (listener == null){
            return;
        }
        if (listener instanceof HXRewardVideoAdapterListener){
            ((HXRewardVideoAdapterListener) listener).onVideoComplete();
        }
    }

    public void notifyVideoError() {
        if (listener == null){
            return;
        }
        if (listener instanceof HXRewardVideoAdapterListener){
            ((HXRewardVideoAdapterListener) listener).onVideoError();
        }
    }

    public void notifyLoadSucceed(){
        if (listener == null){
            return;
        }
        listener.onAdLoadSucceed(BaseAdAdapter.this);
    }

    public void notifyLoadFailed(HXErrorInfo errorInfo){
        if (listener == null){
            return;
        }
        listener.onAdLoadFailed(BaseAdAdapter.this, errorInfo);
    }

    public void notifyExposed(){
        if (listener == null){
            return;
        }
        listener.onAdExposed(BaseAdAdapter.this);
    }

    public void notifyExposeFailed(HXErrorInfo errorInfo){
        if (listener == null){
            return;
        }
        listener.onAdExposeFailed(BaseAdAdapter.this, errorInfo);
    }

    public void notifyClicked(){
        if (listener == null){
            return;
        }
        listener.onAdClicked(BaseAdAdapter.this);
    }

    public void notifyClosed(){
        if (listener == null){
            return;
        }
        listener.onAdClosed(BaseAdAdapter.this);
    }

    /**
     * Skip events reach only an HXSplashAdapterListener, the type InterstitialAdapter's
     * constructor takes.
     */
    public void notifySkipped(){
        if (listener == null){
            return;
        }

        if (listener instanceof HXSplashAdapterListener){
            ((HXSplashAdapterListener) listener).onAdSkipped();
        }
    }

    // The same notifications under the other names the platform adapters use.
    public void notifyLoadSuccess() { notifyLoadSucceed(); }
    public void notifyLoaded() { notifyLoadSucceed(); }
    public void notifySuccess() { notifyLoadSucceed(); }
    public void notifyAdLoaded() { notifyLoadSucceed(); }
    public void notifyLoadError(HXErrorInfo errorInfo) { notifyLoadFailed(errorInfo); }
    public void notifyLoadFail(HXErrorInfo errorInfo) { notifyLoadFailed(errorInfo); }
    public void notifyShown() { notifyExposed(); }
    public void notifyAdExposed() { notifyExposed(); }
    public void notifyShowFailed(HXErrorInfo errorInfo) { notifyExposeFailed(errorInfo); }
    public void notifyShowError(HXErrorInfo errorInfo) { notifyExposeFailed(errorInfo); }
    /**
     * notifyError reports an expose failure, not a load failure, like notifyShowFailed and
     * notifyShowError.
     */
    public void notifyError(HXErrorInfo errorInfo) { notifyExposeFailed(errorInfo); }
    public void notifyAdClicked() { notifyClicked(); }
    public void notifyAdClosed() { notifyClosed(); }
    public void notifyAdSkipped() { notifySkipped(); }
    /**
     * rewardVerify becomes hasBeenRewarded, and rewardAmount is passed on as the rewardType
     * argument.
     */
    public void notifyRewardVerify(boolean rewardVerify, int rewardAmount, Map<String, Object> extra) {
        notifyReward(rewardVerify, rewardAmount, extra);
    }
}
