/*
 * Shows a full-screen, focusable popup at the bottom of the anchor's window that asks the user to
 * confirm stopping a charge. Only the stop button reaches the listener.
 */
package com.lanrovex.mobile.belbeza.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.lanrovex.mobile.belbeza.R;

/**
 * Bottom popups of the charging screens.
 */
public class PopupHelper {

    public interface OnStopChargeListener {
        void onStopCharge();
    }

    /**
     * Asks whether to end charging (popup_stop_charge); "tv_stop" confirms, "tv_cancel" or a tap
     * on the dimmed background closes it.
     */
    public static void showStopChargePopup(Activity activity, View anchor, final OnStopChargeListener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_stop_charge, null);
        // MATCH_PARENT in both directions lets the layout's background view cover the whole screen
        // and catch taps outside the dialog content.
        final PopupWindow popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        // ARGB color with alpha 0x66 (about 40 percent) dims the screen behind the popup.
        popup.setBackgroundDrawable(new ColorDrawable(0x66000000));
        popup.setOutsideTouchable(true);
        view.findViewById(R.id.background).setOnClickListener(v -> popup.dismiss());
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> popup.dismiss());
        view.findViewById(R.id.tv_stop).setOnClickListener(v -> {
            // Dismisses first, so the popup closes even when the listener is null.
            popup.dismiss();
            if (listener != null) {
                listener.onStopCharge();
            }
        });
        popup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }
}
