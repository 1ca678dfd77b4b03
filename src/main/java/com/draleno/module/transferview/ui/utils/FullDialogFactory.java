package com.draleno.module.transferview.ui.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.draleno.module.transferview.ui.view.base.AbstractFullDialog;

/**
 * Makes a screen-wide dialog around a view, as AbstractFullDialog builds it (blank style,
 * animated, cancelable).
 */
public class FullDialogFactory {

    public Dialog createFullDialog(Activity activity, View view) {
        return new AbstractFullDialog(activity) {
        }.createDialog(activity, view);
    }
}
