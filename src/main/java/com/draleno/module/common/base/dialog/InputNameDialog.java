/*
 * Shows a dialog with a name field, a message and a positive and negative button, built and
 * displayed through the nested Builder like the other BaseDialog subclasses. The what string fills
 * the text field in advance. The positive listener receives whatever the field holds when it is
 * clicked, while the negative listener gets the original what string back, so cancelling throws
 * away any edit. Each button dismisses the dialog before calling its listener.
 */
package com.draleno.module.common.base.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.draleno.module.common.R;

public class InputNameDialog extends BaseDialog {
    /**
     * The text the name field starts with when it is non-empty, and the value handed to the
     * negative listener.
     */
    private String what;

    private PositiveClickListener positiveClickListener;
    private NegativeClickListener negativeClickListener;

    private String message;
    private String positiveText;
    private String negativeText;
    private boolean singleButton;

    public InputNameDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_input_name;
    }

    @Override
    public void initView() {
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvMessage = findViewById(R.id.tv_message);
        EditText edtName = findViewById(R.id.edtName);

        TextView btnPositive = findViewById(R.id.btn_positive);
        TextView btnNegative = findViewById(R.id.btn_negative);

        // The field is filled only when what is non-empty; otherwise the layout's own text or hint
        // stays.
        if (edtName != null && !TextUtils.isEmpty(what)) {
            edtName.setText(this.what);
        }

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
                    // The dialog is dismissed first, then the field's current text is read and
                    // passed on.
                    dismiss();
                    if (positiveClickListener != null) {
                        // For example, what "Report" edited to "Report 2" gives "Report 2" here,
                        // while the negative button would still pass "Report".
                        positiveClickListener.onClick(edtName.getText().toString(), InputNameDialog.this);
                    }
                }
            });
        }

        if (btnNegative != null) {
            // When singleButton is true, the negative button is hidden, so the dialog can only be
            // confirmed.
            btnNegative.setVisibility(singleButton ? View.GONE : View.VISIBLE);
            btnNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (negativeClickListener != null) {
                        // Passes the original what string, not the typed text.
                        negativeClickListener.onClick(what, InputNameDialog.this);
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
        public InputNameDialog build() {
            InputNameDialog confirm = new InputNameDialog(context);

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
        public InputNameDialog show() {
            InputNameDialog confirm = build();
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
     * Gets the what string set on the dialog, even if the user edited the field.
     */
    public interface NegativeClickListener {
        void onClick(String what, InputNameDialog dialog);
    }

    /**
     * Despite the parameter name, the first argument is the text typed into the name field,
     * possibly empty.
     */
    public interface PositiveClickListener {
        void onClick(String what, InputNameDialog dialog);
    }
}
