/*
 * Sets per-cell offsets for a RecyclerView laid out by a GridLayoutManager, so that the gaps
 * between columns and between rows all equal spacing. Each column gets a fraction of spacing on
 * its left and right, chosen so that the right part of one cell plus the left part of the next
 * always add up to spacing.
 */
package com.lanrovex.mobile.belbeza.module.home.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing (in pixels) between the cells of a grid with spanCount columns; with includeEdge the
 * outer edges get the same spacing. Cells spanning the whole row (group titles) get no side
 * spacing.
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The cast requires a GridLayoutManager on the parent; the params of any other layout
        // manager throw ClassCastException here.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        // Full-width cells return with outRect untouched, so this decoration adds no offset to
        // them.
        if (params.getSpanSize() >= spanCount) {
            return;
        }
        int column = params.getSpanIndex();
        if (includeEdge) {
            // With spanCount 3 and spacing 12, columns 0, 1 and 2 get left 12, 8, 4 and right 4,
            // 8, 12. Both outer edges are 12 and each inner gap is 4+8=12.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            int position = parent.getChildAdapterPosition(view);
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
            // Only cells in span group 0, the top row, get top spacing; lower rows rely on the
            // bottom spacing of the row above. NO_POSITION skips this for views no longer in the
            // adapter.
            if (position != RecyclerView.NO_POSITION
                    && layoutManager.getSpanSizeLookup().getSpanGroupIndex(position, spanCount) == 0) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // In the same example without edges, left is 0, 4, 8 and right is 8, 4, 0, so the
            // outer edges are 0 and the inner gaps are still 12.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            outRect.top = spacing;
        }
    }
}
