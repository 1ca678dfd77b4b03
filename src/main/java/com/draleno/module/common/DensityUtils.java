/*
 * Converts dp to pixels by multiplying by the display density and rounding.
 */
package com.draleno.module.common;

import android.content.Context;

/**
 * dp to pixel conversion.
 */
public class DensityUtils {

    /**
     * Adding 0.5 before the cast rounds: 10 dp at density 2.75 gives 27.5, then 28.
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }
}
