package com.draleno.album;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Picks the BitmapFactory sample size for showing a picture file in an ImageView.
 */
public class SampleSizeCalculator {

    public static int calculate(ImageView imageView, BitmapFactory.Options options, String path) {
        return BitmapSampler.calculateInSampleSize(imageView, options, path);
    }
}
