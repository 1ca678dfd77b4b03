/*
 * Declares a FlowLayout subclass that adds no behaviour: each of its three constructors passes its
 * arguments straight to the matching FlowLayout constructor.
 */
package com.belbeza.baseview;

import android.content.Context;
import android.util.AttributeSet;

/***
 * 评价标签的流式布局（电站评价页）。
 */
public class FoldLayout extends FlowLayout {

    public FoldLayout(Context context) {
        super(context);
    }

    public FoldLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FoldLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
