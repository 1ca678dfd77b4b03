/*
 * Draws a filled rectangle inset from the view and turns it with a 3D flip animation. The
 * rectangle itself never changes, and draw reads no animated state. createAnimation drives the
 * rotationX and rotationY properties of the object returned by getTarget. The animator is started
 * there, runs without end, and is returned in the list.
 */
package app.ui.indicator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.LinearInterpolator;

import com.jcodecraeer.xrecyclerview.progressindicator.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class FlipRectIndicator extends BaseIndicatorController {

    @Override
    public List<Animator> createAnimation() {
        List<Animator> animators = new ArrayList<>();
        // Five values spread over 2500 ms give four 625 ms steps. First X flips to 180°, then Y
        // flips to 180°, then X returns to 0°, and last Y returns to 0°. The linear interpolator
        // keeps each step at an even speed.
        PropertyValuesHolder rotationX = PropertyValuesHolder.ofFloat("rotationX", 0f, 180f, 180f, 0f, 0f);
        PropertyValuesHolder rotationY = PropertyValuesHolder.ofFloat("rotationY", 0f, 0f, 180f, 180f, 0f);
        final ObjectAnimator rectAnim = ObjectAnimator.ofPropertyValuesHolder(getTarget(), rotationY, rotationX);
        rectAnim.setInterpolator(new LinearInterpolator());
        rectAnim.setRepeatCount(-1);
        rectAnim.setDuration(2500);
        rectAnim.start();
        animators.add(rectAnim);
        return animators;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Inset a fifth on each side, so getWidth() at 100 spans 20 to 80.
        RectF rectF = new RectF(getWidth() / 5, getHeight() / 5, getWidth() * 4 / 5, getHeight() * 4 / 5);
        canvas.drawRect(rectF, paint);
    }
}
