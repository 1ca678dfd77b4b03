package com.draleno.album;

import android.graphics.Bitmap;

import album.ExifHelper;

/**
 * Turning camera pictures upright: ExifHelper under the name some screens use
 * (getRotateDegree gives the clockwise turn the EXIF orientation asks for).
 */
public class ImageUtils extends ExifHelper {

    /**
     * The bitmap turned clockwise by degree (the same bitmap for 0 or null).
     */
    public static Bitmap rotate(Bitmap bitmap, int degree) {
        return rotateBitmap(bitmap, degree);
    }
}
