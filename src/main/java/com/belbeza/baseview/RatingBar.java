/*
 * Draws five stars in a row, each a grey star with a gold copy clipped to the share of it the
 * rating covers. The rating lives in star and is kept between 0 and 5 and on the current step by
 * setStar and by touch. Only touch notifies the listener; setStar just redraws.
 */
package com.belbeza.baseview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/***
 * 星级评分：五颗星，整星或半星步进；可点击时触摸改变评分并通知监听者。
 */
public class RatingBar extends View {

    public enum StepSize {
        Half, Full
    }

    public interface OnRatingBarChangeListener {
        void onRatingChange(float ratingCount);
    }

    public static final int STAR_COUNT = 5;

    public float star;
    public StepSize stepSize = StepSize.Full;
    public OnRatingBarChangeListener onRatingBarChangeListener;

    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path starPath = new Path();

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setColor(Color.parseColor("#FFB400"));
        emptyPaint.setColor(Color.parseColor("#E5E5E5"));
    }

    public void setStar(float star) {
        // Rounds up to the step, then clamps: 3.2 gives 4 with Full and 3.5 with Half, and 7 gives
        // 5. Set the step first, because setStepSize neither re-rounds nor redraws.
        this.star = Math.max(0, Math.min(STAR_COUNT, round(star)));
        invalidate();
    }

    public void setStepSize(StepSize stepSize) {
        this.stepSize = stepSize;
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.onRatingBarChangeListener = listener;
    }

    /** Whole stars, or halves with StepSize.Half; a started half counts. */
    private float round(float value) {
        // Half doubles the value, takes the ceiling and halves it, so 2.1 gives 4.2, then 5, then
        // 2.5. Full takes the ceiling, so 2.1 gives 3.
        return stepSize == StepSize.Half ? (float) Math.ceil(value * 2) / 2f : (float) Math.ceil(value);
    }

    private float starSize() {
        // One star's square side is the smaller of the padded height and a fifth of the padded
        // width; 200 px wide and 30 px high without padding gives min(30, 40) = 30.
        return Math.min(getHeight() - getPaddingTop() - getPaddingBottom(),
                (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STAR_COUNT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        int width = resolveSize(size * STAR_COUNT + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = starSize();
        // Before layout, or when padding fills the view, the size is 0 or less and nothing is
        // drawn.
        if (size <= 0) {
            return;
        }
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * size;
            buildStar(left, getPaddingTop(), size);
            canvas.drawPath(starPath, emptyPaint);
            // Share of star i covered, from 0 to 1: with star 2.5, stars 0 and 1 get 1, star 2
            // gets 0.5, and stars 3 and 4 get 0.
            float filled = Math.max(0, Math.min(1, star - i));
            if (filled > 0) {
                canvas.save();
                // Clips to the left part of this star's square, and restore removes the clip
                // before the next star is drawn.
                canvas.clipRect(left, getPaddingTop(), left + size * filled, getPaddingTop() + size);
                canvas.drawPath(starPath, fillPaint);
                canvas.restore();
            }
        }
    }

    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2, cy = top + size / 2;
        float outer = size * 0.45f, inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            // Ten vertices at 36° steps, starting straight up at −90°; even k are the outer tips
            // and odd k the inner corners.
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (k == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isClickable()) {
            return false;
        }
        float size = starSize();
        if (size > 0 && (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP)) {
            float touched = (event.getX() - getPaddingLeft()) / size;
            // Rounded up, then kept between one step (0.5 or 1) and 5, so touch never sets zero.
            // Touching at x = 75 with a size of 30 gives 2.5, which stays 2.5 with Half and
            // becomes 3 with Full.
            float value = Math.max(stepSize == StepSize.Half ? 0.5f : 1f, Math.min(STAR_COUNT, round(touched)));
            // Only a changed value redraws and notifies, so dragging within one step does not
            // repeat the callback.
            if (value != star) {
                star = value;
                invalidate();
                if (onRatingBarChangeListener != null) {
                    onRatingBarChangeListener.onRatingChange(star);
                }
            }
        }
        return true;
    }
}
