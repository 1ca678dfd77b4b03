/*
 * A LinearLayout fixed to horizontal orientation; the one-argument constructor goes through the
 * two-argument one with null attributes.
 */
package com.belbeza.keyboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 键盘的一行按键，按键横向等分
 */
public final class KeyboardRow extends LinearLayout {

    public KeyboardRow(Context context) {
        this(context, null);
    }

    public KeyboardRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
