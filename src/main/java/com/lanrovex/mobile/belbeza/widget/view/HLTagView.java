/*
 * A pill-shaped text tag whose border is drawn in the same color as its text. The three-argument
 * constructor reads corner radius, fill, text color and stroke width from the HLTagView styleable,
 * then builds a GradientDrawable background from them. setStrokeColor later rebuilds that
 * background with a new border and text color, reusing the stored fill, radius and width.
 */
package com.lanrovex.mobile.belbeza.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.common.ScreenUtils;

@SuppressLint("AppCompatCustomView")
public class HLTagView extends TextView {
    /**
     * Final fields that only the three-argument constructor assigns; the other two constructors
     * delegate to it.
     */
    public final int backgroundColor;
    public final int textColor;
    public final int strokeWidth;
    public final int cornerRadius;


    public HLTagView(Context context) {
        this(context, null);
    }

    public HLTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setStrokeColor(int color) {
        setTextColor(color);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(backgroundColor);
        gradientDrawable.setCornerRadius(cornerRadius);
        // A new drawable is built on each call, so the fill, radius and width read in the
        // constructor stay the same and only the color changes.
        gradientDrawable.setStroke(strokeWidth, color);
        setBackground(gradientDrawable);
    }

    public HLTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The indexes passed to the getters below are positions in the R.styleable.HLTagView
        // array. Defaults are a transparent fill, the theme color, a 1px stroke and a 4px radius,
        // since getDimensionPixelSize takes its default in pixels.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HLTagView);
        backgroundColor = typedArray.getColor(1, Color.TRANSPARENT);
        textColor = typedArray.getColor(2, getResources().getColor(R.color.theme_color));
        strokeWidth = typedArray.getDimensionPixelSize(3, 1);
        cornerRadius = typedArray.getDimensionPixelSize(0, 4);
        typedArray.recycle();
        setPadding(ScreenUtils.dip2px(context, 4.0F), ScreenUtils.dip2px(context, 2.0F),
                ScreenUtils.dip2px(context, 4.0F), ScreenUtils.dip2px(context, 2.0F));
        setTextColor(textColor);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(backgroundColor);
        gradientDrawable.setCornerRadius(cornerRadius);
        gradientDrawable.setStroke(strokeWidth, textColor);
        setBackground(gradientDrawable);
    }
}
