// Stand-in for XRecyclerView's loading indicators (not served): draws an animated indicator on a target view, under the R8 names the app overrides and calls.
package com.jcodecraeer.xrecyclerview.progressindicator.indicator;

import android.animation.Animator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.List;

public abstract class BaseIndicatorController {

    private View target;
    private List<Animator> animators;

    public void setTarget(View target) {
        this.target = target;
    }

    /** R8 name of getTarget(). */
    public View e() {
        return target;
    }

    /** R8 name of getWidth(). */
    public int f() {
        return target == null ? 0 : target.getWidth();
    }

    /** R8 name of getHeight(). */
    public int d() {
        return target == null ? 0 : target.getHeight();
    }

    /** R8 name of postInvalidate(). */
    public void h() {
        if (target != null) {
            target.postInvalidate();
        }
    }

    /** R8 name of createAnimation(): starts and returns the indicator's animators. */
    public abstract List<Animator> a();

    /** R8 name of draw(Canvas, Paint). */
    public abstract void c(Canvas canvas, Paint paint);

    public void initAnimation() {
        animators = a();
    }

    public void setAnimationStatus(boolean running) {
        if (animators == null) {
            return;
        }
        for (Animator animator : animators) {
            if (running) {
                if (!animator.isStarted()) {
                    animator.start();
                }
            } else {
                animator.cancel();
            }
        }
    }
}
