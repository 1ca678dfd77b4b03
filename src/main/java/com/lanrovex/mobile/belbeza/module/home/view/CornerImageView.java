/*
 * Clips the image to a rounded rectangle just before the normal image drawing. The clip follows
 * the view's current size on every draw. A radius of 0 or below skips clipping. With a radius of
 * 24 on a 200×100 view, each corner is cut by a 24 px arc.
 */
package com.lanrovex.mobile.belbeza.module.home.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose content is clipped to a rounded rectangle; the radius is set in pixels with
 * setRoundCorner (0 = square corners).
 */
public class CornerImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    /**
     * Radius in pixels, used for both corner axes.
     */
    private int roundCorner;

    public CornerImageView(Context context) {
        super(context);
    }

    public CornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRoundCorner(int roundCorner) {
        this.roundCorner = roundCorner;
        // Redraws at once so the new radius shows without waiting for another change.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (roundCorner > 0) {
            // Bounds are recomputed on each draw, so a resized view keeps its rounded corners.
            bounds.set(0, 0, getWidth(), getHeight());
            clipPath.reset();
            clipPath.addRoundRect(bounds, roundCorner, roundCorner, Path.Direction.CW);
            // The clip is applied before super.onDraw, so the image itself is drawn inside the
            // rounded shape.
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
