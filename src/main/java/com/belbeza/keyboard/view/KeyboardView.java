/*
 * A LinearLayout fixed to vertical orientation in its two-argument constructor, which the
 * one-argument constructor reaches with null attributes.
 */
package com.belbeza.keyboard.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 车牌键盘：按键行 (KeyboardRow) 自上而下排列
 */
public class KeyboardView extends LinearLayout {

    public KeyboardView(Context context) {
        this(context, null);
    }

    public KeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
