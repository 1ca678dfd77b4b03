/*
 * Divides a value by the screen density and rounds it, returning 0 when there is no context or the
 * density cannot be read.
 */
package com.torrotra.sdk;

import android.content.Context;

/**
 * 尺寸转换相关
 */
public class SizeUtils {
    /**
     * 将数值除以屏幕密度并四舍五入
     *
     * @param context 上下文
     * @param dp      待换算的值
     * @return 换算结果，如果转换失败则为0
     */
    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            return 0;
        }
        float density;
        try {
            density = context.getResources().getDisplayMetrics().density;
        } catch (Throwable throwable) {
            return 0;
        }
        // Adding 0.5 and truncating rounds to the nearest whole number for positive input. For
        // example, 300 at density 3.0 gives 100.5, which becomes 100.
        return (int) (dp / density + 0.5f);
    }
}
