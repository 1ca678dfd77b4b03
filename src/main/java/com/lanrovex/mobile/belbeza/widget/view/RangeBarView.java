/*
 * Draws a grey track with a theme-coloured segment and two round thumbs, and turns touches into
 * snapped values. setRange sets the bounds, the step and the listener, and puts both thumbs back
 * at the ends. xOf maps a value to a pixel and valueAt maps a pixel back to the nearest step;
 * onDraw and onTouchEvent share these two mappings. The thumb picked on ACTION_DOWN is kept for
 * the moves that follow, and the left value never passes the right one.
 */
package com.lanrovex.mobile.belbeza.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanrovex.mobile.belbeza.R;

/**
 * A bar with two thumbs that pick a range between min and max in whole steps; the listener gets
 * the two values whenever a thumb settles on another step.
 */
public class RangeBarView extends View {

    public interface OnRangeChangeListener {
        void onRangeChanged(int left, int right);
    }

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Cached once so that dp sizes (stroke, radius, height) can be turned into pixels without
     * looking them up again.
     */
    private final float density;
    private int min = 0;
    private int max = 100;
    /**
     * Until setRange is called, the bar covers 0..100 in steps of 10, with both thumbs at the
     * ends.
     */
    private int step = 10;
    private int left = 0;
    private int right = 100;
    /**
     * Which thumb the current gesture moves. It is set on ACTION_DOWN and read by every
     * ACTION_MOVE after it.
     */
    private boolean draggingLeft;
    private OnRangeChangeListener listener;

    public RangeBarView(Context context) {
        this(context, null);
    }

    public RangeBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        trackPaint.setColor(0xFFE5E5E5);
        trackPaint.setStrokeWidth(4 * density);
        rangePaint.setColor(ContextCompat.getColor(context, R.color.theme_color));
        rangePaint.setStrokeWidth(4 * density);
        thumbPaint.setColor(ContextCompat.getColor(context, R.color.theme_color));
    }

    public void setRange(int min, int max, int step, OnRangeChangeListener listener) {
        this.min = min;
        this.max = max;
        // A step of zero or less would divide by zero in valueAt, so it becomes 1.
        this.step = step > 0 ? step : 1;
        // Both thumbs go back to the full range. A preset selection has to be applied with
        // setSelectedRange after this call.
        this.left = min;
        this.right = max;
        this.listener = listener;
        invalidate();
    }

    /**
     * Moves the thumbs to the given values without telling the listener.
     */
    public void setSelectedRange(int left, int right) {
        // The values are ordered before clamping, so swapped arguments still give a valid range:
        // (80, 20) on 0..100 gives left 20 and right 80.
        this.left = clamp(Math.min(left, right));
        this.right = clamp(Math.max(left, right));
        invalidate();
    }

    public void setSelection(int left, int right) {
        setSelectedRange(left, right);
    }

    private int clamp(int value) {
        return Math.max(min, Math.min(max, value));
    }

    private float radius() {
        return 10 * density;
    }

    private float xOf(int value) {
        // Thumb centres stay one radius inside the padding, so the circles at the ends are not
        // clipped.
        float start = getPaddingLeft() + radius();
        float width = getWidth() - getPaddingRight() - radius() - start;
        // When min equals max, every value maps to the start, which avoids dividing by zero.
        return max == min ? start : start + width * (value - min) / (float) (max - min);
    }

    private int valueAt(float x) {
        float start = getPaddingLeft() + radius();
        float width = getWidth() - getPaddingRight() - radius() - start;
        // Before layout, the width is zero or less and the result is min. Example: with width 200
        // px on 0..100, a touch 50 px past start gives raw 25.
        float raw = width <= 0 ? min : min + (x - start) / width * (max - min);
        // Snapping counts steps from min. Continuing the example with step 10: 25 / 10 = 2.5
        // rounds to 3, which gives 30. A max that is not on a step is reached through the clamp.
        int snapped = min + Math.round((raw - min) / step) * step;
        return clamp(snapped);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Tall enough for one thumb diameter plus the vertical padding and 8 dp of slack.
        int height = (int) (radius() * 2 + getPaddingTop() + getPaddingBottom() + 8 * density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        canvas.drawLine(xOf(min), y, xOf(max), y, trackPaint);
        // The selected segment is drawn over the track, and the thumbs are drawn last so they sit
        // on top of both lines.
        canvas.drawLine(xOf(left), y, xOf(right), y, rangePaint);
        canvas.drawCircle(xOf(left), y, radius(), thumbPaint);
        canvas.drawCircle(xOf(right), y, radius(), thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Computed for every action, but only ACTION_DOWN and ACTION_MOVE use it.
        int value = valueAt(event.getX());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The nearer thumb is picked. On a tie, such as both thumbs on one value, the left
                // thumb is taken.
                draggingLeft = Math.abs(event.getX() - xOf(left)) <= Math.abs(event.getX() - xOf(right));
                // Stops a scrolling parent from taking over the drag until the finger lifts.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the touched thumb jumps to the finger
            case MotionEvent.ACTION_MOVE:
                int oldLeft = left;
                int oldRight = right;
                if (draggingLeft) {
                    // Bounded by the other thumb, so the thumbs can meet but never cross.
                    left = Math.min(value, right);
                } else {
                    right = Math.max(value, left);
                }
                // The listener fires only when a thumb lands on a different step, not for every
                // pixel of movement.
                if (oldLeft != left || oldRight != right) {
                    invalidate();
                    if (listener != null) {
                        listener.onRangeChanged(left, right);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lets the parent intercept touches again once the gesture ends.
                getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
