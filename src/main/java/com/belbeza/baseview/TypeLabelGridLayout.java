/*
 * A GridLayout subclass with no behaviour of its own: its three constructors hand their arguments
 * straight to the matching GridLayout constructors.
 */
package com.belbeza.baseview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridLayout;

/***
 * 评价标签的网格布局。
 */
public class TypeLabelGridLayout extends GridLayout {

    public TypeLabelGridLayout(Context context) {
        super(context);
    }

    public TypeLabelGridLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TypeLabelGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
