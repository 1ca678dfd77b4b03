// Stand-in for WeChatQRCode scanning (com.king.wechat.qrcode, not served, OpenCV native upstream): the camera scan controller: it feeds frames to the analyzer while analysis is on (o = setAnalyzeImage, k = bindFlashlightView).
package com.king.camera.scan;

import android.graphics.Bitmap;
import android.view.View;

public class CameraScan<T> {

    public interface OnScanResultCallback<T> {
        void onScanResult(sa.a<T> result);
    }

    private final ta.a<T> analyzer;
    private final OnScanResultCallback<T> callback;
    private boolean analyzeImage = true;
    private View flashlightView;

    public CameraScan(ta.a<T> analyzer, OnScanResultCallback<T> callback) {
        this.analyzer = analyzer;
        this.callback = callback;
    }

    public CameraScan<T> o(boolean analyze) {
        this.analyzeImage = analyze;
        return this;
    }

    public CameraScan<T> k(View flashlightView) {
        this.flashlightView = flashlightView;
        return this;
    }

    /** Analyses one camera frame; a found result goes to the callback and pauses analysis. */
    public void onFrame(Bitmap frame) {
        if (!analyzeImage || analyzer == null) {
            return;
        }
        sa.a<T> result = analyzer.a(frame);
        if (result != null) {
            analyzeImage = false;
            callback.onScanResult(result);
        }
    }
}
