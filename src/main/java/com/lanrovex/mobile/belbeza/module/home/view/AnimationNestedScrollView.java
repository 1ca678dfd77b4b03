/*
 * Scroll container that adds no behaviour to NestedScrollView. Its three constructors forward
 * unchanged, so it can be created in code or inflated from XML, with or without attributes and a
 * default style attribute.
 */
package com.lanrovex.mobile.belbeza.module.home.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The home page's scroll container (fragment_home_new search_sv_view).
 */
public class AnimationNestedScrollView extends NestedScrollView {

    public AnimationNestedScrollView(Context context) {
        super(context);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
