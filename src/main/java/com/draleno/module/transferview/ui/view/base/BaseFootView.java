/*
 * RelativeLayout base with three state hooks that do nothing here; subclasses override
 * showLoadingMore, showNoMoreData and hide to draw each state. The STATUS constants are plain int
 * codes, and this class keeps no status.
 */
package com.draleno.module.transferview.ui.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class BaseFootView extends RelativeLayout {

    public static final int STATUS_NONE = 0;
    public static final int STATUS_LOADING = 1;

    public BaseFootView(Context context) {
        this(context,null);
    }

    public BaseFootView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void showNoMoreData(){}

    public void hide(){}

    public void showLoadingMore(){}
}
