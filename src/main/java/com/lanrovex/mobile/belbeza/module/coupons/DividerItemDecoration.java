/*
 * RecyclerView asks for offsets for each child as it lays it out, and only the bottom edge is set
 * here.
 */
package com.lanrovex.mobile.belbeza.module.coupons;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical gap of 10dp between the rows of a coupon list (none after the last row).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int gap;

    public DividerItemDecoration(Context context) {
        // Converts 10dp to pixels with the screen density and truncates the result; for example,
        // density 2.75 gives 27 pixels.
        gap = (int) (10 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // A view being removed has position NO_POSITION (-1) and gets no gap, and the item at
        // itemCount - 1 gets none either.
        if (adapter != null && position >= 0 && position < adapter.getItemCount() - 1) {
            outRect.bottom = gap;
        }
    }
}
