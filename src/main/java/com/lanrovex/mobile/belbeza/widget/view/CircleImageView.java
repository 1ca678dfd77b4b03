/*
 * Shows an image clipped to a circle by filling an anti-aliased circle with a clamped
 * BitmapShader, with an optional ring stroked around it. The image setters produce a Bitmap and
 * call setupShader, which sizes the inner rectangle and the two radii from the view and border
 * width. updateShaderMatrix then fits the bitmap into that rectangle as a centre crop. Size
 * changes rerun the setup, and onDraw uses only the stored paints and radii.
 */
package com.lanrovex.mobile.belbeza.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片，可带边框
 */
public class CircleImageView extends ImageView {

    public static final int ONE = 1;
    public static final int DEFAULT_BORDER_WIDTH = 0;
    public static final int DEFAULT_BORDER_COLOR = Color.BLACK;

    public static final ScaleType SCALE_TYPE = ScaleType.CENTER_CROP;
    public static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

    public final RectF imageRect = new RectF();
    public final RectF viewRect = new RectF();
    public final Matrix shaderMatrix = new Matrix();
    public final Paint imagePaint = new Paint();
    public final Paint borderPaint = new Paint();

    public int borderColor = DEFAULT_BORDER_COLOR;
    public int borderWidth = DEFAULT_BORDER_WIDTH;

    public Bitmap bitmap;
    public BitmapShader shader;

    public int bitmapWidth;
    public int bitmapHeight;

    public float imageRadius;
    public float borderRadius;

    /**
     * While the base ImageView constructor runs, ready is still false, so any setup it triggers is
     * only flagged in setupPending and the constructor performs it afterwards.
     */
    public boolean ready;
    public boolean setupPending;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        super.setScaleType(SCALE_TYPE);

        // By this point the final fields have been initialised, so a setup held back during the
        // base constructor can run safely.
        ready = true;
        if (setupPending) {
            setupShader();
            setupPending = false;
        }
    }

    /**
     * A BitmapDrawable hands back its backing bitmap. A ColorDrawable becomes 1x1, since the
     * clamped shader spreads a single pixel. Others are drawn at their intrinsic size, at least
     * 1x1. Out of memory yields null, so no image is drawn.
     */
    public final Bitmap drawableToBitmap(final Drawable drawable) {
        if (drawable == null) {
            return null;
        } else if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        try {
            Bitmap bitmap = null;

            if (drawable instanceof ColorDrawable) {
                bitmap = Bitmap.createBitmap(ONE, ONE, BITMAP_CONFIG);
            } else {
                bitmap = Bitmap.createBitmap(Math.max(ONE, drawable.getIntrinsicWidth()), Math.max(ONE, drawable.getIntrinsicHeight()), BITMAP_CONFIG);
            }

            final Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (final OutOfMemoryError e) {
            return null;
        }
    }

    public final void setupShader() {
        // This branch is taken inside the base constructor, when the rects, paints and matrix are
        // still null.
        if (!ready) {
            setupPending = true;
            return;
        }

        if (bitmap == null) {
            return;
        }

        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        imagePaint.setAntiAlias(true);
        imagePaint.setShader(shader);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderWidth);

        bitmapHeight = bitmap.getHeight();
        bitmapWidth = bitmap.getWidth();

        // Until the first layout the view is 0x0, so these numbers only become useful once
        // onSizeChanged calls setup again with the real size.
        viewRect.set(0, 0, getWidth(), getHeight());

        // A stroke is drawn centred on its radius, so subtracting the whole width puts its outer
        // edge at half the smaller side: 120x120 with width 6 gives 57, and the ring covers 54 to
        // 60.
        borderRadius = Math.min((viewRect.height() - borderWidth) / 2.0f, (viewRect.width() - borderWidth) / 2.0f);

        // In that case the image area is (6, 6, 114, 114), 108 square, so imageRadius is 54 and
        // the picture ends where the ring begins.
        imageRect.set(borderWidth, borderWidth, viewRect.width() - borderWidth, viewRect.height() - borderWidth);

        imageRadius = Math.min(imageRect.height() / 2.0f, imageRect.width() / 2.0f);

        updateShaderMatrix();
        invalidate();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    @Override
    public ScaleType getScaleType() {
        return SCALE_TYPE;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            return;
        }

        canvas.drawCircle(getWidth() / 2, getHeight() / 2, imageRadius, imagePaint);

        if (borderWidth != 0) {
            canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setupShader();
    }

    public void setBorderColor(int borderColor) {
        // Colour affects no geometry, so updating the paint and redrawing is enough.
        if (borderColor == this.borderColor) {
            return;
        }

        this.borderColor = borderColor;
        borderPaint.setColor(borderColor);
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        if (borderWidth == this.borderWidth) {
            return;
        }

        // Width changes the radii and the image rectangle, so setup runs again; if no bitmap is
        // set yet, the width is just kept for later.
        this.borderWidth = borderWidth;
        setupShader();
    }

    @Override
    public void setImageBitmap(final Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        this.bitmap = bitmap;
        setupShader();
    }

    @Override
    public void setImageDrawable(final Drawable drawable) {
        super.setImageDrawable(drawable);
        bitmap = drawableToBitmap(drawable);
        setupShader();
    }

    @Override
    public void setImageResource(final int resId) {
        super.setImageResource(resId);
        bitmap = drawableToBitmap(getDrawable());
        setupShader();
    }

    @Override
    public void setScaleType(final ScaleType scaleType) {
        // CENTER_CROP itself passes through as a no-op.
        if (scaleType != SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

    public final void updateShaderMatrix() {
        shaderMatrix.set(null);

        float scale;
        float dx = 0;
        float dy = 0;

        // Cross-multiplied aspect test: true when the bitmap is relatively wider than the image
        // area, so the height is fitted; otherwise the width is fitted and the height is cropped.
        if (bitmapWidth * imageRect.height() > imageRect.width() * bitmapHeight) {
            scale = imageRect.height() / (float) bitmapHeight;
            dx = (imageRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = imageRect.width() / (float) bitmapWidth;
            // A 100x300 bitmap in a 108 square area takes this branch because 10800 is less than
            // 32400, so scale is 1.08, the scaled height is 324 and dy is -108.
            dy = (imageRect.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        // The offset has 0.5 added and is truncated, then shifted by the border width; -107.5
        // truncates to -107, so the y translation is -101.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);

        shader.setLocalMatrix(shaderMatrix);
    }
}
