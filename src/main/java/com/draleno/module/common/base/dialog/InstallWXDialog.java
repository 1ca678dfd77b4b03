/*
 * Shows a message dialog with a positive and negative button, built and displayed through the
 * nested Builder like the other BaseDialog subclasses. Its layout has no title view, so the what
 * string is never shown; it only travels back to whichever listener fires. Message and button text
 * are applied only when non-empty, otherwise the layout's own text stays. Each button dismisses
 * the dialog before calling its listener.
 */
package com.draleno.module.common.base.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.draleno.module.common.R;

public class InstallWXDialog extends BaseDialog {
    /**
     * Never displayed; passed unchanged as the first argument to both listeners.
     */
    private String what;

    private PositiveClickListener positiveClickListener;
    private NegativeClickListener negativeClickListener;

    private String message;
    private String positiveText;
    private String negativeText;
    private boolean singleButton;

    public InstallWXDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_not_install_wx;
    }

    @Override
    public void initView() {
        TextView tvMessage = findViewById(R.id.tv_message);

        // Both ids must refer to Button views in this layout, because the generic findViewById
        // result is cast to Button on assignment.
        Button btnPositive = findViewById(R.id.btn_positive);
        Button btnNegative = findViewById(R.id.btn_negative);

        // The null check lets a layout without tv_message still work; a null or empty message
        // leaves the layout's text in place.
        if (tvMessage != null && !TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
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
                    // The listener receives a dialog that has already been dismissed.
                    dismiss();
                    if (positiveClickListener != null) {
                        positiveClickListener.onClick(what, InstallWXDialog.this);
                    }
                }
            });
        }

        if (btnNegative != null) {
            // Visibility is set only here, so singleButton has an effect only when the layout
            // contains btn_negative.
            btnNegative.setVisibility(singleButton ? View.GONE : View.VISIBLE);
            btnNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (negativeClickListener != null) {
                        negativeClickListener.onClick(what, InstallWXDialog.this);
                    }
                }
            });
        }

    }

    /**
     * Holds the same values as the dialog; nothing reaches a dialog until build() runs.
     */
    public static class Builder {
        private Context context;

        private String what;

        private PositiveClickListener positiveClickListener;
        private NegativeClickListener negativeClickListener;

        private String message;

        private String positiveText;
        private String negativeText;
        private boolean singleButton;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder what(String what) {
            this.what = what;
            return this;
        }

        public Builder positiveClick(PositiveClickListener listener) {
            this.positiveClickListener = listener;
            return this;
        }

        public Builder negativeClick(NegativeClickListener listener) {
            this.negativeClickListener = listener;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder positive(String text) {
            this.positiveText = text;
            return this;
        }

        public Builder negative(String text) {
            this.negativeText = text;
            return this;
        }

        /**
         * Only ever sets true; the dialog's setSingleButton accepts false.
         */
        public Builder singleButton() {
            this.singleButton = true;
            return this;
        }

        /**
         * Each call makes a new dialog, so one Builder can produce several dialogs with the same
         * settings.
         */
        public InstallWXDialog build() {
            InstallWXDialog confirm = new InstallWXDialog(context);

            confirm.setWhat(what);
            confirm.setMessage(message);
            confirm.setPositiveText(positiveText);
            confirm.setNegativeText(negativeText);
            confirm.setSingleButton(singleButton);
            confirm.setPositiveClickListener(positiveClickListener);
            confirm.setNegativeClickListener(negativeClickListener);

            return confirm;
        }

        /**
         * Returns the shown dialog so the caller can keep it and dismiss it later.
         */
        public InstallWXDialog show() {
            InstallWXDialog confirm = build();
            confirm.show();

            return confirm;
        }
    }

    /**
     * These setters work without the Builder, but the fields are read only in initView, so a
     * change takes effect only if it is made before initView runs.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public void setNegativeClickListener(NegativeClickListener negativeClickListener) {
        this.negativeClickListener = negativeClickListener;
    }

    public void setNegativeText(String negativeText) {
        this.negativeText = negativeText;
    }

    public void setPositiveClickListener(PositiveClickListener positiveClickListener) {
        this.positiveClickListener = positiveClickListener;
    }

    public void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    public void setSingleButton(boolean singleButton) {
        this.singleButton = singleButton;
    }

    public void setWhat(String what) {
        this.what = what;
    }


    /**
     * Both listener types have the same shape; the what argument is the value set on the dialog,
     * possibly null.
     */
    public interface NegativeClickListener {
        void onClick(String what, InstallWXDialog dialog);
    }

    public interface PositiveClickListener {
        void onClick(String what, InstallWXDialog dialog);
    }
}
