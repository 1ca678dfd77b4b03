/*
 * Keeps a currentItem index and shows visibleItems rows as child views, rebuilding them from the
 * adapter whenever the index, adapter, row count or cyclic flag changes. rebuildItems passes the
 * current rows to the WheelRecycler with an empty ItemRange, then adds visibleItems rows starting
 * visibleItems/2 above the current item, and dims all but the middle row. onTouchEvent tells a
 * drag from a tap using the touch slop. A drag turns each whole row height of finger travel into a
 * setCurrentItem call, and a tap selects the row under the finger. setCurrentItem clamps or wraps
 * the index and notifies the changing listeners.
 */
package com.lanrovex.mobile.belbeza.widget.weelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import app.wheel.ItemRange;
import app.wheel.OnWheelChangedListener;
import app.wheel.OnWheelClickListener;
import app.wheel.OnWheelScrollListener;
import app.wheel.WheelRecycler;
import wheeladapter.AbstractWheelTextAdapter;

/**
 * A vertical picker wheel: shows visibleItems rows around the current item, which sits in the
 * middle; dragging moves the current item one row per row height, a tap on a row selects it.
 */
public class WheelView extends LinearLayout {

    private AbstractWheelTextAdapter viewAdapter;
    /**
     * With the default of 5 rows, the current item is child 2.
     */
    private int visibleItems = 5;
    private int currentItem = 0;
    private boolean cyclic = false;
    private final WheelRecycler recycler = new WheelRecycler(this);
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final List<OnWheelClickListener> clickingListeners = new ArrayList<>();
    /**
     * Distance in pixels the finger must move from the down point before the gesture counts as a
     * drag.
     */
    private final int touchSlop;
    /**
     * The y where the last whole-row step was taken. downY is fixed at ACTION_DOWN for the slop
     * test.
     */
    private float lastY;
    private float downY;
    /**
     * True from the moment the slop is crossed until ACTION_UP or ACTION_CANCEL.
     */
    private boolean scrolling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setVisibleItems(int count) {
        // With an even count, the current item sits below the centre: 4 rows give half 2, so it is
        // the third row.
        visibleItems = count;
        rebuildItems();
    }

    public AbstractWheelTextAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        this.viewAdapter = adapter;
        // Pulls the index back inside a shorter adapter. An empty adapter gives 0.
        if (adapter != null && currentItem >= adapter.getItemsCount()) {
            currentItem = Math.max(0, adapter.getItemsCount() - 1);
        }
        // Drops the cached rows and children of the previous adapter so they are not reused for
        // the new one.
        recycler.clearAll();
        removeAllViews();
        rebuildItems();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        rebuildItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Selects an item (clamped to the items, or wrapped on a cyclic wheel) and tells the changing
     * listeners when it moved.
     */
    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        int count = viewAdapter.getItemsCount();
        if (cyclic) {
            // The double modulo wraps negative indexes: -1 on 10 items gives -1 + 10 = 9, then 9 %
            // 10 = 9.
            index = ((index % count) + count) % count;
        } else {
            // Out-of-range indexes stop at the ends: 12 on 10 items gives 9.
            index = Math.max(0, Math.min(count - 1, index));
        }
        // The same index only redraws the rows. No listener is called.
        if (index == currentItem) {
            rebuildItems();
            return;
        }
        int old = currentItem;
        currentItem = index;
        rebuildItems();
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, currentItem);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickListener listener) {
        clickingListeners.add(listener);
    }

    private void rebuildItems() {
        if (viewAdapter == null) {
            return;
        }
        int half = visibleItems / 2;
        // Example: 5 rows with the current item 7 show items 5 to 9, with 7 in the middle.
        int first = currentItem - half;
        recycler.recycleItems(this, first, new ItemRange(0, 0));
        for (int i = 0; i < visibleItems; i++) {
            int index = first + i;
            int count = viewAdapter.getItemsCount();
            // On a non-cyclic wheel the index may be negative or past the last item. Those rows
            // become blank.
            int shown = cyclic && count > 0 ? ((index % count) + count) % count : index;
            // Rows outside the items take the recycler's empty view instead of a cached item view.
            View cached = shown >= 0 && shown < count ? recycler.getCachedItem() : recycler.getEmptyItem();
            // A null result is handled as a row past either end.
            View item = viewAdapter.getItem(shown, cached, this);
            if (item == null) {
                // Rows past either end keep the height of a real row but stay blank.
                item = count > 0 ? viewAdapter.getItem(0, cached, this) : null;
                if (item == null) {
                    item = new View(getContext());
                }
                item.setVisibility(INVISIBLE);
            } else {
                item.setVisibility(VISIBLE);
            }
            // All rows except the middle one are drawn at half opacity.
            item.setAlpha(i == half ? 1f : 0.5f);
            addView(item);
        }
    }

    private int rowHeight() {
        // Uses the laid-out height of the first row. Before layout, the view height is split
        // evenly and kept at least 1 px, so that onTouchEvent never divides by zero.
        return getChildCount() > 0 && getChildAt(0).getHeight() > 0
                ? getChildAt(0).getHeight() : Math.max(1, getHeight() / Math.max(1, visibleItems));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                // Keeps a scrolling parent from stealing the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // The scrolling listeners are told once per gesture, when the finger first moves
                // past the slop.
                if (!scrolling && Math.abs(event.getY() - downY) > touchSlop) {
                    scrolling = true;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                if (scrolling) {
                    float dy = event.getY() - lastY;
                    // The cast truncates, so a partial row carries over. With a row height of 40
                    // and dy of 95, the wheel moves 2 rows, lastY advances 80, and the remaining
                    // 15 counts toward the next move.
                    int rows = (int) (dy / rowHeight());
                    if (rows != 0) {
                        lastY += rows * rowHeight();
                        // Moving the finger down (positive dy) selects an earlier item, so the
                        // content follows the finger.
                        setCurrentItem(currentItem - rows);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // Turns the tap into a row index from the top, offset from the middle. With 5
                    // rows of 40 px, current item 7 and a tap at y 130, row 3 gives 7 + 3 - 2 = 8.
                    int tapped = currentItem + (int) (event.getY() / rowHeight()) - visibleItems / 2;
                    setCurrentItem(tapped);
                    // Receives the index after clamping or wrapping, even when the tapped row is
                    // already the current one.
                    for (OnWheelClickListener listener : clickingListeners) {
                        listener.onClicked(this, currentItem);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
