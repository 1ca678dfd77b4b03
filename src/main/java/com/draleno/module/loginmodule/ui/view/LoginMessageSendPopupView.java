/*
 * A popup for entering an SMS verification code for the phone number it was rendered with. Typed
 * digits come from BlockEditView, and a finished code goes to the callback, as do resend taps on
 * the countdown text and taps on the voice code button. A Handler on the looper of the
 * constructing thread drives a 60-second countdown by reposting tickMessage every 1000 ms, with
 * countdownSeconds as state shared by the handler, startCountdown and removeCountdownMessages. The
 * same handler re-enables the voice button one second after a tap.
 */
package com.draleno.module.loginmodule.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.draleno.module.loginmodule.R;
import com.draleno.module.transferview.ui.view.base.BasePopupView;

/**
 * 验证码登录View
 */
public class LoginMessageSendPopupView extends BasePopupView {
    public final int tickMessage = 0;
    public final int enableMessage = 1;

    public LoginMessageSendCallback callback;

    public View maskView;
    public View mainView;
    public View voiceCodeButton;
    public BlockEditView blockEdit;
    public ImageView backButton;
    public ImageView closeButton;
    public TextView phoneNumText;
    public TextView countDownText;
    /**
     * Seconds elapsed in the current countdown, from 0 to 60; it returns to 0 when the countdown
     * ends or is stopped while running.
     */
    public int countdownSeconds = 0;

    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Each tick disables the resend text and shows the seconds left: the first tick
                // after startCountdown shows "59秒后重新获取", and the sixtieth reaches 60, restores the
                // prompt and posts nothing further.
                case tickMessage:
                    countDownText.setEnabled(false);
                    countdownSeconds++;
                    countDownText.setText(String.valueOf(60 - countdownSeconds) + "秒后重新获取");
                    if (countdownSeconds >= 60) {
                        countDownText.setText("获取验证码");
                        countdownSeconds = 0;
                        countDownText.setEnabled(true);
                        countdownHandler.removeMessages(tickMessage);
                    } else {
                        // Dropping any queued tick before reposting keeps at most one pending, so
                        // the count never speeds up.
                        countdownHandler.removeMessages(tickMessage);
                        countdownHandler.sendEmptyMessageDelayed(tickMessage, 1000);
                    }
                    break;
                // Delayed by voiceCodeClick; it ends the one-second lockout on the voice button.
                case enableMessage:
                    voiceCodeButton.setEnabled(true);
                    break;
                default:
                    break;
            }
        }
    };

    public LoginMessageSendPopupView(Context context) {
        this(context, null);
    }

    public LoginMessageSendPopupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginMessageSendPopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_message_send_popup_view, this, true);
        initView();
    }

    private void initView() {
        maskView = findViewById(R.id.mask_view);
        mainView = findViewById(R.id.main_view);
        voiceCodeButton = findViewById(R.id.voice_code_get);
        backButton = (ImageView) findViewById(R.id.btn_login_back);
        closeButton = (ImageView) findViewById(R.id.btn_login_close);
        // Setting a click listener, even a null one, makes the panel clickable, so taps on it do
        // not fall through to the views beneath.
        mainView.setOnClickListener(null);
        backButton.setOnClickListener(closeClick);
        closeButton.setOnClickListener(closeClick);

        blockEdit = (BlockEditView) findViewById(R.id.block_edit);
        // The callback is read when the code is complete, not when the listener is set, so
        // setCallback may be called after construction.
        blockEdit.setBlockEditCallback(new BlockEditView.BlockEditCallback() {
            @Override
            public void onInputComplete(String code) {
                if (callback != null) {
                    callback.onCodeInput(code);
                }
            }
        });

        voiceCodeButton.setOnClickListener(voiceCodeClick);

        countDownText = (TextView) findViewById(R.id.count_down);
        countDownText.setOnClickListener(countDownClick);

        closeButton = (ImageView) findViewById(R.id.btn_login_close);
        phoneNumText = (TextView) findViewById(R.id.message_phone_num);
    }

    public View.OnClickListener closeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            close();
        }
    };

    public View.OnClickListener voiceCodeClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Disabled for one second to block repeated taps; enableMessage re-enables it, or
            // removeCountdownMessages does at once.
            voiceCodeButton.setEnabled(false);
            countdownHandler.sendEmptyMessageDelayed(enableMessage, 1000);
            if (callback != null) {
                callback.onVoiceCodeRequested();
            }
        }
    };

    //重新获取验证码点击事件
    public View.OnClickListener countDownClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (callback != null) {
                callback.onResendRequested();
            }
        }
    };

    @Override
    public void afterFinishIn() {
        super.afterFinishIn();
        // The base behaviour runs first, then focus moves to the code boxes so typing can begin.
        blockEdit.requestInputFocus();
    }

    @Override
    public int getAnimationDirection() {
        return -1;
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
        return R.id.login_mini_message_popup_view_id;
    }

    @Override
    public void render(Object obj) {
        // isValidCode returns true for every input, so each render stops any countdown, shows the
        // argument's string form as the phone number and clears typed digits.
        if (isValidCode(String.valueOf(obj))) {
            //停掉倒计时任务
            removeCountdownMessages();
            phoneNumText.setText(String.valueOf(obj));
            blockEdit.clearText();
        }
    }

    public void setCallback(LoginMessageSendCallback callback) {
        this.callback = callback;
    }

    public boolean isValidCode(String code) {
        return true;
    }

    /**
     * 清空code输入框
     */
    public void clearCodeInput() {
        if (blockEdit != null) {
            blockEdit.clearText();
            blockEdit.getEditText().requestFocus();
        }
    }

    /**
     * 开始倒计时
     */
    public void startCountdown() {
        // Any pending tick is removed first, so repeated calls leave only one tick queued;
        // countdownSeconds is not reset, so a call in the middle of a countdown continues from the
        // current count.
        blockEdit.getEditText().requestFocus();
        countdownHandler.removeMessages(tickMessage);
        countdownHandler.sendEmptyMessageDelayed(tickMessage, 1000);
    }

    public void stopCountdown() {
        removeCountdownMessages();
    }

    public void setCode(String codeString) {
        blockEdit.setValues(codeString);
    }

    /**
     * Also drops a pending enableMessage and re-enables the voice code button.
     */
    public void removeCountdownMessages() {
        // Checked before removal, because removeMessages clears the pending tick. Only a countdown
        // that was still running has its text and counter reset; after a natural finish the
        // handler has already restored them.
        boolean running = countdownHandler.hasMessages(tickMessage);
        countdownHandler.removeMessages(tickMessage);
        countdownHandler.removeMessages(enableMessage);
        // Re-enabled unconditionally, since a pending enableMessage has just been dropped.
        voiceCodeButton.setEnabled(true);
        if (running) {
            countdownSeconds = 0;
            countDownText.setText("获取验证码");
            countDownText.setEnabled(true);
        }
    }


    /**
     * Implement onCodeInput or onCodeEntered; onResendRequested, onResendSms or
     * onSmsCodeRequested; onVoiceCodeRequested or onVoiceCode.
     */
    public interface LoginMessageSendCallback {
        /**
         * Each hook forwards to the next by default; for example, overriding only
         * onSmsCodeRequested still receives resend taps through onResendRequested and onResendSms.
         */
        default void onCodeInput(String inputString) {
            onCodeEntered(inputString);
        }

        default void onCodeEntered(String inputString) {
        }

        default void onResendRequested() {
            onResendSms();
        }

        default void onResendSms() {
            onSmsCodeRequested();
        }

        default void onSmsCodeRequested() {
        }

        default void onVoiceCodeRequested() {
            onVoiceCode();
        }

        default void onVoiceCode() {
        }
    }
}
