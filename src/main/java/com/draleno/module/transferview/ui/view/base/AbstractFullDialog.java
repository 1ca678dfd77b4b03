/*
 * Base for full-width dialogs driven by a subclass. setContentView builds a Dialog in the
 * blank_dialog style around the given view, and later calls such as show, cancel, dismiss and
 * findViewById act on that Dialog and view. setContentView must therefore run first, because until
 * then the dialog and content fields are null. Subclasses may override getAnimationStyle,
 * isCancelable and onBackPressed, which createDialog and the key listener consult.
 */
package com.draleno.module.transferview.ui.view.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.draleno.module.transferview.R;

public abstract class AbstractFullDialog {

    public Activity activity;
    private Dialog dialog;
    private View content;

    public AbstractFullDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        // show is skipped when the dialog is already showing.
        if (!isViewShowing()) {
            dialog.show();
        }
    }

    public void onDestroy() {
    }

    public void cancel() {
        dialog.cancel();
    }

    /**
     * Each call builds a new Dialog and replaces the stored dialog and content view; a dialog
     * built earlier is not dismissed here.
     */
    public Dialog createDialog(Activity activity, View view) {
        content = view;
        dialog = new Dialog(activity, R.style.blank_dialog);
        dialog.setOnKeyListener(onKeyListener);
        dialog.setContentView(view);
        // isCancelable is read only once, here, so an answer a subclass gives after creation has
        // no effect.
        dialog.setCancelable(isCancelable());
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(getAnimationStyle());
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        DisplayMetrics d = activity.getResources().getDisplayMetrics(); // 获取屏幕尺寸
        // Only the width is changed, to the full screen width in pixels; the height keeps the
        // value the window attributes already hold.
        lp.width = d.widthPixels;
        dialogWindow.setAttributes(lp);
        return dialog;
    }

    public int getAnimationStyle() {
        return R.style.dialogWithAnimation;
    }

    public boolean isCancelable() {
        return true;
    }

    /**
     * set the root content view
     */
    public void setContentView(int layout) {
        // Inflating with a null root means the layout_ attributes on the layout's root element are
        // not turned into layout params.
        createDialog(this.activity, LayoutInflater.from(this.activity).inflate(
                layout, null, false));
    }

    /**
     * set the root content view
     */
    public void setContentView(View view) {
        createDialog(activity, view);
    }

    public Context getContext() {
        return this.activity;
    }

    /**
     * finds a view that was identified by the id attribute from the XML that
     * was processed in {@link #setContentView}.
     *
     * @see android.app.Activity#findViewById(int)
     */
    public View findViewById(int id) {
        return content.findViewById(id);
    }

    public Activity getActivity() {
        return activity;
    }

    public boolean isViewShowing() {
        return dialog.isShowing();
    }

    /**
     * Empty hook that the key listener below calls when the back key is released.
     */
    public void onBackPressed() {
    }

    public void close() {
        dialog.dismiss();
    }

    public View getContent() {
        return content;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private DialogInterface.OnKeyListener onKeyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Only ACTION_UP counts, so one back press calls onBackPressed once rather than on
            // both key down and key up.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                // 监听返回键，事件不消费
                onBackPressed();
            }
            // Returning false lets the Dialog go on with its own back handling, which cancels it
            // when it is cancelable.
            return false;
        }
    };
}
