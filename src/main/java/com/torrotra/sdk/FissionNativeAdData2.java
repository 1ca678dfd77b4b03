/*
 * Wraps one loaded Fission native ad as a unified native ad item. The ad getters read through to
 * the wrapped IFissionNative and return null, or 0 for the material type, once it is gone, so
 * calls after destroy do nothing harmful. registerViewForInteraction gives the caller's views to
 * the Fission ad and relays its click, show and show-failure callbacks twice: first to the owning
 * adapter for its bookkeeping, then to the caller's listener. The three fields are state that
 * destroy clears together, and isValid only reports whether the wrapped ad is still held.
 */
package com.torrotra.sdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.torrotra.sdk.ad.unified.HXImage;
import com.torrotra.sdk.ad.unified.inner.HXUnifiedBaseNativeAdData;
import com.torrotra.sdk.ad.unified.inner.HXUnifiedNativeAdInteractionListener;
import com.torrotra.sdk.model.HXErrorInfo;
import com.zm.fissionsdk.api.FissionVideoOption;
import com.zm.fissionsdk.api.interfaces.IFissionNative;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FissionNativeAdData2 extends HXUnifiedBaseNativeAdData {
    /**
     * Used to build the logo view and the video view; it is null after destroy.
     */
    private Context context;
    private BaseAdAdapter adapter;
    private IFissionNative fissionNative;


    public FissionNativeAdData2(Context context, BaseAdAdapter adapter, IFissionNative fissionNative) {
        super();
        this.context = context;
        this.adapter = adapter;
        this.fissionNative = fissionNative;
    }

    /**
     * Static accessor that the anonymous listeners use to reach the adapter. It reads the field at
     * call time, so after destroy it yields null and the callbacks skip the adapter.
     */
    public static BaseAdAdapter getAdapter(FissionNativeAdData2 adData) {
        return adData.adapter;
    }

    @Override
    public void destroy() {
        // The wrapped ad is destroyed before every reference is dropped. If the SDK destroy
        // throws, the exception is printed and the fields keep their values.
        try {
            if (this.fissionNative != null) {
                this.fissionNative.destroy();
            }

            this.fissionNative = null;
            this.context = null;
            this.adapter = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View getAdLogo() {
        // The logo comes from a bundled drawable, not from the ad. Without a context, as after
        // destroy, no view can be created.
        if (this.context == null) {
            return null;
        }
        ImageView view = new ImageView(this.context);
        view.setScaleType(ImageView.ScaleType.FIT_XY);
        view.setImageResource(R.drawable.hx_icon_logo_r);
        return view;
    }

    @Override
    public String getAppIcon() {
        return this.fissionNative == null ? null : this.fissionNative.getAppIcon();
    }

    @Override
    public String getAppIntroduceUrl() {
        // The introduce URL maps to Fission's function-description URL.
        return this.fissionNative == null ? null : this.fissionNative.getFunctionDescUrl();
    }

    @Override
    public String getAppName() {
        return this.fissionNative == null ? null : this.fissionNative.getAppName();
    }

    @Override
    public String getAppPackageName() {
        return this.fissionNative == null ? null : this.fissionNative.getPackageName();
    }

    @Override
    public String getAppPermissionUrl() {
        return this.fissionNative == null ? null : this.fissionNative.getPermissionUrl();
    }

    @Override
    public String getAppPrivacyUrl() {
        return this.fissionNative == null ? null : this.fissionNative.getPrivacyUrl();
    }

    @Override
    public String getAppPublisher() {
        // The publisher maps to Fission's developer name.
        return this.fissionNative == null ? null : this.fissionNative.getDeveloperName();
    }

    @Override
    public String getAppVersion() {
        return this.fissionNative == null ? null : this.fissionNative.getAppVersion();
    }

    @Override
    public String getDesc() {
        return this.fissionNative == null ? null : this.fissionNative.getDesc();
    }

    @Override
    public List<HXImage> getImageList() {
        // Each URL string becomes an HXImage with only its URL set; for example, a list of two
        // URLs yields two HXImage objects. A null or empty Fission list gives null rather than an
        // empty list. Each element is cast to String.
        if (this.fissionNative == null) {
            return null;
        } else {
            List imageUrls = this.fissionNative.getImageList();
            if (imageUrls != null && !imageUrls.isEmpty()) {
                ArrayList<HXImage> images = new ArrayList<>();
                Iterator iterator = imageUrls.iterator();

                while (iterator.hasNext()) {
                    String url = (String) iterator.next();
                    HXImage image = new HXImage();
                    image.setUrl(url);
                    images.add(image);
                }

                return images;
            } else {
                return null;
            }
        }
    }

    @Override
    public String getImageUrl() {
        if (this.fissionNative == null) {
            return null;
        } else {
            List imageUrls = this.fissionNative.getImageList();
            // Only the first image URL is returned, or null when there is no image.
            return imageUrls != null && !imageUrls.isEmpty() ? (String) imageUrls.get(0) : null;
        }
    }

    @Override
    public int getMaterialType() {
        if (this.fissionNative == null) {
            return 0;
        } else {
            // Fission material codes are translated as follows: 1, 2 and 6 become 1; 3 becomes 2;
            // 4 and 7 become 3; 5 and any other value become 0. For example, 7 yields 3.
            int materialType = this.fissionNative.getMaterialType();
            switch (materialType) {
                case 1:
                case 2:
                    return 1;
                case 3:
                    return 2;
                case 4:
                case 7:
                    return 3;
                case 5:
                default:
                    return 0;
                case 6:
                    return 1;
            }
        }
    }

    @Override
    public View getMediaView() {
        if (this.fissionNative == null) {
            return null;
        } else {
            // A default video option is built on each call and paired with the stored context.
            FissionVideoOption videoOption = (new FissionVideoOption.Builder()).build();
            return this.fissionNative.getVideoView(this.context, videoOption);
        }
    }

    @Override
    public String getTitle() {
        return this.fissionNative == null ? null : this.fissionNative.getTitle();
    }

    @Override
    public boolean isValid() {
        // Validity depends only on the reference, which destroy clears.
        return this.fissionNative != null;
    }

    @Override
    public void registerViewForInteraction(final ViewGroup adContainer, List<View> clickViews, List<View> creativeViews, final HXUnifiedNativeAdInteractionListener interactionListener) {
        // Once the ad is destroyed, nothing is registered and the caller's listener receives no
        // callbacks.
        if (this.fissionNative == null) {
            return;
        }

        // Each callback logs, then notifies the adapter through getAdapter, which is skipped after
        // destroy, and then the caller's listener if one was given.
        this.fissionNative.setNativeInteractionListener(adContainer, clickViews, creativeViews, null, null, new IFissionNative.NativeInteractionListener() {
            public void onClick(View view) {
                Logger2.logDebug(AdConstants.TAG, AdConstants.FISSION_NAME + " onClick");
                if (FissionNativeAdData2.getAdapter(FissionNativeAdData2.this) != null) {
                    FissionNativeAdData2.getAdapter(FissionNativeAdData2.this).notifyClicked();
                }

                if (interactionListener != null) {
                    interactionListener.onAdClicked();
                }
            }

            // A creative click is reported exactly like an ordinary click, as notifyClicked and
            // onAdClicked.
            public void onCreativeClick(View view) {
                Logger2.logDebug(AdConstants.TAG, AdConstants.FISSION_NAME + " onCreativeClick");
                if (FissionNativeAdData2.getAdapter(FissionNativeAdData2.this) != null) {
                    FissionNativeAdData2.getAdapter(FissionNativeAdData2.this).notifyClicked();
                }

                if (interactionListener != null) {
                    interactionListener.onAdClicked();
                }

            }

            public void onShow() {
                Logger2.logDebug(AdConstants.TAG, AdConstants.FISSION_NAME + " onShow");
                if (FissionNativeAdData2.getAdapter(FissionNativeAdData2.this) != null) {
                    FissionNativeAdData2.getAdapter(FissionNativeAdData2.this).notifyExposed();
                }

                if (interactionListener != null) {
                    interactionListener.onAdExposed();
                }

            }

            // The numeric code becomes a string in HXErrorInfo for the adapter. The caller's
            // listener only gets onAdExposedFailed, with no details.
            public void onShowFailed(int code, String message) {
                Logger2.logDebug(AdConstants.TAG, AdConstants.FISSION_NAME + " onShowFailed code:" + code + ";message:" + message);
                if (FissionNativeAdData2.getAdapter(FissionNativeAdData2.this) != null) {
                    FissionNativeAdData2.getAdapter(FissionNativeAdData2.this).notifyShowError(new HXErrorInfo(String.valueOf(code), message));
                }

                if (interactionListener != null) {
                    interactionListener.onAdExposedFailed();
                }

            }
        });
        // A dislike removes every child of the container so the ad disappears. Neither the adapter
        // nor the caller's listener is told.
        this.fissionNative.setDislikeListener(new IFissionNative.DislikeListener() {
            public void onDislike(int code, String message) {
                Logger2.logDebug(AdConstants.TAG, AdConstants.FISSION_NAME + " onDislike");
                if (adContainer != null) {
                    adContainer.removeAllViews();
                }

            }
        });
    }
}
