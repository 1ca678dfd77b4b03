package album;

import android.view.View;

/**
 * Runs a task on the view's next animation frame.
 */
public class ViewPostCompat {

    public static void post(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
