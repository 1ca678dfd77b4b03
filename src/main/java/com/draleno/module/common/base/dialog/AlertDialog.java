/*
 * A BaseDialog subclass that shows an optional title, a plain or spannable message, an optional
 * text input and one or two buttons from the dialog_alert layout. The static Builder collects
 * values and listeners, build copies them onto a new AlertDialog through its setters, and show
 * also displays the dialog. The fields are read only in initView, which BaseDialog.onCreate runs
 * on first display, so setter calls made later do not change the views. Each button first
 * dismisses the dialog and then hands the what string and the dialog to its listener.
 */
package com.draleno.module.common.base.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.draleno.module.common.R;

public class AlertDialog extends BaseDialog {


    /**
     * Called after the dialog is dismissed; what carries the typed text when an input hint was
     * set, otherwise the value given to setWhat.
     */
    public interface PositiveClickListener {
        void onClick(String what, AlertDialog dialog);
    }

    /**
     * Called after dismissal from the negative button, which is hidden in single-button mode so it
     * cannot fire there.
     */
    public interface NegativeClickListener {
        void onClick(String what, AlertDialog dialog);
    }

    /**
     * A caller-chosen tag returned to both listeners, replaced by the input text when an input
     * hint is set.
     */
    private String what;
    private String title;
    private String message;
    /**
     * Wins over message when both are set, because it is written to tvMessage afterwards.
     */
    private SpannableStringBuilder spannableStringMessage;
    private String inputHint;
    private String positiveText;
    private String negativeText;
    private boolean singleButton;

    private PositiveClickListener positiveClickListener;
    private NegativeClickListener negativeClickListener;

    /**
     * Private, so instances can only come from Builder.
     */
    private AlertDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_alert;
    }

    @Override
    public void initView() {
        // Each view is null-checked below, so a layout lacking any of them still binds the rest.
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvMessage = findViewById(R.id.tv_message);
        EditText edtName = findViewById(R.id.edtName);
        TextView btnPositive = findViewById(R.id.btn_positive);
        TextView btnNegative = findViewById(R.id.btn_negative);
        View line = findViewById(R.id.line);
        if (tvTitle != null) {
            if (!TextUtils.isEmpty(title)) {
                tvTitle.setText(title);
                tvTitle.setVisibility(View.VISIBLE);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
        }
        // When a title is present the message is restyled to 14sp, normal weight and grey #666666;
        // without a title it keeps the layout's styling.
        if (tvMessage != null && !TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
            if (!TextUtils.isEmpty(title)) {
                tvMessage.setTextSize(14);
                tvMessage.setTextColor(Color.parseColor("#666666"));
                tvMessage.setTypeface(null, Typeface.NORMAL);
            }
        }
        if (tvMessage != null && !TextUtils.isEmpty(spannableStringMessage)) {
            // LinkMovementMethod makes ClickableSpans in the text respond to taps, and the
            // transparent highlight hides the tap flash.
            tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
            tvMessage.setHighlightColor(Color.TRANSPARENT);
            tvMessage.setText(spannableStringMessage);
            if (!TextUtils.isEmpty(title)) {
                tvMessage.setTextSize(14);
                tvMessage.setTextColor(Color.parseColor("#666666"));
                tvMessage.setTypeface(null, Typeface.NORMAL);
            }
        }

        // The input field is visible only when a hint is given, and the same hint decides in the
        // click handlers whether the typed text is read back.
        if (edtName != null) {
            if (!TextUtils.isEmpty(inputHint)) {
                edtName.setHint(inputHint);
                edtName.setVisibility(View.VISIBLE);
            } else {
                edtName.setVisibility(View.GONE);
            }
        }
        // Null or empty button texts keep the labels defined in the layout.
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
                    // The dialog is dismissed before the callback runs. The typed input replaces
                    // what when an input hint made the field visible.
                    AlertDialog.this.dismiss();
                    if (!TextUtils.isEmpty(inputHint) && edtName != null) {
                        setWhat(edtName.getText().toString());
                    }
                    if (positiveClickListener != null) {
                        positiveClickListener.onClick(what, AlertDialog.this);
                    }
                }
            });
        }
        if (btnNegative != null) {
            // Single-button mode hides both the negative button and the divider view.
            btnNegative.setVisibility(singleButton ? View.GONE : View.VISIBLE);
            btnNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.this.dismiss();
                    if (negativeClickListener != null) {
                        // The typed input replaces what only when an input hint was given and a
                        // negative listener is set.
                        if (!TextUtils.isEmpty(inputHint)) {
                            setWhat(edtName.getText().toString());
                        }
                        negativeClickListener.onClick(what, AlertDialog.this);
                    }
                }
            });
        }

        if (line != null) {
            line.setVisibility(singleButton ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Public so the click handlers and Builder.build can set it; any call before a click changes
     * what the listeners receive.
     */
    public void setWhat(String what) {
        this.what = what;
    }

    /**
     * For String arguments this is chosen over Dialog.setTitle(CharSequence); it only stores the
     * text for tvTitle and does not set the window title.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSpannableStringMessage(SpannableStringBuilder spannableStringMessage) {
        this.spannableStringMessage = spannableStringMessage;
    }

    public void setInputHint(String inputHint) {
        this.inputHint = inputHint;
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

    public void setPositiveClickListener(PositiveClickListener positiveClickListener) {
        this.positiveClickListener = positiveClickListener;
    }

    public void setNegativeClickListener(NegativeClickListener negativeClickListener) {
        this.negativeClickListener = negativeClickListener;
    }


    /**
     * Nothing is validated: an unset value stays null or false, and initView then hides the view
     * or keeps the layout default.
     */
    public static class Builder {
        private Context context;

        private String what;
        private String title;
        private String message;
        private SpannableStringBuilder spannableStringMessage;
        private String inputHint;
        private String positiveText;
        private String negativeText;
        private boolean singleButton;

        private PositiveClickListener positiveClickListener;
        private NegativeClickListener negativeClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder what(String what) {
            this.what = what;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder spannableStringMessage(SpannableStringBuilder spannableStringMessage) {
            this.spannableStringMessage = spannableStringMessage;
            return this;
        }

        public Builder inputHint(String inputHint) {
            this.inputHint = inputHint;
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
         * Once called, single-button mode cannot be turned off on this builder.
         */
        public Builder singleButton() {
            this.singleButton = true;
            return this;
        }

        public Builder positiveClick(PositiveClickListener positiveClickListener) {
            this.positiveClickListener = positiveClickListener;
            return this;
        }

        public Builder negativeClick(NegativeClickListener negativeClickListener) {
            this.negativeClickListener = negativeClickListener;
            return this;
        }

        /**
         * Each call makes a new dialog, and dialogs built from one builder share its listener
         * objects.
         */
        public AlertDialog build() {
            AlertDialog dialog = new AlertDialog(context);
            dialog.setWhat(what);
            dialog.setTitle(title);
            dialog.setMessage(message);
            dialog.setSpannableStringMessage(spannableStringMessage);
            dialog.setInputHint(inputHint);
            dialog.setPositiveText(positiveText);
            dialog.setNegativeText(negativeText);
            dialog.setSingleButton(singleButton);
            dialog.setPositiveClickListener(positiveClickListener);
            dialog.setNegativeClickListener(negativeClickListener);
            return dialog;
        }


        /**
         * Dialog.show needs the UI thread and a context able to host a window, such as an
         * Activity.
         */
        public AlertDialog show() {
            AlertDialog dialog = build();
            dialog.show();
            return dialog;
        }

    }
}
