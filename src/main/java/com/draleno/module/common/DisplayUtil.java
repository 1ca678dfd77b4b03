package com.draleno.module.common;

import android.content.Context;

/**
 * Screen width in pixels and the display density (pixels per dp).
 */
public class DisplayUtil {

    public static int screenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static float density(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
}
