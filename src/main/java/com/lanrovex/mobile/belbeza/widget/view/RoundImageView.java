/*
 * ImageView that clips its drawing to a rectangle with 24 px rounded corners, using the width and
 * height cached in onLayout.
 */
package com.lanrovex.mobile.belbeza.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class RoundImageView extends ImageView {

    public float viewWidth;
    public float viewHeight;

    public RoundImageView(Context context) {
        this(context, null);
        init(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {

    }

    @Override
    public void onDraw(Canvas canvas) {
        float border = 24;
        // Clipping needs the view to be larger than the corner size; smaller views, and views not
        // yet laid out (size 0), draw unclipped.
        if (viewWidth >= border && viewHeight > border) {
            // The path runs clockwise from (24, 0). Each corner is a quadratic curve whose control
            // point is the rectangle's corner; for example, the top-right curve goes from (w - 24,
            // 0) to (w, 24), bent toward (w, 0).
            Path path = new Path();
            //左上角
            path.moveTo(border, 0);
            // 右上角
            path.lineTo(viewWidth - border, 0);
            path.quadTo(viewWidth, 0, viewWidth, border);
            // 右下角
            path.lineTo(viewWidth, viewHeight - border);
            path.quadTo(viewWidth, viewHeight, viewWidth - border, viewHeight);
            // 左下角
            path.lineTo(border, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - border);
            // 左上角
            path.lineTo(0, border);
            path.quadTo(0, 0, border, 0);
            canvas.clipPath(path);
        }
        // clipPath must come before super.onDraw so that the image is drawn inside the rounded
        // path.
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The size is refreshed on every layout so that onDraw uses the current dimensions.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
