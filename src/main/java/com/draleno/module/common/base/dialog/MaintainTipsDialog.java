/*
 * Shows a maintenance tips dialog whose message, button labels, button count and click callbacks
 * are configured before display. Builder collects the values, build copies each one onto a new
 * dialog through its setters, and show also displays it. initView, an override of BaseDialog,
 * reads those fields to fill the layout's views and attach click handlers, so the setters must run
 * before it. The what string is never displayed; it is only handed back, together with the dialog,
 * to whichever listener fires.
 */
package com.draleno.module.common.base.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.draleno.module.common.R;

public class MaintainTipsDialog extends BaseDialog {
    /**
     * Private, so instances come only from the nested Builder, which the enclosing class lets call
     * it.
     */
    private MaintainTipsDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Caller-supplied tag that is passed unchanged to every listener callback; nothing in initView
     * shows it on screen.
     */
    private String what;
    private String message;
    private String positiveText;
    private String negativeText;
    /**
     * When true, initView hides the negative button with GONE, so it takes no layout space.
     */
    private boolean singleButton;

    /**
     * Each listener may be null; every click handler checks before calling, so an unset listener
     * makes its view a plain close control.
     */
    private PositiveClickListener positiveClickListener;
    private NegativeClickListener negativeClickListener;
    private MessageClickListener messageClickListener;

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

    public void setPositiveClickListener(PositiveClickListener positiveClickListener) {
        this.positiveClickListener = positiveClickListener;
    }

    public void setNegativeClickListener(NegativeClickListener negativeClickListener) {
        this.negativeClickListener = negativeClickListener;
    }

    public void setMessageClickListener(MessageClickListener messageClickListener) {
        this.messageClickListener = messageClickListener;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_maintain_tips;
    }

    @Override
    public void initView() {
        // Any lookup may return null if the layout lacks that id; each later use is guarded, so a
        // missing view only skips its own step.
        TextView tvMessageView = (TextView) findViewById(R.id.tv_message);
        TextView btnPositive = (TextView) findViewById(R.id.btn_positive);
        TextView btnNegative = (TextView) findViewById(R.id.btn_negative);
        TextView tvPhone = (TextView) findViewById(R.id.tv_phone);

        // Null or empty text leaves the text the layout already defines, so a builder only needs
        // the values it wants to override.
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
                    // Dismisses first and then notifies, so the dialog handed to the listener is
                    // already dismissed.
                    dismiss();
                    if (positiveClickListener != null) {
                        positiveClickListener.onClick(what, MaintainTipsDialog.this);
                    }
                }
            });
        }

        if (btnNegative != null) {
            // Set explicitly from the flag on each initView call, so false shows the button even
            // if the layout hides it by default.
            btnNegative.setVisibility(singleButton ? View.GONE : View.VISIBLE);
            btnNegative.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (negativeClickListener != null) {
                        negativeClickListener.onClick(what, MaintainTipsDialog.this);
                    }
                }
            });
        }

        if (tvMessageView != null) {
            tvMessageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (messageClickListener != null) {
                        messageClickListener.onClick(what, MaintainTipsDialog.this);
                    }
                }
            });
        }

        if (tvPhone != null) {
            tvPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The phone view reuses the message listener: a tap dismisses and reports to
                    // messageClickListener exactly as a message tap does.
                    dismiss();
                    if (messageClickListener != null) {
                        messageClickListener.onClick(what, MaintainTipsDialog.this);
                    }
                }
            });
        }
    }

    /**
     * Callbacks receive the what tag and the dialog instance that was tapped.
     */
    public interface PositiveClickListener {
        void onClick(String what, MaintainTipsDialog dialog);
    }

    public interface NegativeClickListener {
        void onClick(String what, MaintainTipsDialog dialog);
    }

    public interface MessageClickListener {
        void onClick(String what, MaintainTipsDialog dialog);
    }

    /**
     * Accumulates configuration; fields left unset stay null or false, which initView treats as
     * keep the layout's text, no callback and two buttons.
     */
    public static class Builder {
        private Context context;
        private String what;
        private String message;
        private String positiveText;
        private String negativeText;
        private boolean singleButton;

        private MaintainTipsDialog.PositiveClickListener positiveClickListener;
        private MaintainTipsDialog.NegativeClickListener negativeClickListener;
        private MaintainTipsDialog.MessageClickListener messageClickListener;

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
         * Takes no argument, so a builder can switch to one button but has no call to switch back.
         */
        public Builder singleButton() {
            this.singleButton = true;
            return this;
        }

        public Builder positiveClick(MaintainTipsDialog.PositiveClickListener positiveClickListener) {
            this.positiveClickListener = positiveClickListener;
            return this;
        }

        public Builder negativeClick(MaintainTipsDialog.NegativeClickListener negativeClickListener) {
            this.negativeClickListener = negativeClickListener;
            return this;
        }

        public Builder messageClick(MaintainTipsDialog.MessageClickListener messageClickListener) {
            this.messageClickListener = messageClickListener;
            return this;
        }

        /**
         * Each call creates a new dialog from the current values, so one builder can produce
         * several dialogs.
         */
        public MaintainTipsDialog build() {
            MaintainTipsDialog dialog = new MaintainTipsDialog(context);
            dialog.setWhat(what);
            dialog.setMessage(message);
            dialog.setPositiveText(positiveText);
            dialog.setNegativeText(negativeText);
            dialog.setSingleButton(singleButton);
            dialog.setPositiveClickListener(positiveClickListener);
            dialog.setNegativeClickListener(negativeClickListener);
            dialog.setMessageClickListener(messageClickListener);
            return dialog;
        }

        /**
         * Builds and shows in one step; the returned dialog is already showing.
         */
        public MaintainTipsDialog show() {
            MaintainTipsDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
