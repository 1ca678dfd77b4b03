/*
 * A LinearLayout made horizontal in its two-argument constructor, which the one-argument
 * constructor also reaches, passing null attributes.
 */
package com.belbeza.baseview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/***
 * 售后进度的步骤条，步骤横向排列。
 */
public class StepView extends LinearLayout {

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
