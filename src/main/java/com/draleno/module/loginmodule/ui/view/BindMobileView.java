/*
 * Runs a phone-binding form inside the login activity: the user types a mobile number, requests an
 * SMS code, enters it and submits, with BindPhonePresenter making the requests and answering
 * through the BindMobileCallback methods. A code request may be answered with a slide captcha
 * shown in PhotoVerifyPopupView, whose answer is sent back with a repeated code request. A Handler
 * keyed by the msg constants drives the 60-second resend countdown, the delayed keyboard display
 * and code filling. The token from the send-code result is kept in pendingToken and passed to the
 * bind call, so it is null until a code has been sent. A bind success or the code "9009" finishes
 * the activity and posts the login state.
 */
package com.draleno.module.loginmodule.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import login.CodedLabel;

import com.draleno.module.common.ToastCompat;
import com.draleno.module.common.utils.ActivityUtils;
import com.draleno.module.common.utils.PhoneFormatterUtil;
import com.draleno.module.loginmodule.R;
import com.draleno.module.loginmodule.presenter.BindPhonePresenter;
import com.draleno.module.loginmodule.ui.activity.AbstractLoginActivity;
import com.draleno.module.rpc.response.huilianapi.SlideImageEntry;

import config.AppConfig;

import app.security.SignUtils;

import callback.BindMobileCallback;

import watcher.EditTextWatcher;

public class BindMobileView extends RelativeLayout implements BindMobileCallback {

    public AbstractLoginActivity activity;
    public EditText mobileEdit;
    public EditText verifyCodeEdit;
    public TextView recordCodeView;
    public TextView getCodeButton;
    public TextView resendButton;
    public ImageView nameClearButton;
    public ImageView passwordClearButton;
    public TextView bindButton;
    public TextView titleView;
    public ImageView backButton;
    public ImageView closeButton;
    public final int msgCountdown = 0;
    public final int msgEnableResend = 1;
    public final int msgShowKeyboard = 2;
    public final int msgFillCode = 3;
    public BindPhonePresenter presenter = new BindPhonePresenter(this);
    public int countdownSeconds = 0;


    public View verifyVoiceView;
    public PhotoVerifyPopupView photoVerifyPopup;
    public TipsPopupView tipsPopup;

    public String pendingToken;

    public BindMobileView(Context context) {
        this(context, null);
    }

    public BindMobileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BindMobileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context must be an AbstractLoginActivity or this cast throws ClassCastException; the
        // activity is used for finishing, events and every presenter call.
        activity = (AbstractLoginActivity) context;
        LayoutInflater.from(context).inflate(R.layout.view_bind_mobile, this, true);

        initViews();
    }

    public final void initViews() {
        // Both popups are created before initListeners, which sets the captcha callback on
        // photoVerifyPopup.
        photoVerifyPopup = new PhotoVerifyPopupView(getContext());
        tipsPopup = new TipsPopupView(getContext());
        verifyVoiceView = findViewById(R.id.verify_voice_code);
        getCodeButton = (TextView) findViewById(R.id.action_get_verify_code);
        resendButton = (TextView) findViewById(R.id.action_resend_verify_code);
        nameClearButton = (ImageView) findViewById(R.id.account_named_edit_clear);
        passwordClearButton = (ImageView) findViewById(R.id.account_password_edit_clear);
        bindButton = (TextView) findViewById(R.id.action_bind_mobile);
        titleView = (TextView) findViewById(R.id.title);
        backButton = (ImageView) findViewById(R.id.btn_login_back);
        closeButton = (ImageView) findViewById(R.id.btn_login_close);
        mobileEdit = (EditText) findViewById(R.id.account_name_edit);
        verifyCodeEdit = (EditText) findViewById(R.id.account_password_edit);
        recordCodeView = (TextView) findViewById(R.id.tv_record_code);

        mobileEdit.setTag(R.id.key_edit_format_344, AppConfig.phoneFormat);

        // Listeners are attached before resetInputs, so clearing the mobile text already passes
        // through the text watchers.
        initListeners();
        resetInputs();
    }

    /**
     * Clears the number and enables the get-code button and voice view only if the now-current
     * number passes SignUtils.isPhoneNumber. The keyboard is shown 200 ms later through
     * msgShowKeyboard; removing a pending one first keeps repeated resets from queueing several.
     */
    public final void resetInputs() {
        mobileEdit.setText("");

        getCodeButton.setEnabled(SignUtils.isPhoneNumber(getMobileNum()));
        resendButton.setVisibility(GONE);

        verifyVoiceView.setEnabled(SignUtils.isPhoneNumber(getMobileNum()));

        handler.removeMessages(msgShowKeyboard);
        handler.sendEmptyMessageDelayed(msgShowKeyboard, 200);
    }

    /**
     * Re-checks the whole text after every edit of the mobile field, so the get-code button and
     * voice view follow whether the current text is a phone number.
     */
    public EditTextWatcher.Callback inputWatcher = new EditTextWatcher.Callback() {
        @Override
        public void onClear() {

        }

        @Override
        public void afterTextChanged(Editable s) {
            getCodeButton.setEnabled(SignUtils.isPhoneNumber(String.valueOf(s)));
            verifyVoiceView.setEnabled(SignUtils.isPhoneNumber(String.valueOf(s)));
        }
    };

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // When shown, focuses the mobile field and puts the cursor after its last character.
        if (visibility == VISIBLE) {
            mobileEdit.requestFocus();
            mobileEdit.setSelection(mobileEdit.getText().length());
        }
    }

    /**
     * Checks only that both fields are non-empty, then passes the trimmed number and code, the
     * token from the last send-code result (null if none yet) and the activity's login parameter
     * value to the presenter.
     */
    public View.OnClickListener bindListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (TextUtils.isEmpty(mobileEdit.getText().toString())) {
                ActivityUtils.showTip("请输入手机号", false);
                return;
            }
            if (TextUtils.isEmpty(verifyCodeEdit.getText().toString())) {
                ActivityUtils.showTip("请输入验证码", false);
                return;
            }
            presenter.bindPhone2(activity, getMobileNum(), getVerifyCode(),
                    pendingToken, activity.getLoginParameters().getValue());
        }
    };

    /**
     * Shared by the get-code and resend buttons. For a valid number it reveals the code field,
     * hides the record text and voice view, and asks for an SMS code with no captcha answer and
     * type 3; an invalid number only shows a tip.
     */
    public View.OnClickListener getCodeListener = new View.OnClickListener() {

        public void onClick(View view) {
            if (PhoneFormatterUtil.isPhoneNumber(getMobileNum())) {
                verifyCodeEdit.setVisibility(View.VISIBLE);
                recordCodeView.setVisibility(View.GONE);
                verifyCodeEdit.requestFocus();
                verifyVoiceView.setVisibility(View.GONE);
                presenter.sendMessageCode2(activity, getMobileNum(), null, 3);
            } else {
                ActivityUtils.showTip("手机号不正确，请重新输入", false);
            }
        }
    };

    /**
     * Used by both the back and close buttons: finishes the activity, then posts a dismiss event.
     */
    public View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            activity.finish();
            activity.postDismissEvent();
        }
    };

    /**
     * onVerify repeats the code request with the captcha answer; onRefresh asks for a fresh slide
     * captcha for the same number with the BIND_PHONE tag.
     */
    public PhotoVerifyPopupView.VerifyCallback photoVerifyCallback =
            new PhotoVerifyPopupView.VerifyCallback() {
                @Override
                public void onVerify(int code, String captchaAnswer) {
                    presenter.sendMessageCode2(activity, getMobileNum(), captchaAnswer, 3);
                }

                @Override
                public void onRefresh(int code) {
                    presenter.requestSlideCaptcha(activity, getMobileNum(), 0, "BIND_PHONE");
                }
            };

    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that creates
     * the view.
     */
    public Handler handler = new Handler() {
        @Override public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Each tick counts one second and shows the time left: the first tick sets
                // countdownSeconds to 1 and shows 59, and at 60 the button shows the retry text,
                // the count resets to 0 and resend is enabled again. Removing before re-posting
                // keeps at most one tick pending.
                case msgCountdown:
                    countdownSeconds++;
                    resendButton.setEnabled(false);
                    resendButton.setVisibility(View.VISIBLE);
                    resendButton.setText(String.valueOf(60 - countdownSeconds));
                    if (countdownSeconds >= 1 * 60) {
                        resendButton.setText("重新获取");
                        countdownSeconds = 0;
                        resendButton.setEnabled(true);
                        handler.removeMessages(msgCountdown);
                    } else {
                        handler.removeMessages(msgCountdown);
                        handler.sendEmptyMessageDelayed(msgCountdown, 1000);
                    }
                    break;

                case msgShowKeyboard:
                    InputMethodManager imm = (InputMethodManager) mobileEdit.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(mobileEdit, 0);
                    break;

                // Writes the text of msg.obj into the code field when that text is not empty.
                case msgFillCode:
                    new StringBuilder().append("messageCode ").append(String.valueOf(msg.obj));

                    if (!TextUtils.isEmpty(String.valueOf(msg.obj))) {
                        verifyCodeEdit.setText(String.valueOf(msg.obj));
                    }
                    break;

                case msgEnableResend:
                    verifyVoiceView.setEnabled(true);
                    break;
            }
        }
    };

    /**
     * Both EditTextWatcher instances receive both fields and the bind button; only the mobile one
     * gets the clear button and inputWatcher, so only mobile edits update the get-code controls.
     */
    public void initListeners() {
        backButton.setOnClickListener(backListener);
        closeButton.setOnClickListener(backListener);
        bindButton.setOnClickListener(bindListener);
        getCodeButton.setOnClickListener(getCodeListener);
        resendButton.setOnClickListener(getCodeListener);

        photoVerifyPopup.setCallback(photoVerifyCallback);

        mobileEdit.addTextChangedListener(new EditTextWatcher(mobileEdit, mobileEdit, verifyCodeEdit,
                bindButton, nameClearButton, inputWatcher));
        verifyCodeEdit
                .addTextChangedListener(new EditTextWatcher(verifyCodeEdit, mobileEdit, verifyCodeEdit,
                        bindButton, null));
    }


    /**
     * Closes the captcha popup only if it exists and is showing.
     */
    public void dismissPhotoVerify() {
        if (photoVerifyPopup != null && photoVerifyPopup.isViewShowing()) {
            photoVerifyPopup.close();
        }
    }

    /**
     * If the captcha is already up, only its images are swapped. Otherwise the popup is attached
     * with a new CodedLabel, the countdown is stopped and the resend button is reset to the retry
     * text, enabled only when the typed number is valid.
     */
    @Override
    public void showSlideVerify(int code, SlideImageEntry entry) {
        if (photoVerifyPopup.isViewShowing()) {
            photoVerifyPopup.showCaptcha(code, entry);
        } else {
            photoVerifyPopup.attachTo(activity, new CodedLabel(code,
                    entry.getBackgroundImage(),
                    entry.getSlideImage()));

            handler.removeMessages(msgCountdown);
            resendButton.setEnabled(true);
            resendButton.setVisibility(View.VISIBLE);
            resendButton.setText(String.valueOf(60 - countdownSeconds));
            resendButton.setText("重新获取");
            countdownSeconds = 0;
            resendButton.setEnabled(SignUtils.isPhoneNumber(mobileEdit.getText().toString()));

        }
    }

    /**
     * Marks a showing captcha as failed, then requests a new slide captcha for the current number
     * whether or not one was showing.
     */
    @Override
    public void getPhoto() {
        if (photoVerifyPopup.isViewShowing()) {
            photoVerifyPopup.showFailure();
        }
        presenter.requestSlideCaptcha(activity, getMobileNum(), 0, "BIND_PHONE");
    }

    /**
     * Stores the token for the bind call. Any non-zero type closes the captcha popup; type 4 shows
     * a tip that the code will come by phone call, type 0 shows success and closes the popup 1.5 s
     * later, and other types toast that the code was sent. In every case the countdown tick starts
     * at once from the current countdownSeconds.
     */
    @Override
    public void onSendCodeResult(String token, int newAccountType) {
        this.pendingToken = token;
        if (newAccountType != 0) {
            photoVerifyPopup.close();
        }
        if (4 == newAccountType) {
            tipsPopup.attachTo(activity, "验证码将以电话形式通知您");
        } else if (newAccountType == 0) {
            photoVerifyPopup.showSuccess();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    photoVerifyPopup.close();
                    handler.removeMessages(msgCountdown);
                    handler.sendEmptyMessage(msgCountdown);
                }
            }, 1500);
        } else {
            ToastCompat.show(getContext(), "验证码已发送，请注意查收", Toast.LENGTH_SHORT);
        }

        verifyCodeEdit.requestFocus();

        handler.removeMessages(msgCountdown);
        handler.sendEmptyMessage(msgCountdown);
    }

    /**
     * Only data equal to "9009" finishes the activity and posts a false login state; other
     * failures leave the form as it is.
     */
    @Override
    public void onVerifyFailed(String data) {

        if ("9009".equals(data)) {
            activity.finish();
            activity.postLoginStateEvent(false);
        }
    }

    /**
     * Closes the activity and reports a login state of true.
     */
    @Override
    public void onBindSuccess() {
        activity.finish();
        activity.postLoginStateEvent(true);
    }

    /**
     * Resumes a countdown that was running at detach time, since onDetachedFromWindow drops
     * pending ticks but keeps countdownSeconds.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (countdownSeconds > 0) {
            handler.removeMessages(msgCountdown);
            handler.sendEmptyMessage(msgCountdown);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the tick chain so the handler does not keep updating a detached view.
        handler.removeMessages(msgCountdown);
        super.onDetachedFromWindow();
    }

    /**
     * Trimmed text of the mobile field, used for the presenter calls and the validity checks.
     */
    public String getMobileNum() {
        return mobileEdit.getText().toString().trim();
    }

    public String getVerifyCode() {
        return verifyCodeEdit.getText().toString().trim();
    }

    /**
     * Closes the captcha popup if showing and clears its block input, restarts the countdown tick,
     * and on "9009" finishes the activity with a false login state.
     */
    @Override
    public void onBindError(String data) {

        if (photoVerifyPopup != null) {
            if (photoVerifyPopup.isViewShowing()) {
                photoVerifyPopup.close();
            }
            photoVerifyPopup.resetBlockEdit();
        }


        handler.removeMessages(msgCountdown);
        handler.sendEmptyMessage(msgCountdown);

        if ("9009".equals(data)) {
            activity.finish();
            activity.postLoginStateEvent(false);
        }
    }

}
