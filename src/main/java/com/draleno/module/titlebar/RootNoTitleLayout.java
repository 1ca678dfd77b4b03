/*
 * LinearLayout with the same three constructors as RootLinearLayout, each only delegating to its
 * superclass, so no title bar is added.
 */
package com.draleno.module.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RootNoTitleLayout extends LinearLayout {
    public RootNoTitleLayout(Context context) {
        super(context);
    }

    public RootNoTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RootNoTitleLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
