/*
 * Shows a confirmation dialog with a title, a message and a positive and negative button. As a
 * BaseDialog subclass it names its layout in getContentViewResId and fills the views in initView.
 * Builder gathers the settings, build() copies them into a new dialog through its setters, and
 * Builder.show() also displays it. The string passed as what is shown as the title and handed back
 * unchanged to whichever listener fires. Each button dismisses the dialog first and then calls its
 * listener.
 */
package com.draleno.module.common.base.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.draleno.module.common.R;

public class EmailDownloadDialog extends BaseDialog {

    /**
     * Title text when non-empty, and the first argument given to both listeners.
     */
    private String what;

    private PositiveClickListener positiveClickListener;
    private NegativeClickListener negativeClickListener;

    private String message;
    private String positiveText;
    private String negativeText;
    /**
     * When true, the negative button is hidden, leaving only the positive one.
     */
    private boolean singleButton;

    public EmailDownloadDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_email_download;
    }

    @Override
    public void initView() {
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvMessage = findViewById(R.id.tv_message);

        TextView btnPositive = findViewById(R.id.btn_positive);
        TextView btnNegative = findViewById(R.id.btn_negative);

        // The null checks let a layout that lacks one of these ids still work; null or empty
        // strings leave the layout's own text in place instead of clearing it.
        if (tvTitle != null && !TextUtils.isEmpty(what)) {
            tvTitle.setText(this.what);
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
                    // The listener receives a dialog that has already been dismissed.
                    dismiss();
                    if (positiveClickListener != null) {
                        positiveClickListener.onClick(what, EmailDownloadDialog.this);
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
                        negativeClickListener.onClick(what, EmailDownloadDialog.this);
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
         * Takes no argument and only ever sets true; turning it back off needs the dialog's own
         * setSingleButton(false).
         */
        public Builder singleButton() {
            this.singleButton = true;
            return this;
        }

        /**
         * Each call makes a new dialog, so one Builder can produce several dialogs with the same
         * settings.
         */
        public EmailDownloadDialog build() {
            EmailDownloadDialog confirm = new EmailDownloadDialog(context);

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
        public EmailDownloadDialog show() {
            EmailDownloadDialog confirm = build();
            confirm.show();

            return confirm;
        }
    }

    /**
     * These setters work without the Builder, but initView is the only place these fields are
     * read, so a change takes effect only if it is made before initView runs.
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
     * The first argument is the what string set on the dialog, possibly null.
     */
    public interface NegativeClickListener {
        void onClick(String what, EmailDownloadDialog dialog);
    }

    public interface PositiveClickListener {
        void onClick(String what, EmailDownloadDialog dialog);
    }

}
