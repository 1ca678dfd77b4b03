/*
 * Callbacks of a native express ad: the render outcome, with the view and its width and height on
 * success, then exposure, click and close.
 */
package com.torrotra.sdk.ad.nativead.inner;

import android.view.View;

import com.torrotra.sdk.model.HXErrorInfo;

/** Events of a rendered native (express) ad. */
public interface HXNativeAdInteractionListener {
    void onRenderSuccess(View view, int width, int height);

    void onRenderFail(HXErrorInfo errorInfo);

    void onAdExposed();

    void onAdExposedFailed();

    void onAdClicked();

    void onAdClosed();
}
