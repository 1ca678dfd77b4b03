// Stand-in for WeChatQRCode scanning (com.king.wechat.qrcode, not served, OpenCV native upstream): the point helper of its camera-scan base: transform(...) maps a point of the analysed image onto the view.
package com.king.camera.scan.util;

import android.graphics.Point;

public final class PointUtils {

    private PointUtils() {
    }

    public static Point transform(int x, int y, int srcWidth, int srcHeight, int destWidth, int destHeight) {
        if (srcWidth <= 0 || srcHeight <= 0) {
            return new Point(x, y);
        }
        // The image fills the view (centre crop): scale by the larger ratio and centre.
        float scale = Math.max((float) destWidth / srcWidth, (float) destHeight / srcHeight);
        float offsetX = (destWidth - srcWidth * scale) / 2f;
        float offsetY = (destHeight - srcHeight * scale) / 2f;
        return new Point((int) (x * scale + offsetX), (int) (y * scale + offsetY));
    }
}
