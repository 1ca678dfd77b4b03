/*
 * Wraps one loaded native ad from the external ad SDK as an HXNativeAdData item, handing out its
 * express view and relaying its events. Each SDK event is forwarded twice: first to the owning
 * adapter's notify methods, then to the per-item interaction listener. render reports its outcome
 * only to a listener already set through setInteractionListener, and events reach the item
 * listener only after that call. destroy releases the SDK ad and clears every field, after which
 * the view getter returns null and render and listener registration do nothing.
 */
package com.torrotra.sdk;

import android.content.Context;
import android.view.View;

import com.torrotra.sdk.ad.nativead.inner.HXNativeAdData;
import com.torrotra.sdk.ad.nativead.inner.HXNativeAdInteractionListener;
import com.torrotra.sdk.model.HXErrorInfo;
import com.zm.fissionsdk.api.interfaces.IFissionNative;

public class FissionNativeAdData implements HXNativeAdData {

    private Context context;
    /**
     * Owning adapter; it receives the same click, exposure and close events as the item listener.
     */
    private BaseAdAdapter adapter;
    private IFissionNative nativeAd;
    /**
     * Set only through setInteractionListener; render reports to it.
     */
    private HXNativeAdInteractionListener listener;

    public FissionNativeAdData(Context context, BaseAdAdapter adapter, IFissionNative ad) {
        this.context = context;
        this.adapter = adapter;
        this.nativeAd = ad;
    }

    @Override
    public View getNativeAdView() {
        // Either field is null after destroy, so no view is available then.
        if (nativeAd == null || context == null) {
            return null;
        }
        return nativeAd.getExpressView(context);
    }

    @Override
    public void render() {
        if (nativeAd == null) {
            return;
        }

        try {
            // Rendering here only fetches the express view; a null view counts as a render
            // failure, and a thrown exception is reported the same way with its message.
            View nativeAdView = nativeAd.getExpressView(this.context);
            if (nativeAdView == null) {
                if (listener != null) {
                    listener.onRenderFail(new HXErrorInfo(String.valueOf(Constants2.ERROR_RENDER_FAIL), "ad render fail"));
                }
                return;
            }

            if (listener != null) {
                // Success passes 0 for both numeric arguments.
                listener.onRenderSuccess(nativeAdView, 0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onRenderFail(new HXErrorInfo(String.valueOf(Constants2.ERROR_RENDER_FAIL), e.getMessage()));
            }
        }
    }

    @Override
    public void setInteractionListener(HXNativeAdInteractionListener listener) {
        // With no ad, for example after destroy, the listener is not even stored.
        if (nativeAd == null) {
            return;
        }
        this.listener = listener;
        // Inside these callbacks listener names this method's argument captured here, not the
        // field, while adapter is read from the field when each event arrives.
        nativeAd.setNativeExpressListener(new IFissionNative.NativeExpressInteractionListener() {

            @Override
            public void onClick(View view) {
                //点击
                Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onClick");
                if (adapter != null) {
                    adapter.notifyClicked();
                }
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onShow() {
                //曝光
                Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onShow");
                if (adapter != null) {
                    adapter.notifyExposed();
                }
                if (listener != null) {
                    listener.onAdExposed();
                }
            }

            @Override
            public void onShowFailed(int code, String message) {
                //曝光失败
                Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onShowFailed");
                Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onShowFailed code:"+code+";message:"+message);
                if (adapter != null) {
                    adapter.notifyShowFailed(new HXErrorInfo(String.valueOf(code),message));
                }
                if (listener != null) {
                    listener.onAdExposedFailed();
                }
            }

            @Override
            public void onClose() {
                //关闭
                Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onClose");
                if (adapter != null) {
                    adapter.notifyClosed();
                }
                if (listener != null) {
                    listener.onAdClosed();
                }
            }

            // Creative clicks are reported exactly like ordinary clicks.
            @Override
            public void onCreativeClick(View view) {
                Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onCreativeClick");
                if (adapter != null) {
                    adapter.notifyClicked();
                }
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });

        // A dislike is treated as a close, notifying the same two receivers as onClose.
        nativeAd.setDislikeListener(new IFissionNative.DislikeListener() {

            @Override
            public void onDislike(int code, String message) {

                //关闭
                Logger2.logDebug(Constants2.TAG,Constants2.PLATFORM_FISSION+" onDislike");
                if (adapter != null) {
                    adapter.notifyClosed();
                }
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }

    @Override
    public void destroy() {
        try {
            if (nativeAd != null) {
                nativeAd.destroy();
            }
            // Fields are cleared even if no ad was held; an exception from the SDK destroy skips
            // the clearing and is only printed.
            this.nativeAd = null;
            this.context = null;
            this.listener = null;
            this.adapter = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
