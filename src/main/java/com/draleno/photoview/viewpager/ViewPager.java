/*
 * Lays out its children side by side, each one the pager's full width and height, and shows one
 * page at a time by scrolling the group horizontally. While a finger drags, the view scrolls
 * directly with it. On release, the page changes by one if the drag was longer than a quarter of
 * the width. The change is animated through the shared Scroller, and computeScroll advances it
 * frame by frame. currentItem and the last touch coordinates are shared between the intercept and
 * touch handlers, and the listener is told the page index on every scrollToItem call, including
 * the one each layout pass makes.
 */
package com.draleno.photoview.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Scroller;

import adapter.ItemAdapter;

/**
 * A simple ViewPager in its simplest form
 */
public class ViewPager extends ViewGroup {
    public Context context;
    public Scroller scroller;
    public int currentItem = 0;
    public int lastTouchX = 0;

	public int lastTouchY=0;
	public ItemAdapter adapter;
    public OnItemSelectedListener listener;


	public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initScroller();
    }

    public final void initScroller() {
        scroller = new Scroller(context);
    }


    public void setCurrentItem(int position) {
        scrollToItem(position, 250);
    }

    public void scrollToItem(int position, int duration) {
        // Clamps to 0..childCount-1. With no children the result is 0, so the scroll
        // target never becomes negative.
        currentItem = position <= getChildCount() - 1 ? position : getChildCount() - 1;
        currentItem = currentItem <= 0 ? 0 : currentItem;

        if (listener != null) {
            listener.onItemSelected(currentItem);
        }

        // The Scroller takes a distance, not a target, so this is the offset from the current
        // scroll; for example, width 1080, page 2 and scrollX 1500 give 2160 - 1500 = 660.
        int x = currentItem * getWidth() - getScrollX();
        scroller.startScroll(getScrollX(), 0, x, 0, duration);
        invalidate();
    }

    //继承ViewGroup需要重写之
    @Override
    public void computeScroll() {
        // computeScrollOffset stays true while the animation runs; invalidate triggers another
        // draw, which calls this method again until the Scroller finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }

    public OnItemSelectedListener getListener() {
        return listener;
    }

    /**
     * 水平滑动距离大于竖直滑动距离且超过25像素时拦截事件。
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean result = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // If a child consumes the down event, only this handler sees it, so these values
                // become the start point that onTouchEvent later measures against.
                lastTouchX = (int) event.getX();
                lastTouchY=(int)event.getY();
                // Down is never intercepted, so children still receive taps; once a move returns
                // true, the rest of the gesture goes to onTouchEvent.
                result = false;
                break;
            case MotionEvent.ACTION_MOVE:
                int xDistance = (int) Math.abs(event.getX() - lastTouchX);
                int yDistance = (int) Math.abs(event.getY() - lastTouchY);
                result = xDistance > yDistance && xDistance > 25;
                break;
        }
        return result;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // Child i spans i*width to (i+1)*width, so with width 1080 child 2 sits at 2160..3240.
            getChildAt(i).layout(i * getWidth(), 0, getWidth() + (i * getWidth()), getHeight());
        }
        // Re-aligns the scroll position to the current page after every layout with a short 10 ms
        // animation.
        scrollToItem(currentItem, 10);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            // Children get the pager's own measure specs, so each can fill a whole page.
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = (int) event.getX();
                // Stops any running page animation so the drag starts from where the content
                // currently is.
                scroller.forceFinished(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = (int) (lastTouchX - event.getX());
                dx += currentItem * getWidth();
                // Keeps the drag from scrolling before the first page or past the last one.
                dx = dx < 0 ? 0 : dx > (getChildCount() - 1) * getWidth() ? (getChildCount() - 1) * getWidth() : dx;
                scrollTo(dx, 0);
                break;

            case MotionEvent.ACTION_UP:
                // With width 1080 the threshold is 270. A finger moving left from 800 to 400 makes
                // lastTouchX - x = 400, so the next line advances one page; setCurrentItem then
                // clamps the index to the valid range.
                currentItem = event.getX() - lastTouchX > getWidth() / 4 ? currentItem - 1 : currentItem;
                currentItem = lastTouchX - event.getX() > getWidth() / 4 ? currentItem + 1 : currentItem;
                setCurrentItem(currentItem);
                break;
            default:
                break;
        }
        // Consuming every event keeps later move and up events coming to this view.
        return true;
    }

    /**
     * 设置适配器
     * @param adapter
     */
    public void setAdapter(ItemAdapter adapter) {
    	this.adapter=adapter;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            // Views are appended in adapter order, so child index equals adapter position;
            // existing children are not removed first.
            addView(adapter.getView(i, null, this));
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

     public void setSelection(int position){
    	 // Only stores the index, without clamping, scrolling or notifying; it takes effect when
    	 // onLayout next calls scrollToItem.
    	 this.currentItem=position;
     }

    // Listener
    public interface OnItemSelectedListener {
        public void onItemSelected(int position);
    }
}
