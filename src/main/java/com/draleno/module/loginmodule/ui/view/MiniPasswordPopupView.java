/*
 * A popup for entering a phone number with a back button, a close button, a clear button and a
 * done button. The account field is tagged with a format constant and given an EditTextWatcher
 * that also receives the done and clear buttons. Done opens a new LoginMessageSendPopupView on the
 * hosting Activity and passes it the trimmed number; back and close only close this popup.
 */
package com.draleno.module.loginmodule.ui.view;

import config.AppConfig;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.draleno.module.loginmodule.R;
import com.draleno.module.transferview.ui.view.base.BasePopupView;

import watcher.EditTextWatcher;

/**
 * 登陆弹框View
 */
public class MiniPasswordPopupView extends BasePopupView {
    public View maskView;
    public View mainView;
    public RelativeLayout contentLayout;
    public EditText accountEdit;
    public TextView doneButton;
    public ImageView clearButton;
    public ImageView backButton;
    public ImageView closeButton;

    public MiniPasswordPopupView(Context context) {
        this(context, null);
    }

    public MiniPasswordPopupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniPasswordPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_loing_password_popup_view, this, true);
        initView();
    }

    private void initView() {
        maskView = findViewById(R.id.mask_view);
        mainView = findViewById(R.id.main_view);

        accountEdit = (EditText) findViewById(R.id.login_account_edit);

        //返回按钮
        backButton = (ImageView) findViewById(R.id.btn_login_back);
        //关闭按钮
        closeButton = (ImageView) findViewById(R.id.btn_login_close);
        //清空文字按钮
        clearButton = (ImageView) findViewById(R.id.btn_edit_clear);
        // Back and close share one listener, so both just close this popup.
        backButton.setOnClickListener(closeClick);
        closeButton.setOnClickListener(closeClick);

        //完成按钮
        doneButton = (TextView) findViewById(R.id.btn_login_done);
        doneButton.setOnClickListener(nextClick);

        // The tag is set before the watcher is added, so it is already present on the first text
        // change the watcher sees.
        accountEdit.setTag(R.id.key_edit_format_344, AppConfig.EDIT_FORMAT_344);
        accountEdit.addTextChangedListener(new EditTextWatcher(accountEdit, accountEdit, accountEdit, doneButton, clearButton));
        clearButton.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Setting empty text is a text change, so the attached watcher is notified like
                // any edit.
                accountEdit.setText("");
            }
        });

    }

    public View.OnClickListener closeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            close();
        }
    };

    //登录点击事件
    public View.OnClickListener nextClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Requires getContext() to be an Activity, or the cast throws. Each tap builds and
            // attaches a new code popup, and this popup is not closed here.
            new LoginMessageSendPopupView(getContext()).attachTo((Activity) getContext(), getMobileNum());
        }
    };

    @Override
    public int getAnimationDirection() {
        return 0;
    }

    @Override
    public View getMainView() {
        return mainView;
    }

    @Override
    public View getMaskView() {
        return maskView;
    }

    @Override
    public int getPopViewId() {
        return R.id.login_mini_password_popup_view_id;
    }

    @Override
    public void render(Object obj) {
        //do nothing
    }

    public String getMobileNum() {
        // Only leading and trailing whitespace is removed; characters inside the number stay as
        // typed.
        return accountEdit.getText().toString().trim();
    }
}
