package com.draleno.module.loginmodule.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.draleno.module.common.ValidateCodeUtils;

/**
 * Slide captcha: shows the server's background picture (with the gap) and draws the server's
 * slider piece over it, moved right by the current swipe value (pixels, driven by a SeekBar).
 * The slider piece is as tall as the background, so it is scaled to the view's height; that scale
 * is the swipe rate, and swipe value / rate is the offset in the original picture's pixels,
 * which the server checks. checkSwipe reports a finished swipe, or a failed one when the slider
 * was not moved.
 */
public class RxSwipeCaptcha extends AppCompatImageView {

    public interface OnSwipeListener {
        void onSwipeFinished(RxSwipeCaptcha rxSwipeCaptcha, float swipeRate);

        void onSwipeFailed(RxSwipeCaptcha rxSwipeCaptcha);
    }

    private OnSwipeListener onSwipeListener;
    private Bitmap slideBitmap;
    private final RectF slideRect = new RectF();
    private int currentSwipeValue;

    public RxSwipeCaptcha(Context context) {
        this(context, null);
    }

    public RxSwipeCaptcha(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        onSwipeListener = listener;
    }

    /**
     * The slider piece as a Base64 picture (a "data:...;base64," prefix is allowed).
     */
    public void setSlideImage(String base64) {
        String data = base64;
        int comma = data == null ? -1 : data.indexOf("base64,");
        if (comma >= 0) {
            data = data.substring(comma + "base64,".length());
        }
        slideBitmap = data == null ? null : ValidateCodeUtils.string2Bitmap(data);
        currentSwipeValue = 0;
        invalidate();
    }

    private float scale() {
        if (slideBitmap == null || slideBitmap.getHeight() == 0) {
            return 1f;
        }
        return getHeight() / (float) slideBitmap.getHeight();
    }

    public void setCurrentSwipeValue(int value) {
        currentSwipeValue = Math.max(0, Math.min(value, getMaxSwipeValue()));
        invalidate();
    }

    /**
     * How far the slider can move: the view width less the slider's shown width.
     */
    public int getMaxSwipeValue() {
        int slideWidth = slideBitmap == null ? 0 : (int) (slideBitmap.getWidth() * scale());
        return Math.max(0, getWidth() - slideWidth);
    }

    public void checkSwipe() {
        if (onSwipeListener == null) {
            return;
        }
        if (slideBitmap == null || currentSwipeValue <= 0) {
            onSwipeListener.onSwipeFailed(this);
        } else {
            onSwipeListener.onSwipeFinished(this, scale());
        }
    }

    public void resetCaptcha() {
        currentSwipeValue = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (slideBitmap != null) {
            float s = scale();
            slideRect.set(currentSwipeValue, 0, currentSwipeValue + slideBitmap.getWidth() * s, slideBitmap.getHeight() * s);
            canvas.drawBitmap(slideBitmap, null, slideRect, null);
        }
    }
}
