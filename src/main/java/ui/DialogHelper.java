package ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import dialog.DialogUtils;

/**
 * Dialogs of the update screens: centred, screen width minus 50dp (DialogUtils); null when the
 * activity is finishing or gone.
 */
public class DialogHelper {

    public static Dialog createDialog(Activity activity, View view) {
        return DialogUtils.createFullWidthDialog(activity, view);
    }
}
