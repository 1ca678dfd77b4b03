/*
 * Adds no behaviour to SwipeRefreshLayout; both constructors only pass through, and the one taking
 * an AttributeSet is the one used when the view is inflated from XML.
 */
package com.lanrovex.mobile.belbeza.module.home.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh container of the home page (fragment_home_new swipe_refresh_layout).
 */
public class SuperSwipeRefreshLayout extends SwipeRefreshLayout {

    public SuperSwipeRefreshLayout(Context context) {
        super(context);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
