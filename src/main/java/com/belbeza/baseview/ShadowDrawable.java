/*
 * Drawable that paints a filled rounded rectangle or circle with a blurred drop shadow, meant for
 * view backgrounds. Each static helper configures a ShadowBuilder, builds a drawable and installs
 * it through setDrawableBackground, which also switches the view to software rendering. setBounds
 * shrinks the drawing area by the shadow radius and shifts it against the shadow offset, so the
 * shadow stays inside the view. draw then paints the shadow paint and the fill paint over that
 * area, the fill being one solid color or a horizontal gradient.
 */
package com.belbeza.baseview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

public class ShadowDrawable extends Drawable {
    /**
     * SHAPE_RECTANGLE draws a rounded rectangle, and any other shape value draws a circle.
     */
    public static final int SHAPE_OVAL = 2;
    public static final int SHAPE_RECTANGLE = 1;
    //背景色(单色或渐变)
    public int[] gradientColors;
    //形状(椭圆形或矩形)
    public int shape;
    //圆角半径(SHAPE_RECTANGLE形状状态下有效)
    public int radius;
    //阴影半径
    public int shadowRadius;
    //x轴偏移量
    public int shadowDx;
    //y轴偏移量
    public int shadowDy;
    //背景色画笔
    public Paint paint;
    //阴影色画笔
    public Paint shadowPaint;
    /**
     * The inset drawing area computed in setBounds. It is null until setBounds runs, and draw
     * reads it.
     */
    public RectF bounds;

    /**
     * 设置纯色带阴影
     */
    public static void setSolidShadowBackground(View view, int color,
                                                int radius, int shadowColor,
                                                int shadowRadius, int shadowDx,
                                                int shadowDy) {
        // setColor2 writes the color into the builder's one-element array, which gives a solid
        // fill. The shape stays the default rectangle.
        ShadowDrawable shadowDrawable = new ShadowBuilder()
                .setColor2(color).setRadius(radius).setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius).setShadowDx(shadowDx)
                .setShadowDy(shadowDy).build();

        setDrawableBackground(view, shadowDrawable);
    }

    /**
     * 设置渐变带阴影
     */
    public static void setGradientShadowBackground(View view,
                                                   int[] gradientColors, int radius,
                                                   int shadowColor, int shadowRadius, int shadowDx, int shadowDy) {

        // A one-element array gives a solid fill, and two or more colors give a left-to-right
        // gradient in draw.
        ShadowDrawable shadowDrawable = new ShadowBuilder()
                .setGradientColors(gradientColors).setRadius(radius)
                .setShadowColor(shadowColor).setShadowRadius(shadowRadius)
                .setShadowDx(shadowDx).setShadowDy(shadowDy).build();

        setDrawableBackground(view, shadowDrawable);
    }

    /**
     * 设置形状阴影
     */
    public static void setShapeShadowBackground(View view, int shape,
                                                int color, int radius, int shadowColor, int shadowRadius,
                                                int shadowDx, int shadowDy) {
        // radius matters only when shape is SHAPE_RECTANGLE. Any other value draws a circle.
        ShadowDrawable shadowDrawable = new ShadowBuilder().setShape(shape)
                .setColor2(color).setRadius(radius).setShadowColor(shadowColor)
                .setShadowRadius(shadowRadius).setShadowDx(shadowDx)
                .setShadowDy(shadowDy).build();
        setDrawableBackground(view, shadowDrawable);
    }

    /**
     * 设置带阴影背景
     */
    public static void setShadowBackground(View view, int radius,
                                           int shadowColor, int shadowRadius, int shadowDx, int shadowDy) {
        // Keeps the builder's default transparent fill color.
        ShadowDrawable shadowDrawable = new ShadowBuilder().setRadius(radius)
                .setShadowColor(shadowColor).setShadowRadius(shadowRadius)
                .setShadowDx(shadowDx).setShadowDy(shadowDy).build();
        setDrawableBackground(view, shadowDrawable);
    }

    /**
     * 设置背景
     */
    public static void setDrawableBackground(View view, Drawable drawable) {
        // On older Android versions, hardware acceleration does not draw shadow layers on shape
        // paints, so the whole view is rendered in software, not only its background.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view,drawable);
    }

    /**
     * shadowColor is not kept in a field. It exists only in the shadow paint's shadow layer, set
     * here.
     */
    public ShadowDrawable(int shape, int[] gradientColors, int radius,
                          int shadowColor, int shadowRadius, int shadowDx, int shadowDy) {
        super();
        this.shape = shape;
        this.gradientColors = gradientColors;
        this.radius = radius;
        this.shadowRadius = shadowRadius;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;

        shadowPaint = new Paint();
        // The shadow paint's own fill is transparent, so of its drawing only the blurred shadow
        // layer shows.
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setAntiAlias(true);

        shadowPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy,
                shadowColor);
        shadowPaint.setXfermode(new PorterDuffXfermode(
                PorterDuff.Mode.DST_ATOP));

        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {

        // The paint is set up again on each draw. One color sets a solid color, while two or more
        // set a gradient from bounds.left to bounds.right, clamped at the ends. A null array
        // leaves the paint unchanged.
        if (null != gradientColors) {
            if (gradientColors.length == 1) {
                paint.setColor(gradientColors[0]);
            } else {
                //创建线性渐变
                paint.setShader(
                        new LinearGradient
                                (
                                        bounds.left, bounds.height() / 2,
                                        bounds.right, bounds.height() / 2,
                                        gradientColors, null,
                                        Shader.TileMode.CLAMP
                                )
                );
            }
        }

        // The shadow is drawn first so the fill covers it. For a circle, the radius is half the
        // shorter side: a 164×64 area gives a radius of 32, centered in the area.
        if (shape == SHAPE_RECTANGLE) {
            //绘制阴影
            canvas.drawRoundRect(bounds, radius, radius, shadowPaint);

            canvas.drawRoundRect(bounds, radius, radius, paint);
        } else {
            canvas.drawCircle(bounds.centerX(), bounds.centerY(),
                    Math.min(bounds.width(), bounds.height()) / 2, shadowPaint);

            canvas.drawCircle(bounds.centerX(), bounds.centerY(),
                    Math.min(bounds.width(), bounds.height()) / 2, paint);
        }

    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the blurred shadow is partly transparent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha is applied to the shadow paint only.
        shadowPaint.setAlpha(alpha);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Insets each side by shadowRadius and shifts the area by −dx and −dy. For example, bounds
        // (0,0,200,100) with radius 18, dx 0 and dy 4 give (18,14,182,78). The shadow then spans
        // 14+4−18=0 to 78+4+18=100, which exactly fills the original bounds.
        bounds = new RectF(left + shadowRadius - shadowDx, top + shadowRadius
                - shadowDy, right - shadowRadius - shadowDx, bottom
                - shadowRadius - shadowDy);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        // The color filter is applied to the shadow paint only.
        shadowPaint.setColorFilter(colorFilter);
    }

    public static class ShadowBuilder {
        /**
         * Defaults are a transparent single-color fill, a rectangle with corner radius 12, a
         * translucent black shadow with blur radius 18, and no offset, all in pixels.
         */
        public int[] gradientColors = new int[]{Color.TRANSPARENT};
        public int shape = ShadowDrawable.SHAPE_RECTANGLE;
        public int radius = 12;
        public int shadowColor = Color.parseColor("#4d000000");
        public int shadowRadius = 18;
        public int shadowDx = 0;
        public int shadowDy = 0;

        public ShadowBuilder setColor2(int color) {
            // Replaces only the first entry of the array currently held. Each builder gets its own
            // array from this field's initializer.
            this.gradientColors[0] = color;
            return this;
        }

        public ShadowBuilder setGradientColors(int[] gradientColors) {
            this.gradientColors = gradientColors;
            return this;
        }

        public ShadowBuilder setShadowDx(int shadowDx) {
            this.shadowDx = shadowDx;
            return this;
        }

        public ShadowBuilder setShadowDy(int shadowDy) {
            this.shadowDy = shadowDy;
            return this;
        }

        public ShadowBuilder setShadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        public ShadowBuilder setShadowRadius(int shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        public ShadowBuilder setShape(int shape) {
            this.shape = shape;
            return this;
        }

        public ShadowBuilder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public ShadowDrawable build() {
            return new ShadowDrawable(shape, gradientColors, radius,
                    shadowColor, shadowRadius, shadowDx, shadowDy);
        }

    }

}
