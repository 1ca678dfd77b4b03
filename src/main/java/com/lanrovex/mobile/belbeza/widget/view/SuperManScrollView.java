/*
 * A ScrollView subclass that adds no behavior; the three constructors pass straight through so it
 * can be created in code or inflated from XML.
 */
package com.lanrovex.mobile.belbeza.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The vertical scroll container of the first page.
 */
public class SuperManScrollView extends ScrollView {

    public SuperManScrollView(Context context) {
        super(context);
    }

    public SuperManScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperManScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
