/*
 * Draws its image clipped to a rectangle with rounded corners of radius 24 pixels. onLayout stores
 * the laid-out width and height, and onDraw builds the clip path from them before ImageView draws,
 * so no rounding happens before the first layout pass.
 */
package com.belbeza.baseview.button;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class RoundImageView extends ImageView {
    /**
     * Both stay zero until onLayout runs, which makes onDraw skip clipping.
     */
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

    public final void init(Context context, AttributeSet attrSet) {

    }


    @Override
    public void onDraw(Canvas canvas) {
        final float radius = (float) 24.0;

        // Views too small for the corners are drawn unclipped.
        if (viewWidth >= radius && viewHeight > radius) {
            Path path = new Path();
            // Straight edges join quadratic curves whose control point is the corner; for a 100 by
            // 60 view the top edge runs from (24,0) to (76,0), then curves to (100,24).
            path.moveTo(radius, 0);
            path.lineTo(viewWidth - radius, 0);
            path.quadTo(viewWidth, 0, viewWidth, radius);
            path.lineTo(viewWidth, viewHeight - radius);
            path.quadTo(viewWidth, viewHeight, viewWidth - radius, viewHeight);
            path.lineTo(radius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - radius);
            path.lineTo(0, radius);
            path.quadTo(0, 0, radius, 0);
            canvas.clipPath(path);
        }
        // Called after clipPath so the image pixels stay inside the rounded shape.
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
