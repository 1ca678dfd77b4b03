/*
 * Dialog plumbing for older screens. showConfirm turns the stop-charge popup's callback into a
 * plain confirm listener, and showLoading switches the base activity's loading dialog. Builder
 * collects texts and listeners through chained setters. create then stacks title, message and a
 * button row in that order, and leaves out the title or message when its text is null.
 */
package com.lanrovex.mobile.belbeza.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.CustomDialog;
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
        // The popup's stop-charge callback is forwarded as onConfirm. listener is called without a
        // null check, so callers must pass one.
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
        // Activities that are not a BaseActivity have no loading dialog, so both showing and
        // hiding are ignored for them.
        if (!(activity instanceof BaseActivity)) {
            return;
        }
        if (show) {
            ((BaseActivity) activity).showLoadingDialog();
        } else {
            ((BaseActivity) activity).dismissLoading();
        }
    }
    /**
     * Title, message and up to two buttons in a CustomDialog. A listener returning true lets the
     * builder dismiss the dialog; returning false leaves that to the listener.
     */
    public static class Builder {

        public interface ButtonListener {
            boolean onClick(View v);
        }

        private final Context context;
        private final boolean cancelable;
        private String title;
        private String message;
        private String negativeText;
        private ButtonListener negativeListener;
        private String positiveText;
        private ButtonListener positiveListener;

        public Builder(Context context, boolean cancelable) {
            this.context = context;
            this.cancelable = cancelable;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setNegativeButton(String text, ButtonListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, ButtonListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public CustomDialog create() {
            // Cancelability is set from the flag given to the Builder constructor, so it is fixed
            // for every dialog this builder creates.
            final CustomDialog dialog = new CustomDialog(context, 0);
            dialog.setCancelable(cancelable);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            if (title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(title);
                layout.addView(titleView);
            }
            if (message != null) {
                TextView messageView = new TextView(context);
                messageView.setText(message);
                layout.addView(messageView);
            }
            // The button row is added even when both button texts are null and it stays empty.
            // Negative is added before positive, so in the row's default horizontal layout it
            // comes first.
            LinearLayout buttons = new LinearLayout(context);
            addButton(buttons, dialog, negativeText, negativeListener);
            addButton(buttons, dialog, positiveText, positiveListener);
            layout.addView(buttons);
            dialog.setContentView(layout);
            return dialog;
        }

        private void addButton(LinearLayout buttons, final CustomDialog dialog, String text, final ButtonListener listener) {
            // A button whose text is null is not created, so a listener set with null text is
            // never used.
            if (text == null) {
                return;
            }
            Button button = new Button(context);
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener a click just dismisses. Otherwise the listener's result
                    // decides: for example, a positive listener that validates input can return
                    // false to keep the dialog open.
                    if (listener == null || listener.onClick(v)) {
                        dialog.dismiss();
                    }
                }
            });
            buttons.addView(button);
        }
    }
}
