/*
 * Finishes one activity when it is run as a Runnable, or when a dialog it is attached to is
 * clicked or cancelled; the click and cancel callbacks both just call run.
 */
package album;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Listener that finishes the managed activity.
 */
public final class FinishActivityListener
        implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener, Runnable {
    public final Activity activity;

    public FinishActivityListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        run();
    }

    @Override
    public void run() {
        activity.finish();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        run();
    }
}
