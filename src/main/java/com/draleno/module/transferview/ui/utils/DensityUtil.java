/*
 * Converts between dp and pixels using the screen density, rounding to the nearest integer; e.g.
 * at density 2, 10.3dp becomes 20.6 + 0.5 and truncates to 21px.
 */
package com.draleno.module.transferview.ui.utils;

import android.content.Context;

/**
 * Conversions between dp and pixels.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
