/*
 * Extends ScrollView so that one outside listener learns of every scroll offset change: the
 * overridden onScrollChanged lets ScrollView finish its own handling first, then forwards the new
 * and old offsets unchanged.
 */
package com.belbeza.baseview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/***
 * 可监听滚动位置的 ScrollView：每次滚动把新旧偏移交给监听者。
 */
public class ObservableScrollView extends ScrollView {

    public interface OnObservableScrollViewListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    /**
     * Holds at most one listener; setting another replaces it, and setting null stops the
     * callbacks.
     */
    public OnObservableScrollViewListener onObservableScrollViewListener;

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnObservableScrollViewListener(OnObservableScrollViewListener listener) {
        this.onObservableScrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, scrolling still works and nothing is forwarded.
        if (onObservableScrollViewListener != null) {
            onObservableScrollViewListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
