// Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview, not served): a RecyclerView that asks for more rows at its end.
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Only scrolling down past the last row asks for more, and setPullRefreshEnabled just stores its
 * flag, so onRefresh is never called here, unlike the library, which shows a pull-to-refresh
 * header.
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMore;
    private boolean noMore;

    public XRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public XRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && !canScrollVertically(1) && loadingListener != null && !loadingMore && !noMore) {
                    loadingMore = true;
                    loadingListener.onLoadMore();
                }
            }
        });
    }

    public void setLoadingListener(LoadingListener listener) {
        this.loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        this.pullRefreshEnabled = enabled;
    }

    public void setNoMore(boolean noMore) {
        loadingMore = false;
        this.noMore = noMore;
    }

    /** A fresh list may load more again. */
    public void reset() {
        setNoMore(false);
    }

    public void loadMoreComplete() {
        loadingMore = false;
    }
}
