/*
 * Draws a triangle and flips it in 3D through the rotationX and rotationY properties of the object
 * returned by getTarget. This is the same 2500 ms, four-step, endless animation as in
 * FlipRectIndicator. draw uses only the view size. createAnimation starts the animator and returns
 * it.
 */
package app.ui.indicator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.animation.LinearInterpolator;

import com.jcodecraeer.xrecyclerview.progressindicator.indicator.BaseIndicatorController;

import java.util.ArrayList;
import java.util.List;

public class FlipTriangleIndicator extends BaseIndicatorController {

    @Override
    public List<Animator> createAnimation() {
        List<Animator> animators = new ArrayList<>();
        // In each 625 ms step only one axis moves. X goes to 180°, then Y, then X back to 0°, then
        // Y back to 0°.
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
        // Base at four fifths of getHeight() and apex at one fifth. With getWidth() and getHeight() at 100 the corners
        // are (20,80), (80,80) and (50,20).
        Path path = new Path();
        //left point
        path.moveTo(getWidth() / 5, getHeight() * 4 / 5);
        //right point
        path.lineTo(getWidth() * 4 / 5, getHeight() * 4 / 5);
        //top point
        path.lineTo(getWidth() / 2, getHeight() / 5);
        // close adds the edge from the apex back to the left point. Drawing with the paint's
        // current style then fills or outlines the whole triangle.
        path.close();
        canvas.drawPath(path, paint);
    }
}
