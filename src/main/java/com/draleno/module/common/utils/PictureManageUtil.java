package com.draleno.module.common.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class PictureManageUtil {

    /**
     * The bitmap turned clockwise by the angle (a new bitmap; the same one for 0 or null).
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int angle) {
        if (bitmap == null || angle % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
