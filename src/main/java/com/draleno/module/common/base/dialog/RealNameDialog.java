/*
 * Shows a real-name dialog with a title, a message and one or two buttons whose labels and click
 * callbacks are set before display. Builder gathers the values, build copies them onto a new
 * dialog through the setters, and show also displays it. initView, an override of BaseDialog,
 * reads those fields to fill the layout and wire the buttons, so the setters must run first. The
 * what string is both displayed as the title and handed back to each listener with the dialog.
 */
package com.draleno.module.common.base.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.draleno.module.common.R;

public class RealNameDialog extends BaseDialog {
    /**
     * Public, so callers may construct it directly and use the setters instead of Builder; the
     * values take effect only if set before initView reads them.
     */
    public RealNameDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Serves both as the title text and as the tag returned to listeners.
     */
    private String what;
    private String message;
    private String positiveText;
    private String negativeText;
    /**
     * When true, initView hides the negative button with GONE.
     */
    private boolean singleButton;

    private RealNameDialog.PositiveClickListener positiveClickListener;
    private RealNameDialog.NegativeClickListener negativeClickListener;

    public void setWhat(String what) {
        this.what = what;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public void setSingleButton(boolean singleButton) {
        this.singleButton = singleButton;
    }

    public void setPositiveClickListener(RealNameDialog.PositiveClickListener positiveClickListener) {
        this.positiveClickListener = positiveClickListener;
    }

    public void setNegativeClickListener(RealNameDialog.NegativeClickListener negativeClickListener) {
        this.negativeClickListener = negativeClickListener;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_real_name;
    }

    @Override
    public void initView() {
        // Lookups may return null when the layout lacks an id; each later use checks, so a missing
        // view only skips its step.
        TextView tvTitleView = (TextView) findViewById(R.id.tv_title);
        TextView tvMessageView = (TextView) findViewById(R.id.tv_message);
        TextView btnPositive = (TextView) findViewById(R.id.btn_positive);
        TextView btnNegative = (TextView) findViewById(R.id.btn_negative);

        // Null or empty values keep the layout's own text; e.g. a builder given only a message
        // leaves the title and both button labels as the layout defines them.
        if (tvTitleView != null && !TextUtils.isEmpty(what)) {
            tvTitleView.setText(what);
        }

        if (tvMessageView != null && !TextUtils.isEmpty(message)) {
            tvMessageView.setText(message);
        }

        if (btnPositive != null && !TextUtils.isEmpty(positiveText)) {
            btnPositive.setText(positiveText);
        }

        if (btnNegative != null && !TextUtils.isEmpty(negativeText)) {
            btnNegative.setText(negativeText);
        }

        if (btnPositive != null) {
            btnPositive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismiss runs before the callback, so the listener gets an already dismissed
                    // dialog; without a listener the button just closes it.
                    dismiss();
                    if (positiveClickListener != null) {
                        positiveClickListener.onClick(what, com.draleno.module.common.base.dialog.RealNameDialog.this);
                    }
                }
            });
        }

        if (btnNegative != null) {
            // Set explicitly each time from the flag, so false shows the button even if the layout
            // hides it by default.
            btnNegative.setVisibility(singleButton ? View.GONE : View.VISIBLE);
            btnNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (negativeClickListener != null) {
                        negativeClickListener.onClick(what, com.draleno.module.common.base.dialog.RealNameDialog.this);
                    }
                }
            });
        }
    }

    public interface PositiveClickListener {
        void onClick(String what, com.draleno.module.common.base.dialog.RealNameDialog dialog);
    }

    public interface NegativeClickListener {
        void onClick(String what, com.draleno.module.common.base.dialog.RealNameDialog dialog);
    }

    /**
     * Holds pending values; unset ones stay null or false, meaning layout defaults, no callbacks
     * and two buttons.
     */
    public static class Builder {
        private Context context;
        private String what;
        private String message;
        private String positiveText;
        private String negativeText;
        private boolean singleButton;

        private RealNameDialog.PositiveClickListener positiveClickListener;
        private RealNameDialog.NegativeClickListener negativeClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder what(String what) {
            this.what = what;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder positive(String positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        public Builder negative(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        /**
         * Only turns the flag on; the builder has no call to turn it off again.
         */
        public Builder singleButton() {
            this.singleButton = true;
            return this;
        }

        public Builder positiveClick(RealNameDialog.PositiveClickListener positiveClickListener) {
            this.positiveClickListener = positiveClickListener;
            return this;
        }

        public Builder negativeClick(RealNameDialog.NegativeClickListener negativeClickListener) {
            this.negativeClickListener = negativeClickListener;
            return this;
        }

        /**
         * Makes a new dialog per call from the builder's current values.
         */
        public RealNameDialog build() {
            RealNameDialog dialog = new RealNameDialog(context);
            dialog.setWhat(what);
            dialog.setMessage(message);
            dialog.setPositiveText(positiveText);
            dialog.setNegativeText(negativeText);
            dialog.setSingleButton(singleButton);
            dialog.setPositiveClickListener(positiveClickListener);
            dialog.setNegativeClickListener(negativeClickListener);
            return dialog;
        }

        /**
         * Builds and shows at once, returning the dialog already on screen.
         */
        public RealNameDialog show() {
            RealNameDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
