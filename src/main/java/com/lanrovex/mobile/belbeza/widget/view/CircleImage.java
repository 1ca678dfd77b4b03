/*
 * Draws the image as an anti-aliased circle filled through a clamped BitmapShader, with an
 * optional stroked ring around it. Each image setter turns its input into a Bitmap and calls
 * setupShader, which derives the inner rectangle and both radii from the view size and border
 * width. updateShaderMatrix then scales and centres the bitmap into that rectangle like a centre
 * crop. onSizeChanged reruns the same setup, and onDraw only paints from the stored paints and
 * radii.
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
public class CircleImage extends ImageView {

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
     * Both flags are false while the ImageView constructor runs, so a setter called from there
     * only records setupPending, and the constructor replays that setup once ready is true.
     */
    public boolean ready;
    public boolean setupPending;

    public CircleImage(Context context) {
        this(context, null);
    }

    public CircleImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImage(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        super.setScaleType(SCALE_TYPE);

        // Field initialisers such as the rects and paints have run by now, so a setup deferred
        // from the base constructor can use them.
        ready = true;
        if (setupPending) {
            setupShader();
            setupPending = false;
        }
    }

    /**
     * A BitmapDrawable yields its own backing bitmap. A ColorDrawable is one solid colour, so a
     * 1x1 bitmap holds it and the clamped shader stretches it. Other drawables are rendered at
     * their intrinsic size, at least 1x1. Running out of memory returns null, and then nothing is
     * drawn.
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
        // This holds during the base constructor, when the final fields above are still null.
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

        // Before the first layout the size is 0x0, so these values only become meaningful when
        // onSizeChanged reruns setup with the real size.
        viewRect.set(0, 0, getWidth(), getHeight());

        // The stroke is centred on its radius, so subtracting the full width keeps its outer edge
        // at half the smaller side: a 100x80 view with width 4 gives min(38, 48) = 38, and the
        // ring spans 36 to 40.
        borderRadius = Math.min((viewRect.height() - borderWidth) / 2.0f, (viewRect.width() - borderWidth) / 2.0f);

        // For that view the image area is (4, 4, 96, 76), 92 by 72, so imageRadius is 36 and the
        // picture meets the ring's inner edge.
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
        // No geometry depends on colour, so the paint and a redraw are enough here.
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

        // Width moves the radii and the image rectangle, so the full setup reruns; with no bitmap
        // the value is only stored for a later setup.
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
        // Passing CENTER_CROP is accepted and does nothing.
        if (scaleType != SCALE_TYPE) {
            throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
        }
    }

    public final void updateShaderMatrix() {
        shaderMatrix.set(null);

        float scale;
        float dx = 0;
        float dy = 0;

        // Compares aspect ratios without dividing: true when the bitmap is relatively wider than
        // the image area, so its height is fitted and the extra width is cropped evenly on both
        // sides.
        if (bitmapWidth * imageRect.height() > imageRect.width() * bitmapHeight) {
            scale = imageRect.height() / (float) bitmapHeight;
            // For a 200x100 bitmap in a 92x72 area, 14400 exceeds 9200, scale is 0.72, the scaled
            // width is 144 and dx is -26.
            dx = (imageRect.width() - bitmapWidth * scale) * 0.5f;
        } else {
            scale = imageRect.width() / (float) bitmapWidth;
            dy = (imageRect.height() - bitmapHeight * scale) * 0.5f;
        }

        shaderMatrix.setScale(scale, scale);
        // 0.5 is added and the sum truncated, then the border is added so the image starts inside
        // it; in the example -25.5 truncates to -25 and the x translation becomes -21.
        shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);

        shader.setLocalMatrix(shaderMatrix);
    }
}
