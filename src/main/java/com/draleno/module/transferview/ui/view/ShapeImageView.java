/*
 * Gives an ImageView a filled, rounded and outlined shape taken from the ShapeView XML attributes.
 * The constructor reads fill color, stroke color, stroke width and corner radius once and, when
 * needed, builds a GradientDrawable and shows it as the view's image.
 */
package com.draleno.module.transferview.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.draleno.module.transferview.R;

public class ShapeImageView extends ImageView {

    private int solidColor;
    private int cornersRadius;
    private int strokeColor;
    private int strokeWidth;

    public ShapeImageView(Context context) {
        this(context, null);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        solidColor = typedArray.getColor(R.styleable.ShapeView_solidColor, 0);
        strokeColor = typedArray.getColor(R.styleable.ShapeView_shapeStrokeColor, 0);
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeWidth, 0);
        cornersRadius = typedArray.getDimensionPixelSize(R.styleable.ShapeView_cornersRadius, 0);
        typedArray.recycle();
        new StringBuilder().append("solidColor ").append(solidColor).append(", strokeColor ").append(strokeColor)
                .append(", strokeWidth ").append(strokeWidth).append(", cornersRadius ").append(cornersRadius)
                .append(", ").append(Color.BLACK);
        // A color of 0 is fully transparent, so a transparent color counts as unset, and a stroke
        // width on its own builds nothing. Example: cornersRadius 8px with both colors 0 still
        // builds a transparent rounded shape.
        if (solidColor != 0 || strokeColor != 0 || cornersRadius != 0) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(solidColor);
            gradientDrawable.setCornerRadius(cornersRadius);
            gradientDrawable.setStroke(strokeWidth, strokeColor);
            // This runs after the super constructor has applied any android:src, so the shape
            // replaces that image.
            this.setImageDrawable(gradientDrawable);
        }
    }
}
