/*
 * Reads screen size, pixel sizes and colours from the context's resources at each call; nothing is
 * cached.
 */
package com.draleno.module.common;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Screen size and dp conversion.
 */
public class ScreenUtils {

    /**
     * Same rounding as DensityUtils.dp2px: 3 dp at density 1.5 gives 4.5, plus 0.5 is 5.0, cast to
     * 5.
     */
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * ContextCompat resolves the colour resource on every API level, using the context's theme
     * where the platform supports it.
     */
    public static int getColor(Context context, int colorId) {
        return ContextCompat.getColor(context, colorId);
    }
}
