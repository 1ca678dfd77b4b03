/*
 * Adapts Animation.AnimationListener so that the end of an animation calls runWithOrder with the
 * order given at construction; start and repeat events do nothing.
 */
package app.address;

import android.app.Activity;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

public class AnimationEndListener implements Animation.AnimationListener {

    private final class OrderedRunnable implements Runnable {
        public void run() {     
            int orderRun = order;
        }
    }    
    protected Activity activity;
    protected Fragment fragment;
    protected int order;
    public Object tag;

    /**
     * Each constructor sets only one of activity and fragment, and leaves the other null.
     */
    public AnimationEndListener(Activity activity, int order) {           
        this.activity = activity;
        this.order = order;
    }

    public AnimationEndListener(Fragment fragment, int order) {           
        this.fragment = fragment;
        this.order = order;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        this.runWithOrder(order);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    /**
     * Does nothing here; a subclass that overrides it receives the stored order each time an
     * animation ends.
     */
    protected void runWithOrder(int order) {
    }
}
