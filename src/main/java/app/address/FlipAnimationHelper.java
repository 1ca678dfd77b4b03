/*
 * Runs a 700 ms accelerating 3D flip of a container about the Y axis through its centre, using
 * Rotate3DAnimation. Flip-in moves the view away in depth and reports to the shared end listener.
 * Flip-out brings the view back in depth and has no listener.
 */
package app.address;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;

public class FlipAnimationHelper {

    /**
     * Created once per helper from the constructor's activity and order, and attached only to
     * flip-in animations.
     */
    public  AnimationEndListener listener = null ;

    public FlipAnimationHelper ( Activity con ,int order ) {
        listener = new AnimationEndListener ( con ,order) ;
    }

    public void startFlipIn(final ViewGroup container , float begin,float end ) {
        // The pivot comes from the container's current size, so the container should already be
        // laid out; a 400x300 container pivots at (200,150), and an unmeasured one pivots at
        // (0,0).
        float centerX =  container.getWidth() / 2.0f;
        float centerY =  container.getHeight() / 2.0f;
        new StringBuilder().append("centerX =").append(centerX);
        new StringBuilder().append("centerY =").append(centerY);
        // 以Y轴旋转
        Animation roatation = new Rotate3DAnimation(begin, end, centerX, centerY, 180,
                true);
        roatation.setDuration(700);
        // With fill-after off, the container does not keep the last frame's transform once the
        // flip ends.
        roatation.setFillAfter(false);
        roatation.setInterpolator(new AccelerateInterpolator());
        roatation.setAnimationListener(listener);
        container.startAnimation(roatation);
    }

    public void startFlipOut(final ViewGroup container,float begin,float end) {
        float centerX =  container.getWidth() / 2.0f;
        float centerY =  container.getHeight() / 2.0f;
        new StringBuilder().append("centerX =").append(centerX);
        new StringBuilder().append("centerY =").append(centerY);
        // 以Y轴旋转
        Animation roatation = new Rotate3DAnimation(begin, end, centerX, centerY, 180,
                false);
        roatation.setDuration(700);
        roatation.setFillAfter(false);
        roatation.setInterpolator(new AccelerateInterpolator());
        container.startAnimation(roatation);
    }

}
