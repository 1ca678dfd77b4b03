/*
 * Draws a loading indicator: a 270° stroked arc that spins around the centre while its size
 * shrinks and grows. createAnimation starts two endless ValueAnimators and returns them. Their
 * listeners store the current value in scale and rotation, then call postInvalidate. draw reads
 * these two fields on each pass, so the fields are the only state the two methods share.
 */
package app.ui.indicator;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.jcodecraeer.xrecyclerview.progressindicator.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class ArcSpinIndicator extends BaseIndicatorController {

    public float scale = 1f;
    public float rotation;

    @Override
    public List<Animator> createAnimation() {
        List<Animator> animators = new ArrayList<>();
        // Four values spread over 750 ms, so each of the three segments lasts 250 ms. The scale is
        // 0.6 at 250 ms and 0.5 at 500 ms, and back to 1 at 750 ms. A repeat count of -1 repeats
        // without end.
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(1f, 0.6f, 0.5f, 1f);
        scaleAnim.setDuration(750);
        scaleAnim.setRepeatCount(-1);
        scaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                scale = (float) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        scaleAnim.start();

        // Turns once fully every 750 ms, matching the scale cycle, so size and angle stay in step.
        ValueAnimator rotateAnim = ValueAnimator.ofFloat(0f, 180f, 360f);
        rotateAnim.setDuration(750);
        rotateAnim.setRepeatCount(-1);
        rotateAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                rotation = (float) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        rotateAnim.start();

        animators.add(scaleAnim);
        animators.add(rotateAnim);
        return animators;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        float translateX = getWidth() / 2;
        float translateY = getHeight() / 2;

        // Moves the origin to the view centre before scaling and rotating, so both happen about
        // the centre. This is why the arc's bounds below are given relative to the origin.
        canvas.translate(translateX, translateY);
        canvas.scale(scale, scale);
        canvas.rotate(rotation);

        float arcWidth = 12;
        float arcHeight = 12;
        // Inset 12 from each edge, so with getWidth() and getHeight() at 100 the box spans -38 to 38. The 270°
        // sweep from -45° leaves a 90° gap. useCenter false draws an open stroke.
        RectF rectF = new RectF(-translateX + arcWidth, -translateY + arcHeight, translateX - arcWidth, translateY - arcHeight);
        canvas.drawArc(rectF, -45, 270, false, paint);
    }
}
