/*
 * Shows an alert with an optional title, an optional message and up to two buttons, all set
 * through the nested Builder. The constructor copies the Builder's values into the dialog, but
 * views are looked up and filled only when onCreate sets the layout, so text is applied when the
 * dialog is first created for display, not when build() runs. Any text that is null or empty hides
 * its view. Each button calls its listener method, if a listener is set, and then dismisses the
 * dialog.
 */
package com.draleno.module.common.base.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.draleno.module.common.R;

public class CommonAlertDialog extends android.app.AlertDialog {

    private String title;
    private String content;
    private String left;
    private String right;

    private TextView tvTitle;
    private TextView tvContent;
    private TextView tvLeft;
    private TextView tvRight;

    private DialogClickListener dialogClickListener;

    /**
     * The superclass gets its context from Builder.setContext, because Builder has no constructor
     * argument for it.
     */
    public CommonAlertDialog(@NonNull Builder builder) {
        super(builder.context);
        this.title = builder.title;
        this.content = builder.content;
        this.left = builder.left;
        this.right = builder.right;
        this.dialogClickListener = builder.dialogClickListener;
    }

    private void initView() {
        tvTitle = findViewById(R.id.tvTitle);
        tvContent = findViewById(R.id.tvContent);
        tvLeft = findViewById(R.id.tvLeft);
        tvRight = findViewById(R.id.tvRight);

        // GONE rather than INVISIBLE, so a missing title or button takes no space in the layout.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);

        tvContent.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
        tvContent.setText(TextUtils.isEmpty(content) ? "" : content);

        tvLeft.setVisibility(TextUtils.isEmpty(left) ? View.GONE : View.VISIBLE);
        tvLeft.setText(TextUtils.isEmpty(left) ? "" : left);

        tvRight.setVisibility(TextUtils.isEmpty(right) ? View.GONE : View.VISIBLE);
        tvRight.setText(TextUtils.isEmpty(right) ? "" : right);

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; with none set, the button only closes the dialog.
                if(null != dialogClickListener){
                    dialogClickListener.leftClick();
                }
                // The dismiss comes after the callback, so the callback runs while the dialog is
                // still showing.
                dismiss();
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(null != dialogClickListener){
                    dialogClickListener.rightClick();
                }
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, because findViewById searches the content view;
        // in the other order the lookups find nothing and the first setVisibility call fails.
        setContentView(R.layout.dialog_common_alert);
        initView();
    }

    /**
     * Each setter returns the Builder so calls can be chained; any text left unset stays null, so
     * its view is hidden.
     */
    public static class Builder {

        private Context context;

        private String title;
        private String content;
        private String left;
        private String right;

        private DialogClickListener dialogClickListener;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setDialogClickListener(DialogClickListener dialogClickListener) {
            this.dialogClickListener = dialogClickListener;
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

        public Builder setLeft(String left) {
            this.left = left;
            return this;
        }

        public Builder setRight(String right) {
            this.right = right;
            return this;
        }

        public CommonAlertDialog build() {
            return new CommonAlertDialog(this);
        }

    }

    /**
     * Only one of the two methods runs per click, and it runs before the dialog closes.
     */
    public interface DialogClickListener{
        void leftClick();
        void rightClick();
    }
}
