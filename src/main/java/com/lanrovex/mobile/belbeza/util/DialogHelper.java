package com.lanrovex.mobile.belbeza.util;

import android.app.Activity;
import android.view.View;

import com.draleno.module.common.base.BaseActivity;
import com.lanrovex.mobile.belbeza.utils.PopupHelper;

/**
 * The confirm popup and loading dialog of the older charging and wallet screens.
 */
public class DialogHelper {

    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * Asks whether to end charging (the same popup as PopupHelper.showStopChargePopup).
     */
    public static void showConfirm(Activity activity, View anchor, final OnConfirmListener listener) {
        PopupHelper.showStopChargePopup(activity, anchor, new PopupHelper.OnStopChargeListener() {
            @Override
            public void onStopCharge() {
                listener.onConfirm();
            }
        });
    }

    /**
     * Shows (true) or hides (false) the screen's loading dialog.
     */
    public static void showLoading(Activity activity, boolean show) {
        if (!(activity instanceof BaseActivity)) {
            return;
        }
        if (show) {
            ((BaseActivity) activity).showLoadingDialog();
        } else {
            ((BaseActivity) activity).dismissLoading();
        }
    }
}
