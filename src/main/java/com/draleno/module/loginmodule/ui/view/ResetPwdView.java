/*
 * A password-reset screen hosted by AbstractLoginActivity: one password field, a show/hide toggle,
 * a submit button, and back and close controls. The constructor casts its Context to that
 * activity, and every listener calls back into it. Submit hands the field's text to the activity's
 * modify-password view. An EditTextWatcher is given the field and the submit button, and it judges
 * the input valid once it has at least six characters.
 */
package com.draleno.module.loginmodule.ui.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.draleno.module.loginmodule.R;
import com.draleno.module.loginmodule.ui.activity.AbstractLoginActivity;

import watcher.EditTextWatcher;

public class ResetPwdView extends RelativeLayout {
    /**
     * Taken from the constructor's Context; any other Context type fails the cast with
     * ClassCastException.
     */
    public AbstractLoginActivity activity;
    public ImageView passwordVisibilityIcon;
    public EditText passwordInput;
    public View submitButton;
    public OnClickListener backClickListener = new OnClickListener() {
        @Override
        public void onClick( View view) {
            activity.showLoginMode(3);
        }
    };
    public OnClickListener closeClickListener = new OnClickListener() {
        @Override
        public void onClick( View view) {
            // The activity is finished first, and then the back event is posted.
            activity.finish();
            activity.postBackEvent();
        }
    };
    public OnClickListener visibilityClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only the two exact plain-text password types are toggled. For example, TEXT plus
            // VISIBLE_PASSWORD becomes TEXT plus PASSWORD with the hide icon. Any other input type
            // is left as it is, and only the cursor moves.
            if ((InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) == passwordInput
                    .getInputType()) {
                passwordInput.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                passwordVisibilityIcon
                        .setImageResource(R.drawable.ic_password_hide);
            } else if ((InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD) == passwordInput
                    .getInputType()) {
                passwordInput.setInputType(InputType.TYPE_CLASS_TEXT
                        | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                passwordVisibilityIcon
                        .setImageResource(R.drawable.ic_password_show);
            }
            // After the input type changes, the cursor is put back at the end of the text.
            passwordInput.setSelection(passwordInput.getText().length());
        }
    };
    public OnClickListener submitClickListener = new OnClickListener() {
        @Override
        public void onClick( View view) {
            // 修改密码
            activity.getModifyPasswordView().submitNewPassword(passwordInput.getText().toString());
        }
    };
    public ResetPwdView(Context context) {
        this(context, null);
    }

    public ResetPwdView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ResetPwdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        activity = (AbstractLoginActivity) context;

        // The order matters: inflate, then initViews, then bindListeners. bindListeners uses the
        // fields that initViews fills, so running it first would throw NullPointerException.
        LayoutInflater.from(context).inflate(R.layout.view_reset_password, this, true);
        initViews();
        bindListeners();
    }

    public void bindListeners(){
        findViewById(R.id.btn_login_back).setOnClickListener(backClickListener);
        findViewById(R.id.btn_login_close).setOnClickListener(closeClickListener);
        passwordVisibilityIcon.setOnClickListener(visibilityClickListener);
        submitButton.setOnClickListener(submitClickListener);
        passwordInput.addTextChangedListener(new  EditTextWatcher(passwordInput,passwordInput,passwordInput,submitButton,null){
            @Override
            public boolean isValid(EditText editText) {
                // Validity means the text is at least six characters long. For example, "abc12"
                // (5) is invalid and "abc123" (6) is valid.
                if(editText.getText().length()>=6){
                    return true;
                } else{
                    return false;
                }
            }
        });
    }

    public final void initViews() {
        passwordVisibilityIcon = (ImageView) findViewById(R.id.account_password_visible_status);
        submitButton = findViewById(R.id.action_set_password);
        passwordInput = (EditText) findViewById(R.id.reset_password_edit);
    }

    public void onReady() {
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Each time the view is made visible, focus moves to the password field.
        if(visibility == VISIBLE){
            passwordInput.requestFocus();
        }
    }
}
