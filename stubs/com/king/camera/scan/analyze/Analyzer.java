// Stand-in for WeChatQRCode scanning (com.king.wechat.qrcode, not served, OpenCV native upstream): the frame analyzer of its camera-scan base: analyze(frame) gives the result found in a frame, or null.
package com.king.camera.scan.analyze;

import android.graphics.Bitmap;

import com.king.camera.scan.AnalyzeResult;

public interface Analyzer<T> {

    AnalyzeResult<T> analyze(Bitmap frame);
}
