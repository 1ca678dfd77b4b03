package com.zxing.detect.model;

/**
 * Where a QR code lies in an image, in pixels; all zero when none was found.
 */
public class QrLocatorRect {
    public int left;
    public int top;
    public int width;
    public int height;
}
