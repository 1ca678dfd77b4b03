/*
 * Shows a non-cancelable permission notice with two actions, built around an inner AlertDialog
 * kept in the dialog field. The "know" view calls the listener and then closes the dialog; the
 * cancel view only closes it.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanrovex.mobile.belbeza.R;

/**
 * 权限框
 */

public class PermissionDialog extends AlertDialog implements View.OnClickListener {
    public AlertDialog dialog;
    public View contentView;
    public TextView knowView;
    public TextView cancelView;
    public KnowListener listener;


    public interface KnowListener {
        void onKnow();
    }

    public PermissionDialog(Activity activity) {
        super(activity);
        contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_home_page_permission, null);
        // Builder here resolves to AlertDialog.Builder, inherited from the superclass.
        Builder builder = new Builder(activity);
        builder.setView(contentView);
        initViews();
        dialog = builder.create();
        // Back presses and outside taps do not close it; only the two views do.
        dialog.setCancelable(false);
    }

    public final void initViews() {
        knowView = (TextView) contentView.findViewById(R.id.tvKnow);
        knowView.setOnClickListener(this);
        cancelView = (TextView) contentView.findViewById(R.id.tvCancel);
        cancelView.setOnClickListener(this);
    }

    public void setListener(KnowListener listener) {
        this.listener = listener;
    }

    @Override
    public void cancel() {
        try {
            dialog.dismiss();
        } catch (Exception e) {
        }
    }

    @Override
    public void show() {
        dialog.show();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvKnow) {
            // There is no null check, so setListener must be called before the user can tap this
            // view, or a NullPointerException follows; the listener runs before the dialog is
            // dismissed.
            listener.onKnow();
            cancel();
        } else if (id == R.id.tvCancel) {
            cancel();
        }
    }

}
