package com.lanrovex.mobile.belbeza.widget.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid that does not scroll by itself, for grids placed inside a scrolling page.
 */
public class BusinessGridLayoutManager extends GridLayoutManager {

    public BusinessGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
