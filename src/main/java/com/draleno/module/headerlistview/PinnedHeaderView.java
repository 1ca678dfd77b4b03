/*
 * RelativeLayout that creates its own ListView as the first child and handles a pinned header
 * without adding it as a child. onMeasure measures the header, and onLayout places it at the top
 * and calls updatePinnedHeader. dispatchDraw draws it over the list while headerVisible is true
 * and the adapter implements PinnedHeaderViewAdapter. A push-up is done by laying out the header
 * at a negative y instead of changing margins.
 */
package com.draleno.module.headerlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;

public class PinnedHeaderView extends RelativeLayout {

    public interface PinnedHeaderViewAdapter {
        int STATE_HIDDEN = 0;
        int STATE_VISIBLE = 1;
        int STATE_PUSHED_UP = 2;

        /**
         * Receives the adapter position of the first visible row, after the list's header rows are
         * removed.
         */
        int getPinnedHeaderState(int section);

        void configurePinnedHeader(View v, int section, int alpha);
    }

    public ListAdapter adapter;
    public View pinnedHeader;
    public ListView listView;
    public int headerWidth;
    public int headerHeight;
    public boolean headerVisible = true;

    public PinnedHeaderView(Context context) {
        super(context);
        initListView(context);
    }

    public PinnedHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListView(context);
    }

    public PinnedHeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initListView(context);
    }

    /**
     * 設定Adapter
     * @param adapter listView的Adapter
     */
    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
        // The raw adapter is kept for the instanceof checks in updatePinnedHeader and
        // dispatchDraw.
        this.adapter = adapter;
    }

    /**
     * 更新懸浮Header
     * @param position 懸浮Header的参数位置
     */
    public void updatePinnedHeader(int position) {
        if (pinnedHeader == null) {
            return;
        }
        if (!(adapter instanceof PinnedHeaderViewAdapter)) {
            return;
        }
        // For example, with 1 header view, position 0 becomes -1 and is clamped to 0.
        position = position - listView.getHeaderViewsCount();
        if (position < 0) {
            position = 0;
        }
        int pinnedHeaderState = ((PinnedHeaderViewAdapter) adapter).getPinnedHeaderState(position);
        switch (pinnedHeaderState) {
            case PinnedHeaderViewAdapter.STATE_HIDDEN:
                headerVisible = false;
                break;
            case PinnedHeaderViewAdapter.STATE_VISIBLE: {
                int firstVisibleItem = listView.getFirstVisiblePosition();
                // With the ListView inserted at index 0, getChildAt(0) is the list itself, so top
                // is the list's offset in this layout, not the first row's.
                int top = getChildAt(0).getTop();
                if (firstVisibleItem == 0 && top == 0) {
                    headerVisible = false;
                } else {
                    ((PinnedHeaderViewAdapter) adapter).configurePinnedHeader(pinnedHeader, position, 0);
                    headerVisible = true;
                    // Resets the header to the top, undoing any earlier push-up.
                    pinnedHeader.layout(0, 0, headerWidth, headerHeight);
                }
                break;
            }
            case PinnedHeaderViewAdapter.STATE_PUSHED_UP: {
                int firstVisibleItem = listView.getFirstVisiblePosition();
                int top = getChildAt(0).getTop();
                if (firstVisibleItem == 0 && top == 0) {
                    headerVisible = false;
                } else {
                    ((PinnedHeaderViewAdapter) adapter).configurePinnedHeader(pinnedHeader, position, 0);
                    headerVisible = true;
                    View firstView = listView.getChildAt(0);
                    if (firstView != null) {
                        int bottom = firstView.getBottom();
                        int headerHeight = pinnedHeader.getHeight();
                        int y;
                        // Example: bottom 30, divider 2 and header height 50 give y = -18, so the
                        // header is laid out from -18 to 32.
                        if (bottom + listView.getDividerHeight() < headerHeight) {
                            y = (bottom + listView.getDividerHeight() - headerHeight);
                        } else {
                            y = 0;
                        }
                        if (pinnedHeader.getTop() != y) {
                            // this.headerHeight is the measured height, while the local
                            // headerHeight is the current height used to compute y.
                            pinnedHeader.layout(0, y, headerWidth, this.headerHeight + y);
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * 初始化ListView
     * @param context
     */
    public final void initListView(Context context) {
        // Inserted at index 0, so children inflated from XML come after it and draw above it.
        listView = new ListView(context);
        addView(listView, 0);
    }

    /**
     * 描绘悬浮 Header
     * @param canvas 描绘的畫布
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (pinnedHeader != null && headerVisible) {
            if (adapter != null && adapter instanceof PinnedHeaderViewAdapter) {
                // The header is drawn after the list and other children, so it appears on top of
                // them.
                drawChild(canvas, pinnedHeader, getDrawingTime());
            }
        }
    }

    /**
     * 重新測量大小
     * @param widthMeasureSpec 寬測量的大小
     * @param heightMeasureSpec 高测量的大小
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (pinnedHeader != null) {
            // Measured with the layout's own specs, so headerWidth and headerHeight are ready
            // before onLayout.
            measureChild(pinnedHeader, widthMeasureSpec, heightMeasureSpec);
            headerWidth = pinnedHeader.getMeasuredWidth();
            headerHeight = pinnedHeader.getMeasuredHeight();
        }
    }

    /**
     * @param b1 是否改變大小
     * @param l  左
     * @param t  上
     * @param r  右
     * @param b  下
     */
    @Override
    public void onLayout(boolean b1, int l, int t, int r, int b) {
        super.onLayout(b1, l, t, r, b);
        if (pinnedHeader != null) {
            // The header is placed at the top first; updatePinnedHeader may then shift it up.
            pinnedHeader.layout(0, 0, headerWidth, headerHeight);
            updatePinnedHeader(listView.getFirstVisiblePosition());
        }
    }

    /**
     * 设定悬浮 Header
     * @param pinnedHeader 悬浮 Header
     */
    public void setPinnedHeader(View pinnedHeader) {
        // Replaces any earlier header; requestLayout triggers the measure and layout passes that
        // size and place it.
        this.pinnedHeader = pinnedHeader;
        this.pinnedHeader.setFocusable(true);
        this.pinnedHeader.setFocusableInTouchMode(true);
        this.pinnedHeader.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        requestLayout();
    }
}
