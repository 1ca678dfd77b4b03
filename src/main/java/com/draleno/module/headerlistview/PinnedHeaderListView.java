/*
 * ListView that keeps a floating section header as a sibling view in its parent FrameLayout. After
 * every layout, it asks the adapter, if it implements PinnedHeaderAdapter, for the state of the
 * first visible data row. From that state it hides the header, shows it at the top, or shifts it
 * up through its top margin, so the next section appears to push it away. dispatchDraw then turns
 * headerVisible into the header's visibility. setPinnedHeader needs the list to already sit in a
 * FrameLayout.
 */
package com.draleno.module.headerlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

public class PinnedHeaderListView extends ListView {

    /**
     * Positions exclude the list's own header rows; this class always passes 0 as the alpha.
     */
    public interface PinnedHeaderAdapter {
        int STATE_HIDDEN = 0;
        int STATE_VISIBLE = 1;
        int STATE_PUSHED_UP = 2;

        int getPinnedHeaderState(int position);

        void configurePinnedHeader(View v, int position, int alpha);
    }

    public ListAdapter adapter;
    public View pinnedHeader;
    public int headerWidth;
    public int headerHeight;
    public FrameLayout.LayoutParams headerLayoutParams;
    /** 是否展示hreader */
    public boolean headerVisible = true;

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设定Adapter
     * @param adapter 设定Adapter
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // The raw adapter is kept because ListView may wrap it when header views exist, which
        // would break the instanceof check.
        this.adapter = adapter;
    }

    /**
     * 更新悬浮 Header
     * @param firstVisibleItem 第一个可见项的位置
     */
    public void updatePinnedHeader(int firstVisibleItem) {
        if (pinnedHeader == null) {
            return;
        }

        if (!(adapter instanceof PinnedHeaderAdapter)) {
            return;
        }

        // The cast relies on the FrameLayout params that setPinnedHeader uses when adding the
        // header.
        if (headerLayoutParams == null) {
            headerLayoutParams = (FrameLayout.LayoutParams) pinnedHeader.getLayoutParams();
        }

        // Converts a list position to an adapter position. With 2 header views and first visible
        // position 1, the result is -1, which is clamped to 0.
        firstVisibleItem -= getHeaderViewsCount();

        if (firstVisibleItem < 0) {
            firstVisibleItem = 0;
        }

        int section = firstVisibleItem;
        int pinnedHeaderState = ((PinnedHeaderAdapter) adapter).getPinnedHeaderState(section);
        switch (pinnedHeaderState) {
            case PinnedHeaderAdapter.STATE_HIDDEN:
                headerVisible = false;
                break;
            case PinnedHeaderAdapter.STATE_VISIBLE: {
                int firstVisibleItemNew = getFirstVisiblePosition();
                int top = -1;
                if (getChildAt(0) != null) {
                    top = getChildAt(0).getTop();
                }
                // At the very top, with the first row flush, the real section header is on screen,
                // so the floating one is hidden. With no children, top stays -1 and the header is
                // shown.
                if (firstVisibleItemNew == 0 && top == 0) {
                    headerVisible = false;
                } else {
                    ((PinnedHeaderAdapter) adapter).configurePinnedHeader(pinnedHeader, section, 0);
                    headerVisible = true;
                    // Clears any offset left by an earlier push-up.
                    if (headerLayoutParams.topMargin != 0) {
                        headerLayoutParams.topMargin = 0;
                        pinnedHeader.setLayoutParams(headerLayoutParams);
                    }
                }
                break;
            }
            case PinnedHeaderAdapter.STATE_PUSHED_UP: {
                int firstVisibleItemNew = getFirstVisiblePosition();
                int top = getChildAt(0).getTop();
                if (firstVisibleItemNew == 0 && top == 0) {
                    headerVisible = false;
                } else {
                    ((PinnedHeaderAdapter) adapter).configurePinnedHeader(pinnedHeader, section, 0);
                    headerVisible = true;
                    View firstView = getChildAt(0);
                    if (firstView != null) {
                        int bottom = firstView.getBottom();
                        int headerHeight = pinnedHeader.getHeight();
                        int y;
                        // Example: bottom 30, divider 2 and header height 50 give 32 < 50, so y =
                        // -18 and the header slides up 18 px. Once the row bottom plus divider
                        // reaches the header height, y is 0.
                        if (bottom + getDividerHeight() < headerHeight) {
                            y = (bottom + getDividerHeight() - headerHeight);
                        } else {
                            y = 0;
                        }
                        // The margin is only rewritten when it changes, which avoids a relayout on
                        // every pass.
                        if (pinnedHeader.getTop() != y) {
                            headerLayoutParams.topMargin = y;
                            pinnedHeader.setLayoutParams(headerLayoutParams);
                        }
                    }
                }
                break;
            }
        }
        pinnedHeader.invalidate();
    }

    /**
     * 描绘悬浮 Header
     * @param canvas 描绘的畫布
     */
    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        try {
            // Visibility is applied at draw time from headerVisible, and only while the adapter
            // implements PinnedHeaderAdapter.
            if (pinnedHeader != null && headerVisible) {
                if (adapter != null && adapter instanceof PinnedHeaderAdapter) {
                    pinnedHeader.setVisibility(VISIBLE);
                } else {
                    pinnedHeader.setVisibility(GONE);
                }
            } else if (pinnedHeader != null) {
                pinnedHeader.setVisibility(GONE);
            }
        } catch (Exception e) {

        }
    }

    /**
     * @param b 是否改變大小
     * @param l 左
     * @param t 上
     * @param r 右
     * @param b1 下
     */
    @Override
    public void onLayout(boolean b, int l, int t, int r, int b1) {
        super.onLayout(b, l, t, r, b1);

        if (pinnedHeader != null) {
            // Called after every layout pass, including the one requested by setPinnedHeader.
            updatePinnedHeader(getFirstVisiblePosition());
        }
    }

    /**
     * 设定悬浮 Header
     * @param pinnedHeader 悬浮 Header
     */
    public void setPinnedHeader(View pinnedHeader) {
        // Only the first header is accepted; later calls are ignored.
        if (this.pinnedHeader == null) {
            this.pinnedHeader = pinnedHeader;
            this.pinnedHeader.setFocusable(true);
            this.pinnedHeader.setFocusableInTouchMode(true);
            // An empty click listener makes the header clickable, so it takes taps instead of the
            // rows beneath it.
            this.pinnedHeader.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // The parent must be a FrameLayout or the cast fails; the header is added after the
            // list, so it sits above it.
            ViewGroup parent = (FrameLayout) this.getParent();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            parent.addView(this.pinnedHeader, params);
            requestLayout();
        }
    }
}
