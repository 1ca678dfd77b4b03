/*
 * Runs a phone-number login by SMS code, with an image captcha, a voice-code option and an
 * invitation-code step. Subclasses supply the LoginParameters and handle invitation confirmation.
 * The submit button validates the phone and asks the presenter to send a code. The presenter then
 * calls back through the VerifyCodeView methods, which open and close the popups. The entered code
 * is kept in verifyCode, and sendLoginRequest builds a signed LoginRequest from it, the trimmed
 * phone and loginParameters.
 */
package com.draleno.module.loginmodule.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.draleno.module.common.SaveData;
import com.draleno.module.common.ToastCompat;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.ActivityUtils;
import com.draleno.module.common.utils.AppHelper;
import com.draleno.module.common.utils.PhoneFormatterUtil;
import com.draleno.module.loginmodule.R;
import com.draleno.module.loginmodule.model.entity.LoginParameters;
import com.draleno.module.loginmodule.presenter.LoginPresenter2;
import com.draleno.module.loginmodule.ui.view.InvitationCodePopupView;
import com.draleno.module.loginmodule.ui.view.LoginMessageSendPopupView;
import com.draleno.module.loginmodule.ui.view.PhotoVerifyPopupView;
import com.draleno.module.loginmodule.ui.view.TipsPopupView;
import com.draleno.module.rpc.response.huilianapi.SlideImageEntry;

import login.CodedLabel;

import config.AppConfig;

import contract.VerifyCodeView;

import app.charge.model.LoginResponse;

import request.LoginRequest;

import app.security.SignUtils;
import app.security.SmsObserver;

import watcher.EditTextWatcher;

/**
 * @描述： 登录
 */
public abstract class AbstractLoginMiniPasswordActivity extends BaseActivity implements VerifyCodeView {

    /**
     * Built during field initialisation with this activity as its view, so its results come back
     * through the VerifyCodeView overrides below.
     */
    public LoginPresenter2 presenter = new LoginPresenter2(this);
    public PhotoVerifyPopupView photoVerifyPopup;
    public InvitationCodePopupView invitationPopup;
    public LoginMessageSendPopupView messageSendPopup;
    public TipsPopupView tipsPopup;
    public EditText accountEdit;
    public ImageView closeButton;
    public ImageView clearButton;
    public TextView submitButton;
    /**
     * Set in onCodeEntered and reset to empty in onCodeError, so a sendLoginRequest after an error
     * sends an empty code until a new one is entered.
     */
    public String verifyCode = "";
    public SmsObserver smsObserver;

    /**
     * Message ids for handler: 2 shows the keyboard, 3 carries a received code in msg.obj.
     */
    public final int showKeyboardMessage = 2;
    public final int verifyCodeMessage = 3;
    public LoginParameters loginParameters;
    /**
     * Created with the no-argument constructor during construction, so it uses the looper of the
     * thread that builds the activity.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case showKeyboardMessage:
                    // Reached 300 ms after initView posts it; onDestroy removes pending ones so it
                    // cannot fire after teardown.
                    InputMethodManager imm = (InputMethodManager) accountEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(accountEdit, 0);
                    break;

                case verifyCodeMessage:
                    // The observer is registered before initView creates messageSendPopup, but
                    // onCreate and this handler share a thread, so no message is handled until
                    // initView has run.
                    if (!TextUtils.isEmpty(String.valueOf(msg.obj))) {
                        messageSendPopup.setCode(String.valueOf(msg.obj));
                    }
                    break;
            }
        }
    };
    public View.OnClickListener closeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };
    public View.OnClickListener submitListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Nothing is sent on a bad phone number. If the popup's isValidCode rejects the
            // number, this returns silently and any feedback is left to the popup.
            if (!PhoneFormatterUtil.isPhoneNumber(getPhone())) {
                ActivityUtils.showTip("手机号不正确，请重新输入", false);
                return;
            }
            if (!messageSendPopup.isValidCode(getPhone())) {
                return;
            }
            // An empty image code with type 1 matches onResendSms, while onVoiceCode passes 2.
            presenter.sendLoginCode(AbstractLoginMiniPasswordActivity.this, loginParameters, getPhone(), "", 1, "LOG_IN");
        }
    };
    /**
     * onVerify resends with the captcha answer and the type the popup reports; onRefresh calls
     * sendLoginCodeWithFlag with no answer and true as the extra flag.
     */
    public PhotoVerifyPopupView.VerifyCallback photoVerifyCallback = new PhotoVerifyPopupView.VerifyCallback() {
        @Override
        public void onVerify(int type, String imageVerifyCode) {
            presenter.sendLoginCode(AbstractLoginMiniPasswordActivity.this, loginParameters, getPhone(), imageVerifyCode, type, "LOG_IN");
        }

        @Override
        public void onRefresh(int type) {
            presenter.sendLoginCodeWithFlag(AbstractLoginMiniPasswordActivity.this, loginParameters, getPhone(), "", type, true, "LOG_IN");
        }
    };
    public LoginMessageSendPopupView.LoginMessageSendCallback messageSendCallback = new LoginMessageSendPopupView.LoginMessageSendCallback() {
        @Override
        public void onVoiceCode() {
            presenter.sendLoginCode(AbstractLoginMiniPasswordActivity.this, loginParameters, getPhone(), "", 2, "LOG_IN");
        }

        @Override
        public void onResendSms() {
            presenter.sendLoginCode(AbstractLoginMiniPasswordActivity.this, loginParameters, getPhone(), "", 1, "LOG_IN");
        }

        @Override
        public void onCodeEntered(String verifyCode) {
            // The input is cleared, then the code is stored before sendLoginRequest reads it;
            // empty strings go in as the invitation code and trade role.
            messageSendPopup.clearCodeInput();
            AbstractLoginMiniPasswordActivity.this.verifyCode = verifyCode;
            AbstractLoginMiniPasswordActivity.this.sendLoginRequest("", "");
        }
    };
    public InvitationCodePopupView.InvitationCodeCallback invitationCallback = new InvitationCodePopupView.InvitationCodeCallback() {
        @Override
        public void onConfirm() {
            AbstractLoginMiniPasswordActivity.this.onInvitationConfirmed();
        }

        @Override
        public void onInvitationSubmit(String code, String code2) {
            // The two values become the invitation code and trade role in sendLoginRequest, which
            // reuses the verifyCode stored earlier.
            AbstractLoginMiniPasswordActivity.this.sendLoginRequest(code, code2);
        }
    };

    /**
     * Called once, in onCreate; the result supplies datasource, dogAk, dogSk and tradetype to
     * every send and login call.
     */
    public abstract LoginParameters createLoginParameters();

    public abstract void onInvitationConfirmed();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_mini_verify);
        // Assigned before the views and listeners exist, so no click can reach the presenter with
        // a null loginParameters.
        loginParameters = createLoginParameters();
        smsObserver = new SmsObserver(this, handler, verifyCodeMessage);
        // Watches SMS_URI and its descendants; onDestroy unregisters it so the observer does not
        // outlive the activity.
        getContentResolver().registerContentObserver(SmsObserver.SMS_URI, true, smsObserver);
        initView();
    }

    private void initView() {
        // PopupView
        messageSendPopup = new LoginMessageSendPopupView(this);
        messageSendPopup.setCallback(messageSendCallback);
        invitationPopup = new InvitationCodePopupView(this);
        invitationPopup.setInvitationCallback(invitationCallback);
        photoVerifyPopup = new PhotoVerifyPopupView(this);
        tipsPopup = new TipsPopupView(this);
        photoVerifyPopup.setCallback(photoVerifyCallback);
        // Even a null listener makes the view clickable, so the mask takes taps instead of letting
        // them reach views beneath it.
        findViewById(R.id.mask_view).setOnClickListener(null);
        accountEdit = (EditText) findViewById(R.id.login_account_edit);

        closeButton = (ImageView) findViewById(R.id.btn_login_close);
        closeButton.setOnClickListener(closeListener);

        clearButton = (ImageView) findViewById(R.id.btn_edit_clear);
        submitButton = (TextView) findViewById(R.id.btn_login_done);
        submitButton.setOnClickListener(submitListener);
        // 配置编辑框
        accountEdit.setTag(R.id.key_edit_format_344, AppConfig.EDIT_FORMAT_PHONE);
        accountEdit.addTextChangedListener(new EditTextWatcher(accountEdit, accountEdit, accountEdit, submitButton, clearButton));
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accountEdit.setText("");
            }
        });
        // Puts the cursor after any text already in the field.
        accountEdit.setSelection(accountEdit.getText().length());

        // Keyboard is requested after a delay rather than directly in onCreate.
        handler.sendEmptyMessageDelayed(showKeyboardMessage, 300);
    }

    public void attachInvitationPopup() {
        invitationPopup.attachTo(this);
    }

    /**
     * Read at each call, so editing the field after a code was sent changes the phone used for the
     * next send or login.
     */
    public String getPhone() {
        return accountEdit.getText().toString().trim();
    }

    @Override
    public void showCaptcha(int type, SlideImageEntry entry) {
        // 显示图片验证码入口
        if (photoVerifyPopup.isViewShowing()) {
            photoVerifyPopup.showCaptcha(type, entry);
        } else {
            photoVerifyPopup.attachTo(this, new CodedLabel(type, entry.getBackgroundImage(), entry.getSlideImage()));
        }
    }

    @Override
    public void onCodeError(String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastCompat.show(this, message, Toast.LENGTH_SHORT);
        }
        // A rejected code is dropped and the input cleared, so the user must enter a fresh one.
        verifyCode = "";
        messageSendPopup.clearCodeInput();
    }

    /* code = 2 则显示语音 Tips */
    @Override
    public void onCodeSent(String message, int code) {
        // The captcha is closed first, a tip is shown only when code is 2, and then the SMS popup
        // opens for the current phone and its countdown starts.
        photoVerifyPopup.close();
        // 手机号语音提示
        if (2 == code) {
            tipsPopup.attachTo(this, "验证码将以电话形式通知您");
        }
        messageSendPopup.attachTo(this, getPhone());
        if (messageSendPopup != null) {
            messageSendPopup.startCountdown();
        }
    }

    @Override
    public void onCodeReceived(String code) {

    }

    @Override
    public void onInvitationRequired(String token) {
        // Attaches only when not already showing, so repeated calls do not stack popups; the phone
        // and token are saved each time.
        if (invitationPopup != null && !invitationPopup.isViewShowing()) {
            invitationPopup.attachTo(this);
        }
        SaveData.putString(AppConfig.KEY_LOGIN_PHONE, getPhone());
        SaveData.putString(AppConfig.KEY_LOGIN_TOKEN, token);
    }

    @Override
    public void onBackPressed() {
        // Back does nothing while the invitation popup shows. Otherwise it closes the captcha,
        // then the SMS popup, and only with neither showing runs the default back, which leaves
        // the activity.
        if (invitationPopup != null && invitationPopup.isViewShowing()) {
        } else if (photoVerifyPopup != null && photoVerifyPopup.isViewShowing()) {
            photoVerifyPopup.close();
        } else if (messageSendPopup != null && messageSendPopup.isViewShowing()) {
            messageSendPopup.close();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getContentResolver().unregisterContentObserver(smsObserver);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden through accountEdit's window token before the window goes away.
        if (accountEdit.isFocusable()) {
            imm.hideSoftInputFromWindow(accountEdit.getWindowToken(), 0);
        }
        if (messageSendPopup != null) {
            messageSendPopup.stopCountdown();
        }
        // The pending keyboard message is dropped; its handler branch uses accountEdit.
        handler.removeMessages(showKeyboardMessage);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus change, gain or loss, and resets the soft input mode to hidden each
        // time.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public void onLoginComplete(LoginResponse response, String message) {
        // Closes the invitation popup when it is showing.
        if (invitationPopup != null && invitationPopup.isViewShowing()) {
            invitationPopup.close();
        }
    }

    @Override
    public void onRequestError(String message, String error0, String error1) {
        if (photoVerifyPopup != null && photoVerifyPopup.isViewShowing()) {
            photoVerifyPopup.close();
        }
        if (!TextUtils.isEmpty(message)) {
            ToastCompat.show(this, message, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Final so every login goes through the same signing steps. Signing comes last, after every
     * field is set, with dogSk passed to buildSignContent and the MD5 result stored as sign.
     */
    public final void sendLoginRequest(String invitationCode, String tradeRole) {
        LoginRequest request = new LoginRequest();
        request.setMobile(getPhone());
        request.setInvitationCode(invitationCode);
        request.setDatasource(loginParameters.getDatasource());
        // The version code is sent as a string, for example 42 becomes "42".
        request.setVersionCode(String.valueOf(AppHelper.getVersionCode(this)));
        request.setVerifyCode(verifyCode);
        request.setDogAk(loginParameters.getDogAk());
        request.setTradeRole(tradeRole);
        request.setImei(AppHelper.getIMEI(this));
        request.setTimestamp(SignUtils.currentTimestamp());
        request.setTradetype(loginParameters.getTradetype());
        request.setSign(SignUtils.md5Sign(request.buildSignContent(loginParameters.getDogSk())));
        presenter.login3(this, request);
    }
}
