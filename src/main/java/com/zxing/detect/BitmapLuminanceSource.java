package com.zxing.detect;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * The luminance (0..255 per pixel, row by row) of a bitmap, for QrDecoder.
 */
public class BitmapLuminanceSource {

    public final int width;
    public final int height;
    private final byte[] luminance;

    public BitmapLuminanceSource(Bitmap bitmap) {
        width = bitmap.getWidth();
        height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        luminance = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
            luminance[i] = (byte) ((r * 299 + g * 587 + b * 114) / 1000);
        }
    }

    /**
     * The luminance rows, preceded by the width and height (4 bytes each, big-endian), so the
     * buffer describes itself.
     */
    public byte[] getLuminanceBytes() {
        return ByteBuffer.allocate(8 + luminance.length).putInt(width).putInt(height).put(luminance).array();
    }
}
