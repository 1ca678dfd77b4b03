/*
 * Overlay view that a subclass fills through render and then attaches over an Activity's content
 * area, where a mask view and a main view animate in; close plays the reverse animation and then
 * removes the view. attachTo, animateIn and close share the inAnimation flag and one AnimatorSet.
 * While either animation runs, further animateIn or close calls return at once, and each new
 * animation cancels and replaces the previous set. getAnimationDirection picks the motion and
 * getPopViewId the id that limits the content area to one such popup. afterFinishIn and
 * afterFinishExit are hooks that run when each animation ends.
 */
package com.draleno.module.transferview.ui.view.base;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.draleno.module.transferview.R;


public abstract class BasePopupView<T> extends RelativeLayout {

    public static final int ANIMATION_DIRECTION_BOTTOM_TO_TOP = 0;
    public static final int ANIMATION_DIRECTION_TOP_TO_BOTTOM = 1;
    public static final int ANIMATION_DIRECTION_LEFT_TO_RIGHT = 2;
    public static final int ANIMATION_DIRECTION_RIGHT_TO_LEFT = 3;
    public static final int ANIMATION_INSIDE_TO_OUT = 4;
    /**
     * Milliseconds; the AnimatorSet applies this duration to every animator it plays.
     */
    private static final int ANIMATE_DURATION = 200;
    /**
     * True from the moment an entry or exit animation begins until its onAnimationEnd; while it is
     * true, animateIn and close ignore calls.
     */
    private boolean inAnimation;
    private AnimatorSet animatorSet;

    public BasePopupView(Context context) {
        super(context);
    }


    public BasePopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasePopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Attaches with a null model and full-size layout params, so render receives null.
     */
    public BasePopupView<T> attachTo(Activity context) {
        return attachTo(context, null, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public BasePopupView<T> attachTo(Activity context, T model) {
        return attachTo(context, model, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Both views are fetched again on each animation: the mask is only faded, while the main view
     * is moved, faded or scaled.
     */
    public abstract View getMaskView();

    public abstract View getMainView();

    /**
     * The check in attachTo is keyed on this id, so subclasses that return different ids can be
     * shown together, while popups sharing one id block each other.
     */
    public int getPopViewId() {
        return R.id.popup_view_id;
    }

    public BasePopupView<T> attachTo(Activity context, T model, FrameLayout.LayoutParams layoutParams) {

        // The id is set before the lookup. This view is not in the content area yet, so a match is
        // an earlier popup with the same id, possibly this same instance attached before. In that
        // case the call returns without rendering or animating.
        setId(getPopViewId());

        ViewGroup parent = (ViewGroup) context.findViewById(android.R.id.content);

        if (parent.findViewById(getPopViewId()) != null) {
            return this;
        }

        // Setting a click listener, even a null one, makes the mask clickable, so taps on it are
        // consumed instead of reaching the views underneath, and nothing else happens.
        getMaskView().setOnClickListener(null);

        // render runs before addView, so the subclass content is in place for the first layout
        // pass that animateIn waits for.
        render(model);

        parent.addView(this, layoutParams);

        animateIn();

        return this;
    }

    /**
     * @return one of {@link #ANIMATION_DIRECTION_BOTTOM_TO_TOP},
     * {@link #ANIMATION_DIRECTION_TOP_TO_BOTTOM},
     * {@link #ANIMATION_DIRECTION_LEFT_TO_RIGHT},
     * {@link #ANIMATION_DIRECTION_RIGHT_TO_LEFT} or
     * {@link #ANIMATION_INSIDE_TO_OUT} (default)
     */
    public int getAnimationDirection() {
        return ANIMATION_INSIDE_TO_OUT;
    }

    public void animateIn() {

        if (inAnimation) {
            return;
        }

        // INVISIBLE, rather than GONE, keeps the view in layout so it gets measured, while nothing
        // is drawn before the animation starts.
        setVisibility(View.INVISIBLE);

        inAnimation = true;

        post(new Runnable() {
            @Override
            public void run() {
                // post runnable which executes after onDraw able to get mainView width and height.
                setVisibility(View.VISIBLE);

                // Stops and drops any earlier set, so only one set drives the views.
                if (animatorSet != null) {
                    animatorSet.setDuration(0);
                    animatorSet.cancel();
                    animatorSet = null;
                }

                animatorSet = new AnimatorSet();

                animatorSet.setInterpolator(new AccelerateInterpolator());

                animatorSet.setDuration(ANIMATE_DURATION);

                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The flag is cleared before the hook, so afterFinishIn can call close.
                        inAnimation = false;
                        afterFinishIn();
                    }
                });

                // Mask fade used by the four slide directions; the INSIDE_TO_OUT case builds its
                // own mask fade and leaves this one unplayed.
                ObjectAnimator maskAnimator = ObjectAnimator.ofFloat(
                        getMaskView(), "alpha", 0F, 1F);


                // Each slide starts one full main-view height or width away from the resting
                // place. For example, with a height of 300, BOTTOM_TO_TOP animates translationY
                // from 300 to 0, so the view rises from below.
                final int h = getMainView().getMeasuredHeight();

                final int w = getMainView().getMeasuredWidth();

                switch (getAnimationDirection()) {

                    case ANIMATION_DIRECTION_BOTTOM_TO_TOP:

                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(getMainView(),
                                "translationY", h, 0F);

                        animatorSet.play(objectAnimator).with(maskAnimator);

                        break;

                    case ANIMATION_DIRECTION_TOP_TO_BOTTOM:

                        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(getMainView(),
                                "translationY", -h, 0F);

                        animatorSet.play(objectAnimator1).with(maskAnimator);

                        break;

                    case ANIMATION_DIRECTION_LEFT_TO_RIGHT:

                        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(getMainView(),
                                "translationX", -w, 0F);

                        animatorSet.play(objectAnimator2).with(maskAnimator);

                        break;

                    case ANIMATION_DIRECTION_RIGHT_TO_LEFT:

                        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(getMainView(),
                                "translationX", w, 0F);

                        animatorSet.play(objectAnimator3).with(maskAnimator);

                        break;
                    // Grows the main view from zero scale about its pivot, which is the view
                    // centre unless changed, while the main view and the mask fade in.
                    case ANIMATION_INSIDE_TO_OUT:

                        ObjectAnimator objectAnimator5 = ObjectAnimator.ofFloat(getMaskView(),
                                "alpha", 0F, 1F);

                        ObjectAnimator objectAnimator6 = ObjectAnimator.ofFloat(getMainView(),
                                "alpha", 0F, 1F);

                        ObjectAnimator objectAnimator7 = ObjectAnimator.ofFloat(getMainView(),
                                "scaleX", 0F, 1F);

                        ObjectAnimator objectAnimator8 = ObjectAnimator.ofFloat(getMainView(),
                                "scaleY", 0F, 1F);

                        animatorSet.play(objectAnimator5).with(objectAnimator6).with(objectAnimator7).
                                with(objectAnimator8);

                        break;
                    // Any other direction value adds no animators to the set.
                    default:
                        break;
                }

                animatorSet.start();
            }
        });
    }

    public void afterFinishIn() {
    }

    public void afterFinishExit() {

    }

    /**
     * Called by the three-argument attachTo before the view is added; the model is null when the
     * one-argument attachTo was used.
     */
    public abstract void render(T model);

    public void close() {

        // A close that arrives while the entry animation is still running is ignored, not queued.
        if (inAnimation) {
            return;
        }

        inAnimation = true;

        if (animatorSet != null) {
            animatorSet.setDuration(0);
            animatorSet.cancel();
            animatorSet = null;
        }

        animatorSet = new AnimatorSet();

        animatorSet.setInterpolator(new AccelerateInterpolator());

        animatorSet.setDuration(ANIMATE_DURATION);

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

                // Removal comes before the hook, so isViewShowing is already false inside
                // afterFinishExit; the parent check skips removal when the view has already been
                // detached elsewhere.
                if (getParent() instanceof ViewGroup) {
                    ((ViewGroup) getParent()).removeView(BasePopupView.this);
                }

                inAnimation = false;
                afterFinishExit();
            }
        });


        ObjectAnimator objectAnimator8 = ObjectAnimator.ofFloat(getMaskView(), "alpha", 1F, 0F);



        // Sizes are read at call time, and each slide runs back the way it came; for example,
        // BOTTOM_TO_TOP goes from translationY 0 to the height, back down.
        final int h = getMainView().getMeasuredHeight();

        final int w = getMainView().getMeasuredWidth();


        switch (getAnimationDirection()) {

            case ANIMATION_DIRECTION_BOTTOM_TO_TOP:

                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(getMainView(),
                        "translationY", 0F, h);

                animatorSet.play(objectAnimator).with(objectAnimator8);

                break;

            case ANIMATION_DIRECTION_TOP_TO_BOTTOM:

                ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(getMainView(),
                        "translationY", 0F, -h);

                animatorSet.play(objectAnimator1).with(objectAnimator8);

                break;

            case ANIMATION_DIRECTION_LEFT_TO_RIGHT:

                ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(getMainView(),
                        "translationX", 0F, -w);


                animatorSet.play(objectAnimator2).with(objectAnimator8);

                break;

            case ANIMATION_DIRECTION_RIGHT_TO_LEFT:

                ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(getMainView(),
                        "translationX", 0F, w);

                animatorSet.play(objectAnimator3).with(objectAnimator8);

                break;

            // Reverses the entry: the mask and main view fade out while the main view shrinks to
            // zero scale.
            case ANIMATION_INSIDE_TO_OUT:

                ObjectAnimator objectAnimator5 = ObjectAnimator.ofFloat(getMaskView(),
                        "alpha", 1F, 0F);

                ObjectAnimator objectAnimator6 = ObjectAnimator.ofFloat(getMainView(),
                        "alpha", 1F, 0F);

                ObjectAnimator objectAnimator7 = ObjectAnimator.ofFloat(getMainView(),
                        "scaleX", 1F, 0F);

                ObjectAnimator objectAnimator9 = ObjectAnimator.ofFloat(getMainView(),
                        "scaleY", 1F, 0F);

                animatorSet.play(objectAnimator5).with(objectAnimator6).with(objectAnimator7).
                        with(objectAnimator9);

                break;

            default:
                break;
        }

        animatorSet.start();
    }

    public boolean isViewShowing() {
        // True while the view is attached to any parent, including during the exit animation,
        // until onAnimationEnd removes it.
        return getParent() != null;
    }
}
