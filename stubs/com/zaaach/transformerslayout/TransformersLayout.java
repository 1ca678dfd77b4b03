// Stand-in for TransformersLayout (com.zaaach.transformerslayout, not served): the paged menu grid view.
package com.zaaach.transformerslayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TransformersLayout<T> extends LinearLayout {

    public TransformersLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public TransformersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
