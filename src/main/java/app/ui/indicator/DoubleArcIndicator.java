/*
 * Draws a loading indicator of two pairs of quarter arcs: an outer pair and a smaller inner pair.
 * The two pairs turn in opposite directions and share one pulsing scale. createAnimation starts
 * two endless 1000 ms ValueAnimators that write scale and rotation, then calls postInvalidate.
 * draw uses scale for both pairs, rotation for the outer pair and -rotation for the inner pair.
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

public class DoubleArcIndicator extends BaseIndicatorController {
    public float scale = 1f;
    public float rotation;

    @Override
    public List<Animator> createAnimation() {
        List<Animator> animators = new ArrayList<>();
        // Three values over 1000 ms, so the scale reaches 0.6 at 500 ms and returns to 1 at 1000
        // ms.
        ValueAnimator scaleAnim = ValueAnimator.ofFloat(1f, 0.6f, 1f);
        scaleAnim.setDuration(1000);
        scaleAnim.setRepeatCount(-1);
        scaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                scale = (float) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        scaleAnim.start();

        ValueAnimator rotateAnim = ValueAnimator.ofFloat(0f, 180f, 360f);
        rotateAnim.setDuration(1000);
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
        float increase = 3;
        paint.setStrokeWidth(increase);
        paint.setStyle(Paint.Style.STROKE);

        float arcWidth = 12;
        float arcHeight = 12;

        float translateX = getWidth() / 2;
        float translateY = getHeight() / 2;

        {
            float width = translateX - arcWidth;
            float height = translateY - arcHeight;
            // Starts 180° apart with 90° sweeps, giving two opposite quarter arcs with 90° gaps
            // between them. Example: one arc covers 135° to 225° and the other -45° to 45°.
            float[] arcStartAngle = new float[]{135, -45};
            float sweepAngle = 90;
            RectF rectF = new RectF(-translateX + arcWidth, -translateY + arcHeight, width, height);
            // The save and restore undo this block's translate, scale and rotate. Without them,
            // the inner block's translate would stack on the outer one and move the inner arcs off
            // centre.
            canvas.save();
            canvas.translate(translateX, translateY);
            canvas.scale(scale, scale);
            canvas.rotate(rotation);
            for (int i = 0; i < 2; i++) {
                canvas.drawArc(rectF, arcStartAngle[i], sweepAngle, false, paint);
            }
            canvas.restore();
        }

        {
            // The inner box is the outer half-size divided by 1.8. With getWidth() and getHeight() at 100, the
            // outer ±38 becomes about ±15.8.
            float width = translateX / 1.8f - arcWidth;
            float height = translateY / 1.8f - arcHeight;
            // These starts are turned 90° from the outer pair's, so when the rotation is 0 the
            // inner arcs fill the outer pair's gaps.
            float[] arcStartAngle = new float[]{225, 45};
            float sweepAngle = 90;
            RectF rectF = new RectF(-translateX / 1.8f + arcWidth, -translateY / 1.8f + arcHeight, width, height);
            canvas.translate(translateX, translateY);
            canvas.scale(scale, scale);
            // The negative angle turns the inner pair opposite to the outer pair. The scale is the
            // same, so both pairs pulse together.
            canvas.rotate(-rotation);
            for (int i = 0; i < 2; i++) {
                canvas.drawArc(rectF, arcStartAngle[i], sweepAngle, false, paint);
            }
        }
    }
}
