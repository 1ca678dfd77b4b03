/*
 * Arranges child views left to right in rows and starts a new row when the next child plus its
 * margins would not fit inside the horizontal padding. onMeasure measures each visible child and
 * writes horizontalMargin and verticalMargin into the child's MarginLayoutParams. It sizes the
 * view from the widest row and the summed row heights unless a dimension is EXACTLY. onLayout then
 * reads those measured sizes and margins, groups the visible children into rows again, and places
 * each row from the left padding or flush against the right padding. setTextList fills the layout
 * with TextView labels.
 */
package com.belbeza.baseview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.draleno.module.rpc.response.huilianapi.ReviewDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    public static final String TAG = "FlowLayout";

    public static final int ALIGN_UNSET = -1;
    public static final int ALIGN_LEFT = 0;
    public static final int ALIGN_RIGHT = 1;

    /**
     * Row alignment, read only in onLayout; its int default 0 equals ALIGN_LEFT.
     */
    public int alignment;

    /**
     * Parallel lists that onLayout rebuilds on each pass: index i of rows, rowHeights and
     * rowWidths describes the same row, and the widths and heights include child margins.
     */
    public List<List<View>> rows = new ArrayList<>();
    public List<Integer> rowHeights = new ArrayList<>();
    public List<Integer> rowWidths = new ArrayList<>();

    /**
     * The row being filled during grouping; a wrap gives it a fresh list so rows already stored
     * are not changed, and the placement loop reuses it for the row being placed.
     */
    public List<View> currentRow = new ArrayList<>();

    /** Margins (px) every child gets on its left/right and top/bottom sides; 10 unless set. */
    public int horizontalMargin = 10;
    public int verticalMargin = 10;
    /** Color resource of the label texts setTextList adds; 0 keeps the TextView default. */
    public int textColorRes;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // Children added without params, such as the labels from setTextList, get
        // MarginLayoutParams so the casts in onMeasure and onLayout succeed.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Clears the results of the previous pass so rows do not pile up across layouts.
        rows.clear();
        rowHeights.clear();
        rowWidths.clear();
        currentRow.clear();

        // Full width including padding; the padding is subtracted in the wrap test below.
        int rootWidth = getWidth();

        int rowWidth = 0;
        int rowHeight = 0;

        int childCnt = getChildCount();
        for (int i= 0; i < childCnt; i ++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // Example: 400 px available, 350 already used in the row, and a 40 px child with 10 px
            // margins on each side give 410 > 400, so the child starts a new row.
            if (rowWidth + childWidth + lp.leftMargin + lp.rightMargin > rootWidth - getPaddingLeft() - getPaddingRight()) {
                rowHeights.add(rowHeight);
                rows.add(currentRow);
                rowWidths.add(rowWidth);

                rowHeight = lp.topMargin + lp.bottomMargin + childHeight;
                rowWidth = 0;
                currentRow = new ArrayList<>();
            }

            rowWidth += childWidth + lp.leftMargin + lp.rightMargin;
            rowHeight = Math.max(rowHeight, lp.topMargin + childHeight + lp.bottomMargin);

            currentRow.add(child);
        }

        // The final row never triggers a wrap, so it is stored here.
        rowHeights.add(rowHeight);
        rowWidths.add(rowWidth);
        rows.add(currentRow);

        // Rows stack downward from the top padding by the height of each row.
        int nextLineTop = getPaddingTop();
        int nextLineLeft = getPaddingLeft();

        int rowCnt = rows.size();
        int rowCursorX = 0;
        int rowCursorY = 0;
        for (int i = 0; i < rowCnt; i ++) {
            currentRow = rows.get(i);
            rowHeight = rowHeights.get(i);
            rowWidth = rowWidths.get(i);

            // other alignment values keep the current left position
            switch (alignment) {
                case ALIGN_UNSET:
                case ALIGN_LEFT:
                    nextLineLeft = getPaddingLeft();
                    break;
                case ALIGN_RIGHT:
                    // Example: rootWidth 500, row width 300 and right padding 20 give a start of
                    // 180.
                    nextLineLeft = rootWidth - rowWidth - getPaddingRight();
                    break;
            }

            int viewCnt = currentRow.size();
            for (int j = 0; j < viewCnt; j ++) {
                View child = currentRow.get(j);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                // Margins offset the child inside its slot; children sit at the top of their row,
                // not centered in it.
                rowCursorX = nextLineLeft + lp.leftMargin;
                rowCursorY = nextLineTop + lp.topMargin;

                child.layout(rowCursorX, rowCursorY,
                        rowCursorX + child.getMeasuredWidth(),
                        rowCursorY + child.getMeasuredHeight()
                );

                // Advances by the same width plus margins that was summed into rowWidth, so a
                // right-aligned row ends exactly at rootWidth minus the right padding.
                nextLineLeft += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            nextLineTop += rowHeight;
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = 0;
        int measuredHeight = 0;

        int resW = MeasureSpec.getSize(widthMeasureSpec);
        int resH = MeasureSpec.getSize(heightMeasureSpec);
        int resModeW = MeasureSpec.getMode(widthMeasureSpec);
        int resModeH = MeasureSpec.getMode(heightMeasureSpec);

        int childCnt = getChildCount();
        int rowWidth = 0;
        int rowHeight = 0;
        for (int i = 0; i < childCnt; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                // The last-row totals are normally added only when the last child is processed; if
                // the last child is GONE, they are added here instead.
                if (i == childCnt - 1) {
                    measuredWidth = Math.max(rowWidth, measuredWidth);
                    measuredHeight += rowHeight;
                }
                continue;
            }

            // measureChild uses the parent spec minus this layout's padding; the margins set below
            // are not deducted.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // The layout's uniform margins replace any margins the child had, such as ones from
            // XML; onLayout reads these values.
            int lpLeftMargin = horizontalMargin;
            int lpRightMargin = horizontalMargin;
            int lpTopMargin = verticalMargin;
            int lpBottomMargin = verticalMargin;

            lp.leftMargin = lpLeftMargin;
            lp.rightMargin = lpRightMargin;
            lp.topMargin = lpTopMargin;
            lp.bottomMargin = lpBottomMargin;

            // Example: an 80 px wide child with horizontalMargin 10 takes up 100 px of the row.
            int childWidth = child.getMeasuredWidth() + lpLeftMargin + lpRightMargin;
            int childHeight = child.getMeasuredHeight() + lpTopMargin + lpBottomMargin;

            // Example: 300 px available, 200 used and a 100 px child give 300, which is not over
            // the limit, so the child stays on this row.
            if (rowWidth + childWidth > resW - getPaddingLeft() - getPaddingRight()) {
                // new line
                measuredWidth = Math.max(measuredWidth, rowWidth);
                measuredHeight += rowHeight;
                rowWidth = childWidth;
                rowHeight = childHeight;
            } else {
                rowWidth += childWidth;
                rowHeight = Math.max(rowHeight, childHeight);
            }


            if (i == childCnt - 1) {
                measuredWidth = Math.max(rowWidth, measuredWidth);
                measuredHeight += rowHeight;
            }
        }

        // Unless the parent fixed the width, the widest row plus the horizontal padding is
        // reported.
        if (resModeW != MeasureSpec.EXACTLY) {
            resW = measuredWidth + getPaddingLeft() + getPaddingRight();
        }

        if (resModeH != MeasureSpec.EXACTLY) {
            resH = measuredHeight + getPaddingTop() + getPaddingBottom();
        }

        setMeasuredDimension(resW, resH);
    }

    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    public void setHorizontalMargin(int horizontalMargin) {
        this.horizontalMargin = horizontalMargin;
        // Margins are applied only in onMeasure, so a new layout pass is needed for the change to
        // show.
        requestLayout();
    }

    public void setVerticalMargin(int verticalMargin) {
        this.verticalMargin = verticalMargin;
        requestLayout();
    }

    public void setTextColor(int colorRes) {
        // Only stores the value; it affects labels created by later setTextList calls, not labels
        // that already exist.
        this.textColorRes = colorRes;
    }

    /** Replaces the children by one label per entry, showing its label name. */
    public void setTextList(List<ReviewDetailEntity> labels) {
        // Runs before the null check, so passing null leaves the layout empty.
        removeAllViews();
        if (labels == null) {
            return;
        }
        for (ReviewDetailEntity label : labels) {
            TextView textView = new TextView(getContext());
            textView.setText(label.getLabelName());
            // The size is in scaled pixels by default; the padding values below are raw pixels.
            textView.setTextSize(12);
            textView.setPadding(16, 6, 16, 6);
            textView.setBackgroundResource(R.drawable.bg_tagview);
            if (textColorRes != 0) {
                textView.setTextColor(getResources().getColor(textColorRes));
            }
            // The wrap-content params get their margins overwritten in onMeasure.
            addView(textView, generateDefaultLayoutParams());
        }
    }
}
