package com.lanrovex.mobile.belbeza.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

/**
 * Texts with a part drawn in a colour.
 */
public class TextStyleUtils {

    /**
     * The text with every occurrence of the keyword in the given colour resource.
     */
    public static CharSequence highlightText(Context context, int colorRes, String text, String keyword) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return span;
        }
        int color = ContextCompat.getColor(context, colorRes);
        int from = text.indexOf(keyword);
        while (from >= 0) {
            span.setSpan(new ForegroundColorSpan(color), from, from + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = text.indexOf(keyword, from + keyword.length());
        }
        return span;
    }

    /**
     * The text followed by the highlighted part in the given colour resource.
     */
    public static CharSequence buildHighlightedText(Context context, int colorRes, String text, String highlighted) {
        String plain = text == null ? "" : text;
        String part = highlighted == null ? "" : highlighted;
        SpannableString span = new SpannableString(plain + part);
        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorRes)),
                plain.length(), plain.length() + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
