package com.lanrovex.mobile.belbeza.util;

import android.widget.TextView;

import com.draleno.module.common.utils.Utils;
import com.lanrovex.mobile.belbeza.utils.FormatUtils2;
import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;

/**
 * Texts of amounts, distances and durations, and the "--"-for-empty setters of TextFormatUtil.
 */
public class FormatUtils extends TextFormatUtil {

    public static String formatAmount(String amount) {
        return FormatUtils2.formatTwoDecimals(amount);
    }

    public static String formatNumber(String number) {
        return FormatUtils2.formatOneDecimal(number);
    }

    public static void setText(TextView textView, String text) {
        setTextSimple(textView, text);
    }

    public static void setTextWithUnit(TextView textView, String text, String unit) {
        setTextWithSuffix(textView, text, unit);
    }

    public static void setTextWithAffix(TextView textView, String prefix, String text, String suffix) {
        setTextWithAffixes(textView, prefix, text, suffix);
    }

    /**
     * Seconds as "X小时Y分钟" (or "Y分钟" under an hour).
     */
    public static String formatDuration(int seconds) {
        int minutes = seconds / 60;
        if (minutes < 60) {
            return minutes + "分钟";
        }
        return minutes / 60 + "小时" + minutes % 60 + "分钟";
    }

    /**
     * Metres as "X.X公里" from 1000 m on, else "X米".
     */
    public static String formatDistance(int meters) {
        if (meters >= 1000) {
            return FormatUtils2.formatOneDecimal(meters / 1000.0 + "") + "公里";
        }
        return meters + "米";
    }

    /**
     * A distance in metres as text: "X.X公里" from 1000 m on, else "X.X米"; {@code none} when there is none.
     */
    public static String formatMeters(String meters, String none) {
        if (!Utils.validateString(meters)) {
            return none;
        }
        double distance = Double.parseDouble(meters);
        return distance >= 1000 ? FormatUtils2.formatOneDecimal((distance / 1000) + "") + "公里"
                : FormatUtils2.formatOneDecimal(meters) + "米";
    }
}
