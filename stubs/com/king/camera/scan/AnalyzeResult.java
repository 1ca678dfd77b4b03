// Stand-in for WeChatQRCode scanning (com.king.wechat.qrcode, not served, OpenCV native upstream): the analyze result of its camera-scan base.
package com.king.camera.scan;

public class AnalyzeResult<T> {

    private final T result;
    private final int imageWidth;
    private final int imageHeight;

    public AnalyzeResult(T result, int imageWidth, int imageHeight) {
        this.result = result;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
    }

    public T getResult() {
        return result;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }
}
