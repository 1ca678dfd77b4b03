/*
 * Gives a LinearLayout a background shape from the ShapeView XML attributes. The constructor reads
 * fill color, stroke color, stroke width and corner radius, and when fill color, stroke color or
 * radius is nonzero it wraps them in a GradientDrawable set as the background.
 */
package com.draleno.module.transferview.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.draleno.module.transferview.R;

public class ShapeLinearLayout extends LinearLayout {

    private int solidColor;
    private int cornersRadius;
    private int strokeColor;
    private int strokeWidth;

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        solidColor = typedArray.getColor(R.styleable.ShapeView_solidColor, 0);
        strokeColor = typedArray.getColor(R.styleable.ShapeView_shapeStrokeColor, 0);
        // Dimensions are converted to whole pixels here, so the drawable works in pixels.
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeWidth, 0);
        cornersRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeView_cornersRadius, 0);
        typedArray.recycle();
        new StringBuilder().append("solidColor ").append(solidColor).append(", strokeColor ").append(strokeColor)
                .append(", strokeWidth ").append(strokeWidth).append(", cornersRadius ").append(cornersRadius)
                .append(", ").append(Color.BLACK);
        // A 0 color means transparent and is treated as unset; stroke width is not part of the
        // test, so a width with no stroke color leaves the existing background.
        if (solidColor != 0 || strokeColor != 0 || cornersRadius != 0) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(solidColor);
            gradientDrawable.setCornerRadius(cornersRadius);
            gradientDrawable.setStroke(strokeWidth, strokeColor);
            // Replaces any android:background applied by the super constructor.
            this.setBackground(gradientDrawable);
        }
    }
}
