package com.lanrovex.mobile.belbeza.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A panel over a map that the user drags between three resting places: 1 = open (its top
 * topHeight dp below the parent's top), 2 = half the parent's height, 3 = low (only its head
 * shows). The callback decides whether a drag may start, so an inner list can scroll first.
 */
public class DragUpDownLinearLayout extends LinearLayout {

    public interface DragInterceptCallback {
        /**
         * @param isDown true for a downward drag
         * @return whether the panel may move
         */
        boolean canDragUp(boolean isDown);
    }

    /**
     * Height in dp left visible at location 3.
     */
    public static final int PEEK_HEIGHT_DP = 160;

    public int currentLocation = 1;
    private int topHeightDp = 0;
    private DragInterceptCallback interceptCallBack;
    private final int touchSlop;
    private float downY;
    private float downTranslation;
    private boolean dragging;

    public DragUpDownLinearLayout(Context context) {
        this(context, null);
    }

    public DragUpDownLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setTopHeight(int topHeightDp) {
        this.topHeightDp = topHeightDp;
    }

    public void setInterceptCallBack(DragInterceptCallback callback) {
        this.interceptCallBack = callback;
    }

    /**
     * Moves the panel to location 1, 2 or 3.
     */
    public void setLocation(int location) {
        currentLocation = location;
        animate().translationY(offsetOf(location)).setDuration(200).start();
    }

    private float dp(int value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private int parentHeight() {
        View parent = (View) getParent();
        return parent != null ? parent.getHeight() : getHeight();
    }

    /**
     * The panel's translation at a location, measured from its laid-out top.
     */
    private float offsetOf(int location) {
        float top;
        if (location == 1) {
            top = dp(topHeightDp);
        } else if (location == 2) {
            top = parentHeight() / 2f;
        } else {
            top = parentHeight() - dp(PEEK_HEIGHT_DP);
        }
        return top - getTop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                downTranslation = getTranslationY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - downY;
                if (Math.abs(dy) > touchSlop) {
                    boolean isDown = dy > 0;
                    dragging = interceptCallBack == null || interceptCallBack.canDragUp(isDown);
                    return dragging;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                downTranslation = getTranslationY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float translation = downTranslation + event.getRawY() - downY;
                translation = Math.max(offsetOf(1), Math.min(offsetOf(3), translation));
                setTranslationY(translation);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                setLocation(nearestLocation(getTranslationY()));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int nearestLocation(float translation) {
        int nearest = 1;
        float best = Float.MAX_VALUE;
        for (int location = 1; location <= 3; location++) {
            float distance = Math.abs(offsetOf(location) - translation);
            if (distance < best) {
                best = distance;
                nearest = location;
            }
        }
        return nearest;
    }
}
