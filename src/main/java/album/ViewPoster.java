/*
 * Forwards a view and a runnable to ViewPostCompat.post.
 */
package album;

import android.view.View;

public class ViewPoster {
    public static final int FRAME_DELAY = 16;

    public static void post(View view, Runnable runnable) {
        ViewPostCompat.post(view, runnable);
    }
}
