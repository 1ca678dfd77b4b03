/*
 * A two-button alert dialog whose title, message, button labels, outside-tap cancelling and click
 * callback are collected by the nested Builder and copied into the dialog's fields when it is
 * constructed. The views exist only after onCreate inflates the layout, so initViews runs there
 * and fills them from those fields, hiding each one whose text is empty. Either button reports to
 * the listener, if one is set, and then dismisses the dialog.
 */
package com.lanrovex.mobile.belbeza.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.lanrovex.mobile.belbeza.R;

public class CommonAlertDialog extends AlertDialog {

    public String title;
    public String content;
    public String leftText;
    public String rightText;

    public TextView titleView;
    public TextView contentView;
    public TextView leftView;
    public TextView rightView;
    public OnDialogClickListener listener;

    public boolean cancelOnTouchOutside;

    /**
     * Copies every setting from the builder once, so changing the builder after build() does not
     * affect this dialog; the builder's context goes to the AlertDialog constructor, so setContext
     * has to be called before build().
     */
    public CommonAlertDialog(@NonNull Builder builder) {
        super(Builder.getContext(builder));
        title = Builder.getTitle(builder);
        content = Builder.getContent(builder);
        leftText = Builder.getLeftText(builder);
        rightText = Builder.getRightText(builder);
        cancelOnTouchOutside = Builder.isCancelOnTouchOutside(builder);
        listener = Builder.getListener(builder);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_alert);
        Window window = getWindow();
        // A transparent window background leaves only what the layout itself draws visible,
        // instead of the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Has to follow setContentView, since findViewById finds none of these views before the
        // layout is set.
        initViews();
    }

    private void initViews() {
        titleView = findViewById(R.id.tvTitle);
        contentView = findViewById(R.id.tvContent);
        leftView = findViewById(R.id.tvLeft);
        rightView = findViewById(R.id.tvRight);

        // A null or empty string hides the view with GONE, so it takes no space; for example, a
        // dialog with only rightText set shows a single button and no title.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        titleView.setText(TextUtils.isEmpty(title) ? "" : title);

        contentView.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        contentView.setText(TextUtils.isEmpty(content) ? "" : content);

        leftView.setVisibility(TextUtils.isEmpty(leftText) ? View.GONE : View.VISIBLE);
        leftView.setText(TextUtils.isEmpty(leftText) ? "" : leftText);

        rightView.setVisibility(TextUtils.isEmpty(rightText) ? View.GONE : View.VISIBLE);
        rightView.setText(TextUtils.isEmpty(rightText) ? "" : rightText);

        // Uses the value copied from the builder, which is false unless
        // setCancelOnTouchOutside(true) was called.
        setCanceledOnTouchOutside(cancelOnTouchOutside);

        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The callback runs before dismiss(), and the dialog is dismissed whether or
                    // not a listener was set.
                    listener.leftClick();
                }
                dismiss();
            }
        });

        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.rightClick();
                }
                dismiss();
            }
        });
    }

    /**
     * Mutable holder for the dialog settings; each setter returns the builder so calls can be
     * chained, ending in build().
     */
    public static class Builder {
        public Context context;
        public String title;
        public String content;
        public String leftText;
        public String rightText;

        public boolean cancelOnTouchOutside = false;
        public OnDialogClickListener listener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setListener(OnDialogClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setCancelOnTouchOutside(boolean cancel) {
            this.cancelOnTouchOutside = cancel;
            return this;
        }

        public CommonAlertDialog build() {
            return new CommonAlertDialog(this);
        }

        /**
         * These static accessors read the builder's public fields; the dialog constructor uses
         * them to copy each setting.
         */
        public static Context getContext(Builder builder) {
            return builder.context;
        }

        public static String getTitle(Builder builder) {
            return builder.title;
        }

        public static String getContent(Builder builder) {
            return builder.content;
        }

        public static String getLeftText(Builder builder) {
            return builder.leftText;
        }

        public static String getRightText(Builder builder) {
            return builder.rightText;
        }

        public static boolean isCancelOnTouchOutside(Builder builder) {
            return builder.cancelOnTouchOutside;
        }

        public static OnDialogClickListener getListener(Builder builder) {
            return builder.listener;
        }
    }

    /**
     * leftClick belongs to tvLeft and rightClick to tvRight; each is called just before the dialog
     * dismisses itself.
     */
    public interface OnDialogClickListener {
        void leftClick();

        void rightClick();
    }
}
