/*
 * Receives the outcome of an adapter's load and display and its click and close events, each call
 * naming the BaseAdAdapter it came from.
 */
package com.torrotra.sdk;

import com.torrotra.sdk.model.HXErrorInfo;

public interface AdCallback {
    void onAdLoadSucceed(BaseAdAdapter adapter);
    void onAdLoadFailed(BaseAdAdapter adapter, HXErrorInfo error);
    void onAdExposed(BaseAdAdapter adapter);
    void onAdExposeFailed(BaseAdAdapter adapter, HXErrorInfo error);
    void onAdClicked(BaseAdAdapter adapter);
    void onAdClosed(BaseAdAdapter adapter);
}
