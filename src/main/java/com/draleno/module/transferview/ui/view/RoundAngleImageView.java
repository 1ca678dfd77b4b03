/*
 * Clips all of the image's drawing to a rounded rectangle that covers the whole view. onDraw
 * rebuilds the clip path from the current width and height on every frame, so the corners follow
 * any resize. The parent's drawing is wrapped in a canvas save and restore, so the clip does not
 * leak into later drawing.
 */
package com.draleno.module.transferview.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.draleno.module.transferview.R;

/**
 * An ImageView whose picture is clipped to rounded corners (radius: attribute roundPx, in pixels;
 * default 8dp).
 */
public class RoundAngleImageView extends AppCompatImageView {

    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float roundPx;

    public RoundAngleImageView(Context context) {
        this(context, null);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default radius is 8dp in pixels, for example 16px at density 2. An XML roundPx value
        // replaces it.
        roundPx = 8 * getResources().getDisplayMetrics().density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundAngleImageView);
            roundPx = a.getDimension(R.styleable.RoundAngleImageView_roundPx, roundPx);
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, roundPx, roundPx, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
