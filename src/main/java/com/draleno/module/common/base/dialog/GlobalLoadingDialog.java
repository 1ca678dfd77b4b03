/*
 * Keeps at most one loading dialog at a time in a static field. Every show first dismisses and
 * drops the previous dialog, then builds and shows a new LoadingDialog with the given tip and
 * back-key setting.
 */
package com.draleno.module.common.base.dialog;

import android.app.Activity;
import android.app.Dialog;

/**
 * @Description: Dialog管理
 */

public class GlobalLoadingDialog {

    /**
     * Static, so it keeps a reference to the last dialog and its Activity until dismiss() runs.
     */
    private static Dialog loadingDialog;

    /**
     * 隐藏加载Loading
     */
    public static void dismiss() {
        // Dismiss errors are swallowed. The reference is always cleared.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
            }
        }
        loadingDialog = null;
    }

    /**
     * 加载Loading
     */
    public static boolean show(Activity activity) {
        return show(activity, false);
    }

    /**
     * 加载Loading
     */
    public static boolean show(Activity activity, boolean isBackBtnEnable) {
        return show(activity, "加载中", isBackBtnEnable);
    }

    /**
     * 加载Loading
     */
    public static boolean show(Activity activity, String tip, boolean isBackBtnEnable) {
        dismiss();
        loadingDialog = new LoadingDialog.Builder(activity).message(tip).show();
        // Set after show(); false, the default from the shorter overloads, stops the back key from
        // closing the loading dialog.
        loadingDialog.setCancelable(isBackBtnEnable);
        // Returns true on every path that gets this far.
        return true;
    }

}
