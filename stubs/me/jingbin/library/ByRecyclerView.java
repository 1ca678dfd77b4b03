// Stand-in for ByRecyclerView (me.jingbin.library, not served): a RecyclerView with refresh/load-more state and an empty view.
package me.jingbin.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Unlike the library, this stub adds no pull-to-refresh header or load-more footer views, so a
 * refresh starts only through setRefreshing, and load-more fires when a downward scroll reaches
 * the bottom.
 */
public class ByRecyclerView extends RecyclerView {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean refreshing;
    private boolean refreshEnabled = true;
    private boolean loadingMore;
    private boolean loadMoreEnd;
    private View emptyView;
    private boolean emptyViewEnabled;
    private boolean emptyViewShown;

    public ByRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public ByRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !canScrollVertically(1)) {
                    requestLoadMore();
                }
            }
        });
    }

    private void requestLoadMore() {
        if (onLoadMoreListener != null && !loadingMore && !loadMoreEnd && !refreshing) {
            loadingMore = true;
            onLoadMoreListener.onLoadMore();
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        this.refreshEnabled = enabled;
    }

    /** Starts or ends a refresh; starting one tells the refresh listener. */
    public void setRefreshing(boolean refreshing) {
        boolean start = refreshing && !this.refreshing;
        this.refreshing = refreshing;
        if (start) {
            loadMoreEnd = false;
            if (refreshEnabled && onRefreshListener != null) {
                onRefreshListener.onRefresh();
            }
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /** Load-more is done and more may follow. */
    public void loadMoreComplete() {
        loadingMore = false;
    }

    /** Load-more is done and nothing more follows. */
    public void loadMoreEnd() {
        loadingMore = false;
        loadMoreEnd = true;
    }

    public void setEmptyView(View emptyView) {
        if (emptyViewShown) {
            hideEmptyView();
        }
        this.emptyView = emptyView;
        updateEmptyView();
    }

    public void setEmptyViewEnabled(boolean enabled) {
        this.emptyViewEnabled = enabled;
        updateEmptyView();
    }

    private void updateEmptyView() {
        boolean show = emptyViewEnabled && emptyView != null;
        if (show && !emptyViewShown) {
            getOverlay().add(emptyView);
            emptyViewShown = true;
            layoutEmptyView();
        } else if (!show && emptyViewShown) {
            hideEmptyView();
        }
    }

    private void hideEmptyView() {
        getOverlay().remove(emptyView);
        emptyViewShown = false;
    }

    private void layoutEmptyView() {
        int width = getWidth();
        int height = getHeight();
        emptyView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        emptyView.layout(0, 0, width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (emptyViewShown) {
            layoutEmptyView();
        }
    }
}
