package com.draleno.album;

import android.graphics.BitmapFactory;
import android.view.View;

/**
 * Picks the BitmapFactory sample size for showing a picture file in a view.
 */
public class BitmapSampler {

    /**
     * The largest power of two that keeps the decoded picture at least as big as the view (the
     * screen when the view is not measured yet). Reads only the file's bounds into options and
     * leaves inJustDecodeBounds false again.
     */
    public static int calculateInSampleSize(View view, BitmapFactory.Options options, String path) {
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inJustDecodeBounds = false;
        int reqWidth = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        int reqHeight = view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
        int width = options.outWidth;
        int height = options.outHeight;
        int sampleSize = 1;
        while (width / (sampleSize * 2) >= reqWidth && height / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        return sampleSize;
    }
}
