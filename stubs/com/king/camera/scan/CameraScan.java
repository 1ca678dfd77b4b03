// Stand-in for WeChatQRCode scanning (com.king.wechat.qrcode, not served, OpenCV native upstream): the camera scan controller: it feeds frames to the analyzer while analysis is on.
package com.king.camera.scan;

import android.graphics.Bitmap;
import android.view.View;

import com.king.camera.scan.analyze.Analyzer;

public class CameraScan<T> {

    public interface OnScanResultCallback<T> {
        void onScanResultCallback(AnalyzeResult<T> result);
    }

    private final Analyzer<T> analyzer;
    private final OnScanResultCallback<T> callback;
    private boolean analyzeImage = true;
    private View flashlightView;

    public CameraScan(Analyzer<T> analyzer, OnScanResultCallback<T> callback) {
        this.analyzer = analyzer;
        this.callback = callback;
    }

    public CameraScan<T> setAnalyzeImage(boolean analyze) {
        this.analyzeImage = analyze;
        return this;
    }

    public CameraScan<T> bindFlashlightView(View flashlightView) {
        this.flashlightView = flashlightView;
        return this;
    }

    /** Analyses one camera frame; a found result goes to the callback and pauses analysis. */
    public void onFrame(Bitmap frame) {
        if (!analyzeImage || analyzer == null) {
            return;
        }
        AnalyzeResult<T> result = analyzer.analyze(frame);
        if (result != null) {
            analyzeImage = false;
            callback.onScanResultCallback(result);
        }
    }
}
