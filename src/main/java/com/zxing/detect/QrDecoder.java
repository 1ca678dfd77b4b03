package com.zxing.detect;

import com.google.zxing.NotFoundException;
import com.google.zxing.FormatException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.detector.Detector;
import com.zxing.detect.model.QrLocatorRect;

import java.nio.ByteBuffer;

/**
 * Finds the QR code in a luminance buffer (as BitmapLuminanceSource gives it) with ZXing's QR
 * detector and returns its bounding rectangle.
 */
public class QrDecoder {

    /**
     * @param luminance width, height and the luminance rows
     * @param step      take every step-th pixel (1 = all) when looking for the code
     * @param margin    modules added around the finder patterns' centres (3.5 reach the code's edge)
     */
    public QrLocatorRect detect(byte[] luminance, int step, int margin) {
        QrLocatorRect rect = new QrLocatorRect();
        ByteBuffer buffer = ByteBuffer.wrap(luminance);
        int width = buffer.getInt();
        int height = buffer.getInt();
        int s = Math.max(1, step);
        int w = width / s, h = height / s;
        byte[] sampled = new byte[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                sampled[y * w + x] = luminance[8 + (y * s) * width + x * s];
            }
        }
        try {
            BitMatrix matrix = new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(sampled, w, h, 0, 0, w, h, false))).getBlackMatrix();
            DetectorResult result = new Detector(matrix).detect();
            ResultPoint[] points = result.getPoints();
            float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = 0, maxY = 0;
            for (ResultPoint point : points) {
                minX = Math.min(minX, point.getX());
                minY = Math.min(minY, point.getY());
                maxX = Math.max(maxX, point.getX());
                maxY = Math.max(maxY, point.getY());
            }
            int dimension = result.getBits().getWidth();
            float module = ResultPoint.distance(points[1], points[2]) / Math.max(1, dimension - 7);
            float pad = module * margin;
            int left = Math.max(0, (int) ((minX - pad) * s));
            int top = Math.max(0, (int) ((minY - pad) * s));
            int right = Math.min(width, (int) Math.ceil((maxX + pad) * s));
            int bottom = Math.min(height, (int) Math.ceil((maxY + pad) * s));
            if (right > left && bottom > top) {
                rect.left = left;
                rect.top = top;
                rect.width = right - left;
                rect.height = bottom - top;
            }
        } catch (NotFoundException | FormatException e) {
            // no QR code found: the empty rectangle
        }
        return rect;
    }
}
