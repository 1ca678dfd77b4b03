/*
 * Passes dp conversion on to DensityUtils.dp2px, which rounds to the nearest pixel.
 */
package com.draleno.module.common;

import android.content.Context;

/**
 * dp to pixel conversion.
 */
public class ConvertUtil {

    public static int dip2px(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }
}
