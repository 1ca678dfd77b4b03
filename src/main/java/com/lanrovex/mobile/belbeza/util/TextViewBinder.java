/*
 * Static helpers that put text into TextViews. bind, bindLabel and setText all go to
 * setTextSimple, and the value and prefix forms go to TextFormatUtil's suffix and affix setters.
 */
package com.lanrovex.mobile.belbeza.util;

import android.widget.TextView;

import com.lanrovex.mobile.belbeza.utils.TextFormatUtil;

/**
 * Puts values into TextViews, showing "--" when a value is missing (TextFormatUtil's rules).
 */
public class TextViewBinder extends TextFormatUtil {

    public static void setText(TextView textView, String text) {
        setTextSimple(textView, text);
    }

    /**
     * first + second; "--" when either part is null or both are empty.
     */
    public static void setJoinedText(TextView textView, String first, String second) {
        // Nulls are checked before joining, since concatenation would otherwise show "null" as
        // text. For example, "" and "" give "--", while "5" and "" give "5".
        if (first == null || second == null || (first + second).isEmpty()) {
            textView.setText("--");
        } else {
            textView.setText(first + second);
        }
    }

    public static void bind(TextView textView, String text) {
        setTextSimple(textView, text);
    }

    public static void bindLabel(TextView textView, String text) {
        setTextSimple(textView, text);
    }

    public static void bindValue(TextView textView, String value, String suffix) {
        setTextWithSuffix(textView, value, suffix);
    }

    public static void bindWithPrefix(TextView textView, String prefix, String text) {
        // An empty suffix is passed, so only the prefix is added around the text.
        setTextWithAffixes(textView, prefix, text, "");
    }
}
