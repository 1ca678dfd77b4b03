/*
 * A TextView whose text is drawn with a strike-through line.
 */
package com.lanrovex.mobile.belbeza.widget.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * 带删除线的TextView
 */
public class DrawLineTextView extends TextView {

    public DrawLineTextView(Context context) {
        super(context);
        // setFlags replaces every paint flag with exactly these two, clearing any others already
        // set.
        getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    public DrawLineTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }
}
