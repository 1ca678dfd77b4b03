/*
 * Wraps a non-cancelable, screen-wide permission prompt for an activity. Confirm hands the
 * activity to ManuallyPermission.gotoPermission and leaves the dialog open, while cancel dismisses
 * it, shows a toast and finishes the activity.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.lanrovex.mobile.belbeza.R;
import com.draleno.module.common.CheckPermission.ManuallyPermission;

public class PermissionDialogHelper {

    public ManuallyPermission permission = new ManuallyPermission();
    public Activity activity;
    public PermissionDialogHelper(Activity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.view_permission_confirm_view, null, false);
        // The listener fields are initialised before this constructor body runs, so they are
        // already set here.
        view.findViewById(R.id.dialog_cancel).setOnClickListener(cancelListener);
        view.findViewById(R.id.dialog_confirm).setOnClickListener(confirmListener);
        dialog = DialogUtils.createDialogMatchScreenWidth(activity, view);
        dialog.setCancelable(false);
    }

    public final View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
            Toast.makeText(v.getContext(), "请您把所有的权限都打开，否则无法使用该APP", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
    };

    public void dismiss() {
        dialog.dismiss();
    }

    public final View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The dialog is not dismissed here and stays showing after this call.
            permission.gotoPermission(activity);
        }
    };
    public final Dialog dialog;

    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    public void show2() {
        // Skips show when the dialog is already visible, so a second call does nothing.
        if(!dialog.isShowing()) {
            dialog.show();
        }
    }
}
