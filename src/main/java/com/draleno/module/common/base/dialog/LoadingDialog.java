/*
 * Shows a loading dialog with an optional message and a looping frame animation as the logo's
 * background. Instances come only from the nested Builder, which sets the message before the
 * dialog is shown.
 */
package com.draleno.module.common.base.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.draleno.module.common.R;

public class LoadingDialog extends BaseDialog {

    private String message;

    /**
     * Private, so dialogs can only be made through Builder.
     */
    private LoadingDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.dialog_custom_loading;
    }

    @Override
    public void initView() {
        TextView tvMessage = findViewById(R.id.tv_message);
        // A null or empty message leaves the layout's own text in place.
        if (tvMessage != null && !TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        }

        View viewLogo = findViewById(R.id.view_logo);
        // The logo's background must be an AnimationDrawable; any other drawable type makes this
        // cast fail, while a null background only skips starting the animation.
        AnimationDrawable animationDrawable = (AnimationDrawable) viewLogo.getBackground();
        if (animationDrawable != null && !animationDrawable.isRunning()) {
            // Turning off one-shot makes the frames repeat until the dialog goes away; the
            // isRunning check avoids restarting an animation that is already playing.
            animationDrawable.setOneShot(false);
            animationDrawable.start();
        }
    }

    public static class Builder {
        private Context context;

        private String message;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        /**
         * The message is copied at build time, so changing the Builder later does not affect this
         * dialog.
         */
        public LoadingDialog build() {
            LoadingDialog loading = new LoadingDialog(context);
            loading.setMessage(message);
            return loading;
        }

        public LoadingDialog show() {
            LoadingDialog loading = build();
            loading.show();
            return loading;
        }
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
