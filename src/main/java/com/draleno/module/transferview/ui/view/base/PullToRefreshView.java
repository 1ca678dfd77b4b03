/*
 * Turns a ListView into a pull-to-refresh list with a load-more footer. onTouchEvent measures a
 * drag that began with the list at its top and divides it by RATIO. It then walks the shared state
 * field through RESET, PULL_TO_REFRESH and RELEASE_TO_REFRESH, moving the subclass header through
 * updateHeaderView. Releasing past the threshold sets REFRESHING, which calls the refresh
 * listener. An internal scroll listener, installed in the constructor, forwards callbacks to any
 * caller's listener and sets LOAD_MORE when scrolling stops at the bottom; the completion methods
 * return state to RESET.
 */
package com.draleno.module.transferview.ui.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 支持下拉刷新、上拉加载更多的ListView
 */

public abstract class PullToRefreshView extends ListView {

    public final String TAG = "PullToRefreshView";
    /**
     * Stored in lastMotionY when a gesture did not start with the list at its top, so ACTION_MOVE
     * hands those events straight to ListView.
     */
    public static final int INVALID_POINT = -999;

    /**
     * The scroll listener sets LOAD_MORE only while this is true; setLoadMoreEnable sets it and
     * onNoMoreData clears it.
     */
    private boolean isLoadMoreEnable;

    /**
     * True while the current gesture counts as a pull; cleared on ACTION_UP and ACTION_CANCEL.
     */
    private boolean isPullToRefreshing;

    /**
     * Y of the down event, in pixels, that each move's offset is measured from.
     */
    private int lastMotionY;

    /**
     * 触摸位移缩小系数
     */
    public static final int RATIO = 2;

    /**
     * The first four values drive the pull header, LOAD_MORE marks a footer load in progress, and
     * the two DATA_ values are footer outcomes handled in setState.
     */
    public static final int PULL_TO_REFRESH = 1;
    public static final int RELEASE_TO_REFRESH = 0;
    public static final int REFRESHING = 2;
    public static final int RESET = 3;
    public static final int LOAD_MORE = 4;

    public static final int DATA_EMPTY = 5;
    public static final int DATA_NO_MORE = 6;


    /**
     * Set once baseFootView is attached through addFooterView, so repeated setLoadMoreEnable(true)
     * calls do not add it twice; removeFooterView clears it.
     */
    private boolean isFooterViewAdded = false;
    private BaseFootView baseFootView;
    public int state = RESET;
    private OnRefreshListener refreshListener;
    /**
     * Outside scroll listener; setOnScrollListener stores it here instead of replacing the
     * internal one, which forwards every callback to it.
     */
    private AbsListView.OnScrollListener otherScrollListener;
    private OnLoadMoreListener onLoadMoreListener;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }


    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullToRefreshView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // onScrollListener is already initialized here, because field initializers run right after
        // the super constructor returns.
        setOnScrollListener(onScrollListener);
    }


    /**
     * 取消事件
     */
    private void cancelEvent(MotionEvent ev) {
        // The copy keeps the original's coordinates and pointer index but is marked ACTION_CANCEL.
        // Passing it through this class's onTouchEvent runs the cancel branch: PULL_TO_REFRESH
        // resets, RELEASE_TO_REFRESH starts refreshing and isPullToRefreshing clears, before
        // ListView sees the cancel. The copy comes from a pool, so it is recycled.
        MotionEvent obtain = MotionEvent.obtain(ev);
        obtain.setAction(MotionEvent.ACTION_CANCEL | (ev.getActionIndex() << MotionEvent.ACTION_POINTER_INDEX_SHIFT));
        onTouchEvent(obtain);
        obtain.recycle();
    }


    /**
     * Subclasses return true to have each pulling move cancelled and consumed here, so ListView
     * does not scroll during the pull.
     */
    public boolean isDragForbidden() {
        return false;
    }

    /**
     * Offset, in the same RATIO-divided units as onTouchEvent's offset, at which a release starts
     * a refresh.
     */
    public abstract int isReadyToRefreshSize();

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Position 0 counts header views, so a pull starts only when the first header or
                // row is on screen; otherwise the whole gesture is plain scrolling.
                if (getFirstVisiblePosition() == 0 && !isPullToRefreshing) {
                    isPullToRefreshing = true;
                    lastMotionY = (int) ev.getY();
                } else {
                    isPullToRefreshing = false;
                    lastMotionY = INVALID_POINT;
                    return super.onTouchEvent(ev);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (lastMotionY == INVALID_POINT) {
                    return super.onTouchEvent(ev);
                }
                int distance = (int) ev.getY();


                // Example: down at y=100 and a move to y=260 give (260-100)/2 = 80; dragging
                // upward gives negative offsets.
                int offset = (distance - lastMotionY) / RATIO;
                //未处于下拉状态且列表位于顶部时开始下拉
                if (!isPullToRefreshing && getFirstVisiblePosition() == 0) {
                    isPullToRefreshing = true;
                    //重置基点，使偏移量相对于本次开始下拉的位置
                    lastMotionY = (int) ev.getY();
                }

                // With isReadyToRefreshSize() at 60 and state RESET, offset 80 goes to
                // PULL_TO_REFRESH. The next move at 80 or more goes to RELEASE_TO_REFRESH, because
                // the PULL check runs before the RESET check. Each event therefore moves at most
                // one step forward, while a drag back to 0 or below resets at once.
                if (state != REFRESHING && isPullToRefreshing) {
                    if (state == RELEASE_TO_REFRESH) {
                        if ((offset < isReadyToRefreshSize()) && (offset > 0)) {
                            setState(PULL_TO_REFRESH);
                        } else if (offset <= 0) {
                            setState(RESET);
                        }
                    }
                    if (state == PULL_TO_REFRESH) {
                        if (offset >= isReadyToRefreshSize()) {
                            setState(RELEASE_TO_REFRESH);
                        } else if (offset <= 0) {
                            setState(RESET);
                        }
                    }

                    if (state == RESET && (offset > 0)) {
                        setState(PULL_TO_REFRESH);
                    }
                    // Header offset runs from -size (hidden) at offset 0 to 0 at the threshold
                    // while pulling; once past the threshold it is the distance beyond it, e.g.
                    // 80-60 = 20.
                    if (state == PULL_TO_REFRESH) {
                        updateHeaderView(isReadyToRefreshSize() * -1 + offset);
                    } else if (state == RELEASE_TO_REFRESH) {
                        updateHeaderView(offset - isReadyToRefreshSize());
                    }

                    if (isDragForbidden()) {
                        cancelEvent(ev);
                        return true;
                    }
                }
                break;

            // A pull released short of the threshold resets, and one past it sets REFRESHING; a
            // refresh already running is left alone.
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (state != REFRESHING) {
                    if (state == PULL_TO_REFRESH) {
                        setState(RESET);
                    }
                    if (state == RELEASE_TO_REFRESH) {
                        //触发刷新
                        setState(REFRESHING);
                    }
                }
                isPullToRefreshing = false;
                break;
            default:
                break;
        }

        // Apart from the early returns and a forbidden drag, ListView also gets each event, so
        // scrolling and clicks keep working while the header moves.
        return super.onTouchEvent(ev);
    }


    /**
     * The field is assigned before the hook runs, so hooks and listeners already see the new
     * state. DATA_EMPTY hides the footer and ends in RESET through onRefreshComplete. DATA_NO_MORE
     * keeps its value and only changes the footer.
     */
    public void setState(int eState) {
        state = eState;
        switch (state) {
            case RELEASE_TO_REFRESH:
                onReleaseToRefresh();
                break;
            case PULL_TO_REFRESH:
                onPullToRefresh();
                break;
            case REFRESHING:
                onRefresh();
                break;
            case RESET:
                onReset();
                break;
            case LOAD_MORE:
                onLoadMore();
                break;
            case DATA_EMPTY:
                if (getLoadingFootView() != null) {
                    getLoadingFootView().hide();
                }
                onRefreshComplete();
                break;
            case DATA_NO_MORE:
                if (getLoadingFootView() != null) {
                    getLoadingFootView().showNoMoreData();
                }
                break;
        }
    }


    /**
     * Only records the footer; setLoadMoreEnable or onNoMoreData attaches it.
     */
    public void addLoadingFooterView(BaseFootView mBaseFootView) {
        baseFootView = mBaseFootView;
    }


    public BaseFootView getLoadingFootView() {
        return baseFootView;
    }


    @Override
    public boolean removeFooterView(View v) {
        if (v != null && v.equals(baseFootView)) {
            isFooterViewAdded = false;
        }
        return super.removeFooterView(v);
    }

    @Override
    public void addFooterView(View v) {
        // baseFootView is attached only if neither the flag nor an existing parent shows it is
        // already in place; other views pass straight through.
        if (baseFootView != null && v.equals(baseFootView)) {
            if (!isFooterViewAdded && baseFootView.getParent() == null) {
                super.addFooterView(v);
                isFooterViewAdded = true;
            }
        } else {
            super.addFooterView(v);
        }
    }


    @Override
    public void onDetachedFromWindow() {
        if (baseFootView != null) {
            baseFootView.hide();
        }
        if (getBaseDrawable() != null) {
            getBaseDrawable().stop();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void addHeaderView(View v) {
        super.addHeaderView(v);
        // The header is re-added through the three-argument overload, which this class does not
        // override, so there is no recursion. Null data and isSelectable false make the row
        // unselectable, and header dividers are turned off.
        if (getHeaderView() != null && getHeaderView().equals(v) && getHeaderView().getParent() != null) {
            this.removeHeaderView(getHeaderView());
            this.addHeaderView(getHeaderView(), null, false);
            this.setHeaderDividersEnabled(false);
        }
    }

    /**
     * 返回首个可见子视图顶部被滚出的距离，完全显示时为0
     */
    public int getFirstVisibleViewTop() {
        // Child 0 is the first laid-out row, and its top goes negative as it scrolls off; a top of
        // -35 returns 35. An empty list has no child and returns 0.
        View firstVisibleItemView = this.getChildAt(0);
        if (firstVisibleItemView == null) {
            return 0;
        }
        return -firstVisibleItemView.getTop();
    }

    public void onRefreshing() {
    }

    public void onPullToRefresh() {
    }

    public void onReleaseToRefresh() {
    }

    /**
     * Going to RESET calls onReset; failure takes the same path.
     */
    public void onRefreshComplete() {
        setState(RESET);
    }

    public void onRefreshFailed() {
        setState(RESET);
    }

    public void onNoMoreData() {
        // The state is left unchanged; only load-more triggering stops and the footer switches to
        // its no-more message, attached first if needed.
        isLoadMoreEnable = false;
        if (baseFootView != null) {
            if (baseFootView.getParent() == null) {
                addFooterView(baseFootView);
            }
            baseFootView.showNoMoreData();
        }
    }

    public void onReset() {
    }

    /**
     * Reached through setState(REFRESHING). The state stays REFRESHING until onRefreshComplete or
     * onRefreshFailed, which blocks further pull handling.
     */
    public void onRefresh() {
        onRefreshing();
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    public void onLoadMore() {
        if (onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore();
        }
    }

    /**
     * Leaving LOAD_MORE lets the scroll listener trigger load-more again.
     */
    public void onLoadingMoreComplete() {
        setState(RESET);
    }

    public void onLoadingMoreFailed() {
        setState(RESET);
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    @Override
    public void setOnScrollListener(OnScrollListener otherScrollListener) {
        // Only the internal listener reaches ListView, so callers cannot displace load-more
        // detection.
        if (otherScrollListener == onScrollListener) {
            super.setOnScrollListener(otherScrollListener);
        } else {
            this.otherScrollListener = otherScrollListener;
        }
    }

    public void setonRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void updateHeaderView(int moveY) {
    }

    public abstract View getHeaderView();

    public abstract BaseDrawable getBaseDrawable();

    private int getRealVisibleItemCount(int visibleItemCount) {
        // Example: 5 visible rows with 1 header and 1 footer leave 3 data rows.
        return visibleItemCount - getHeaderViewsCount() - getFooterViewsCount();
    }


    public void setLoadMoreEnable(boolean enable) {
        isLoadMoreEnable = enable;
        // Enabling attaches the footer and shows its loading view, and disabling detaches it;
        // without a footer only the flag changes.
        if (isLoadMoreEnable && baseFootView != null) {
            addFooterView(baseFootView);
        } else {
            if (baseFootView != null) {
                removeFooterView(baseFootView);
            }
        }

        if (baseFootView != null && isLoadMoreEnable) {
            baseFootView.showLoadingMore();
        }
    }

    /**
     * 滑动监听器，用以实现加载更多
     */
    private final OnScrollListener onScrollListener = new OnScrollListener() {

        // Latest onScroll values, kept because onScrollStateChanged gets no positions to test for
        // the bottom.
        int firstVisibleItem;
        int totalItemCount;
        int visibleItemCount;
        boolean isInBottom = false;

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                             int totalItemCount) {
            if (otherScrollListener != null) {
                otherScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
            }
            this.firstVisibleItem = firstVisibleItem;
            this.visibleItemCount = visibleItemCount;
            this.totalItemCount = totalItemCount;
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (otherScrollListener != null) {
                otherScrollListener.onScrollStateChanged(view, scrollState);
            }
            new StringBuilder().append("onScrollStateChanged scrollState ").append(scrollState);
            if (scrollState == SCROLL_STATE_IDLE) {
                // Bottom means the last item is on screen: first 10, visible 8 and total 18 give
                // 10+8 = 18. Load-more also needs the flag, a listener, a state other than
                // LOAD_MORE and at least one visible row that is not a header or footer.
                isInBottom = (firstVisibleItem + visibleItemCount == totalItemCount);
                if (isLoadMoreEnable && onLoadMoreListener != null) {
                    if (isInBottom && state != LOAD_MORE) {
                        if (getRealVisibleItemCount(visibleItemCount) > 0) {
                            setState(LOAD_MORE);
                        }
                    }
                }
                new StringBuilder().append("onScroll firstVisibleItem ").append(firstVisibleItem).append(", visibleItemCount ").append(visibleItemCount).append(", totalItemCount ").append(totalItemCount);
            }
        }
    };
}
