/*
 * Draws three dots side by side, each pulsing in size and opacity. The middle dot is out of phase
 * with the two outer dots. createAnimation starts two endless ValueAnimators per dot, six in all.
 * Their listeners write the dot's entry in scales and alphas, then call postInvalidate. draw reads
 * these arrays, so each index from 0 to 2 belongs to one dot in both arrays.
 */
package app.ui.indicator;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.jcodecraeer.xrecyclerview.progressindicator.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class ScaleDotsIndicator extends BaseIndicatorController {

    public float scales[] = {1, 1, 1};
    public int alphas[] = {255, 255, 255};
    public static final float MAX_SCALE = 1.0f;
    public static final int MAX_ALPHA = 255;

    @Override
    public List<Animator> createAnimation() {
        List<Animator> animators = new ArrayList<>();

        // The outer dots wait 350 ms, which is half of the 700 ms cycle, while the middle dot
        // starts at once. So when the middle dot is smallest, the outer dots are largest.
        int delays[] = new int[]{350, 0, 350};
        for (int i = 0; i < 3; i++) {
            final int index = i;

            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.75f, 1);
            scaleAnim.setDuration(700);
            scaleAnim.setRepeatCount(-1);
            scaleAnim.setStartDelay(delays[i]);
            scaleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    scales[index] = (float) valueAnimator.getAnimatedValue();
                    postInvalidate();
                }
            });
            scaleAnim.start();

            // Opacity drops from 255 to 51 at 350 ms and then returns, at the same pace as the
            // scale.
            ValueAnimator alphaAnim = ValueAnimator.ofInt(255, 51, 255);
            alphaAnim.setDuration(700);
            alphaAnim.setRepeatCount(-1);
            alphaAnim.setStartDelay(delays[i]);
            alphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    alphas[index] = (int) valueAnimator.getAnimatedValue();
                    postInvalidate();
                }
            });
            alphaAnim.start();
            animators.add(scaleAnim);
            animators.add(alphaAnim);
        }

        return animators;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float circleSpacing = 4;
        // Three diameters plus two 4-unit gaps fill getWidth(): 6r + 8 = getWidth(). With getWidth() at 80, r is 12 and
        // the dot centres sit at 12, 40 and 68.
        float radius = (getWidth() - 2 * circleSpacing)
                / 6;
        // The first centre is one diameter plus one gap left of the middle, so the three centres
        // sit around getWidth()/2.
        float x = getWidth() / 2 - (2 * radius + circleSpacing);
        float y = getHeight() / 2;
        for (int i = 0; i < 3; i++) {
            // Each dot's translate and scale are undone by restore, so the positions and scales of
            // earlier dots do not stack onto later ones.
            canvas.save();
            float translateX = x + radius * 2 * i + circleSpacing * i;
            canvas.translate(translateX, y);
            canvas.scale(scales[i], scales[i]);
            paint.setAlpha(alphas[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }

}
