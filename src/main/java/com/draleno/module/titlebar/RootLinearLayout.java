/*
 * LinearLayout whose every constructor inserts a TitleBar at index 0, full width and as tall as
 * the titlebar_height dimension, ahead of any children added later.
 */
package com.draleno.module.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RootLinearLayout extends LinearLayout {
    public RootLinearLayout(Context context) {
        super(context);
        addTitleBar();
    }

    /**
     * Final, so subclasses cannot override code run from the constructors; a second call adds
     * another bar at index 0.
     */
    public final void addTitleBar() {
        addView(new TitleBar(getContext()), 0, new LayoutParams(
                LayoutParams.MATCH_PARENT, getResources()
                .getDimensionPixelSize(R.dimen.titlebar_height)));
    }

    public RootLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTitleBar();
    }

    public RootLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addTitleBar();
    }
}
