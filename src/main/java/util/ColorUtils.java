package util;

import android.graphics.Color;
import android.text.TextUtils;

/**
 * Colors written as "#RRGGBB" / "#AARRGGBB" (or a color name) in layout configs.
 */
public class ColorUtils {

    /** The color, or 0 (transparent, no color) when the text is empty or not a color. */
    public static int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return 0;
        }
        try {
            return Color.parseColor(color.trim());
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }
}
