// Stand-in for XRecyclerView's loading indicators (not served): draws an animated indicator on a target view.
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

    public View getTarget() {
        return target;
    }

    public int getWidth() {
        return target == null ? 0 : target.getWidth();
    }

    public int getHeight() {
        return target == null ? 0 : target.getHeight();
    }

    public void postInvalidate() {
        if (target != null) {
            target.postInvalidate();
        }
    }

    /** Starts and returns the indicator's animators. */
    public abstract List<Animator> createAnimation();

    public abstract void draw(Canvas canvas, Paint paint);

    public void initAnimation() {
        animators = createAnimation();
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
