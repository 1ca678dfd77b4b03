/*
 * A login form for signing in with a phone number and a code sent by text or by voice call,
 * driving a LoginPresenter2 and getting results back through the VerifyCodeView methods. Button
 * clicks check the phone number and the agreement flag, then ask the presenter to send a code.
 * Replies come back as showSlideImage (the image-check popup), onVerifyResult (starts the resend
 * countdown and keeps the send-code id) and onCodeSent (saves the phone and id, then opens the
 * invitation popup). Login builds a signed LoginRequest from the fields. One Handler carries the
 * 60-second countdown, the voice-button re-enable and a delayed keyboard show. The agreed and
 * loginPending flags decide what resumes after the agreement dialog.
 */
package com.draleno.module.loginmodule.ui.view;

import config.AppConfig;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.charge.model.LoginResponse;
import app.security.SignUtils;

import com.draleno.module.common.SaveData;
import com.draleno.module.common.ToastCompat;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.common.utils.ActivityUtils;
import com.draleno.module.common.utils.AppHelper;
import com.draleno.module.common.utils.PhoneFormatterUtil;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.loginmodule.R;
import com.draleno.module.loginmodule.presenter.LoginPresenter2;
import com.draleno.module.loginmodule.ui.activity.AbstractLoginActivity;
import com.draleno.module.rpc.response.huilianapi.SlideImageEntry;
import com.draleno.module.transferview.ui.view.base.BasePopupView;

import contract.VerifyCodeView;

import watcher.EditTextWatcher;

import login.CodedLabel;

import request.LoginRequest;

import java.util.HashMap;
import java.util.Map;

public class VerifyLoginView extends RelativeLayout implements VerifyCodeView {

    public EditText accountNameEdit;// 账户名
    public EditText verifyCodeEdit;
    public CheckBox agreementCheckBox;// 所选是否中状态
    public TextView agreementTextView;//同意协议点击可切换状态

    public PhotoVerifyPopupView photoVerifyPopup;
    public InvitationCodePopupView invitationCodePopup;
    public TipsPopupView tipsPopup;

    public View voiceCodeView;
    public TextView getCodeView;
    public TextView resendCodeView;
    public TextView loginButton;
    public TextView recordCodeView;
    public ImageView namedClearView;
    public ImageView passwordClearView;

    // 计时 Handler 的消息类型
    public final int MSG_COUNTDOWN = 0;
    /**
     * The handler's switch tests the literals 0, 1 and 2, which equal these three constants, so
     * changing a constant alone does not change which case runs.
     */
    public final int MSG_ENABLE_VOICE_CODE = 1;
    public final int MSG_SHOW_KEYBOARD = 2;

    public AbstractLoginActivity activity;
    /**
     * Built in a field initializer, so it exists before the constructor body calls initView and
     * the listeners that use it.
     */
    public LoginPresenter2 loginPresenter = new LoginPresenter2(this);


    /**
     * Set by onVerifyResult only when the reply carries a non-empty id, sent with every login
     * request, and reset to null by onLoginError.
     */
    public String sendCodeId;

    /**
     * Mirrors the agreement checkbox. Both code requests and login open the agreement dialog
     * instead of proceeding while this is false.
     */
    public boolean agreed = false;

    /**
     * Records which click opened the agreement dialog: true for login, false for get-code.
     * onAgreementConfirmed uses it to resume that action.
     */
    private boolean loginPending = false;

    /**
     * Seconds elapsed in the resend countdown, 0 when idle. It is not reset when a countdown
     * restarts, except on the 60th tick and in showSlideImage.
     */
    public int countdownSeconds = 0;


    /**
     * Built with the no-argument Handler, so it runs on the looper of the thread that constructs
     * the view.
     */
    public Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int code = msg.what;
            switch (code) {
                case 0:
                    // Each tick first counts up, then shows the remaining seconds. The first tick
                    // turns 0 into 1 and shows 59.
                    countdownSeconds++;

                    resendCodeView.setEnabled(false);
                    resendCodeView.setVisibility(View.VISIBLE);
                    resendCodeView.setText(String.valueOf(60 - countdownSeconds));

                    // On the 60th tick the label briefly reads 0 and is then replaced by the retry
                    // text. The counter goes back to 0, and the button is enabled only if the
                    // field still holds a valid phone number.
                    if (countdownSeconds >= 60) {
                        resendCodeView.setText("重新获取");
                        countdownSeconds = 0;
                        resendCodeView.setEnabled(SignUtils.isPhoneNumber(accountNameEdit.getText().toString()));
                        timerHandler.removeMessages(0);
                    } else {
                        // Clearing any pending tick before posting the next keeps a single
                        // one-second chain running, even when another path has just sent message
                        // 0.
                        timerHandler.removeMessages(0);
                        timerHandler.sendEmptyMessageDelayed(0, 1000L);
                    }
                    break;
                case 1:
                    // Posted one second after a voice-code click, so the voice button stays
                    // disabled for that long.
                    voiceCodeView.setEnabled(true);
                    break;
                case 2:
                    // Posted 200 ms after restoreSavedAccount, which gives the view time to be
                    // attached before the keyboard is requested for the phone field.
                    InputMethodManager imm = (InputMethodManager)
                            accountNameEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(accountNameEdit, 0);
                    break;
            }

        }
    };

    /**
     * 弹出同意协议对话框
     */
    private void showAgreementDialog() {
        // Characters 14 to 20 are the user-agreement title with its brackets, and 20 to 26 are the
        // privacy-agreement title. Editing this text means recomputing both span ranges.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("为确保您的权益，请您认真阅读《用户协议》《隐私协议》的全部条款，接收后可开始使用我们的服务");
        ClickableSpan serviceClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                activity.onVerifyCodeSent("service");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the linked title in the same teal colour and without the default
                // underline.
                ds.setColor(Color.parseColor("#009f90"));
                ds.setUnderlineText(false);
            }
        };
        spannableStringBuilder.setSpan(serviceClick, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan privacyClick = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                activity.onVerifyCodeSent("privacy");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#009f90"));
                ds.setUnderlineText(false);
            }
        };
        spannableStringBuilder.setSpan(privacyClick, 20, 26, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only the positive button has a handler here. Declining leaves agreed false, so the
        // pending code request or login never happens.
        new AlertDialog.Builder(activity)
                .title("用户协议与隐私保护")
                .spannableStringMessage(spannableStringBuilder)
                .positive("同意并继续")
                .negative("不同意")
                .positiveClick((s, dialog) -> onAgreementConfirmed(s, dialog))
                .show();

    }

    private void initView() {
        agreementCheckBox = findViewById(R.id.cb_bill_select);

        // The popups are created with the activity before bindListeners runs, because
        // bindListeners attaches callbacks to two of them.
        photoVerifyPopup = new PhotoVerifyPopupView(activity);
        invitationCodePopup = new InvitationCodePopupView(activity);
        tipsPopup = new TipsPopupView(activity);

        voiceCodeView = findViewById(R.id.verify_voice_code);
        getCodeView = findViewById(R.id.action_get_verify_code);
        resendCodeView = findViewById(R.id.action_resend_verify_code);
        namedClearView = findViewById(R.id.account_named_edit_clear);
        passwordClearView = findViewById(R.id.account_password_edit_clear);
        loginButton = findViewById(R.id.action_login);

        accountNameEdit = findViewById(R.id.account_name_edit);
        verifyCodeEdit = findViewById(R.id.account_password_edit);
        accountNameEdit.setTag(R.id.key_edit_format_344, AppConfig.PHONE_EDIT_FORMAT);

        agreementTextView = findViewById(R.id.tv_read);
        recordCodeView = findViewById(R.id.tv_record_code);
        bindListeners();

        // Runs after bindListeners, so the restored number passes through the text watcher as well
        // as the explicit enable checks.
        restoreSavedAccount();

        agreementCheckBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the flag and then forces the box to match it, so the flag, not the box's
                // own toggle, decides the checked state.
                if (agreed) {
                    agreed = false;
                    agreementCheckBox.setChecked(agreed);
                } else {
                    agreed = true;
                    agreementCheckBox.setChecked(agreed);
                }
            }
        });
        // Tapping the agreement text toggles the same flag as the box, which keeps the two in
        // step.
        agreementTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (agreed) {
                    agreed = false;
                    agreementCheckBox.setChecked(agreed);
                } else {
                    agreed = true;
                    agreementCheckBox.setChecked(agreed);
                }
            }
        });
    }

    public VerifyLoginView(Context context) {
        this(context, null);
    }

    public VerifyLoginView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyLoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_login_verify_code, this, true);
        // The context must be an AbstractLoginActivity; any other context fails here with a
        // ClassCastException.
        activity = (AbstractLoginActivity) context;
        // Runs after the layout is inflated and after activity is set, because the lookups and the
        // popup constructors need both.
        initView();
    }

    public void bindListeners() {
        findViewById(R.id.btn_login_close)
                .setOnClickListener(closeClick);
        findViewById(R.id.action_login_by_password)
                .setOnClickListener(passwordLoginClick);
        findViewById(R.id.action_login_by_password_img)
                .setOnClickListener(passwordLoginClick);
        findViewById(R.id.tv_customer_agreement)
                .setOnClickListener(customerAgreementClick);
        findViewById(R.id.tv_privacy_agreement)
                .setOnClickListener(privacyAgreementClick);
        invitationCodePopup.setInvitationCallback(invitationListener);
        photoVerifyPopup.setCallback(photoVerifyListener);
        loginButton.setOnClickListener(loginClick);
        getCodeView.setOnClickListener(getCodeClick);
        resendCodeView.setOnClickListener(getCodeClick);
        voiceCodeView.setOnClickListener(voiceCodeClick);
        // Only the phone field's watcher gets textWatcherListener; the code field's watcher gets
        // null.
        accountNameEdit.addTextChangedListener(new EditTextWatcher(accountNameEdit,
                accountNameEdit, verifyCodeEdit, loginButton, namedClearView, textWatcherListener));
        verifyCodeEdit.addTextChangedListener(new EditTextWatcher(verifyCodeEdit,
                accountNameEdit, verifyCodeEdit, loginButton, null));
    }

    /**
     * 点击发送语音验证码
     */
    public View.OnClickListener voiceCodeClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Disables the voice button at once and schedules message 1 to re-enable it a second
            // later, which limits repeated taps.
            voiceCodeView.setEnabled(false);
            timerHandler.removeMessages(1);
            timerHandler.sendEmptyMessageDelayed(1, 1000);
            // Asks for a code of type 2 with an empty captcha. The phone number is sent without
            // being checked here, because the button is only enabled for a valid number.
            loginPresenter.sendLoginCode(activity, activity.getLoginConfig(),
                    getMobileNum(), "", 2, "LOG_IN");
        }
    };

    /**
     * 点击获取验证码
     */
    public View.OnClickListener getCodeClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Map<String, String> params = new HashMap<>();

            TrackUtils.getInstance().trackEvent("Member_Login_CodeLoginGetCode_Ck");
            // The number is checked before the agreement, so an invalid number shows a tip and
            // never opens the dialog.
            if (!PhoneFormatterUtil.isPhoneNumber(getMobileNum())) {
                ActivityUtils.showTip("手机号不正确，请重新输入", false);
                return;
            }

            if (!agreed) {
                // Marks the dialog as opened by get-code, so confirming it sends the code rather
                // than logging in.
                loginPending = false;
                showAgreementDialog();
                return;
            }

            // Shows the code field and hides the get-code button before the type-1 request is
            // sent, with a null captcha.
            verifyCodeEdit.setVisibility(View.VISIBLE);
            getCodeView.setVisibility(View.GONE);
            loginPresenter.sendLoginCode(activity, activity.getLoginConfig(),
                    getMobileNum(), null, 1, "LOG_IN");

        }
    };

    public EditTextWatcher.Callback textWatcherListener = new EditTextWatcher.Callback() {
        @Override
        public void onEmpty() {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Both code buttons follow the validity of the phone field's current text on every
            // edit.
            getCodeView.setEnabled(SignUtils.isPhoneNumber(String
                    .valueOf(editable)));
            voiceCodeView.setEnabled(SignUtils.isPhoneNumber(String
                    .valueOf(editable)));
        }
    };

    public PhotoVerifyPopupView.VerifyCallback photoVerifyListener = new PhotoVerifyPopupView.VerifyCallback() {
        @Override
        public void onVerify(int index, String text) {
            // Sends the captcha answer and the popup's index with the code request.
            loginPresenter.sendLoginCode(activity, activity.getLoginConfig(),
                    getMobileNum(), text, index, "LOG_IN");
        }

        @Override
        public void onRefresh(int index) {
            // A refresh always asks for images with index 0, whatever index the popup reports.
            loginPresenter.loadSlideImages(activity, getMobileNum(), 0, "LOG_IN");
        }
    };

    /**
     * 点击登录
     */
    public View.OnClickListener loginClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            TrackUtils.getInstance().trackEvent("Member_Login_CodeLoginSubmit_Ck");
            TrackUtils.getInstance().trackEvent("Member_Login_CodeLoginTab_Ck");
            // Empty number, invalid number, then empty code are checked in that order, and each
            // stops at the first tip.
            if (TextUtils.isEmpty(accountNameEdit.getText().toString())) {
                ActivityUtils.showTip("请输入手机号码", false);
                return;
            }
            if (!SignUtils.isPhoneNumber(accountNameEdit.getText().toString())) {
                ActivityUtils.showTip("请输入正确的手机号", false);
                return;
            }
            if (TextUtils.isEmpty(verifyCodeEdit.getText().toString())) {
                ActivityUtils.showTip("请输入验证码", false);
                return;
            }
            if (!agreed) {
                // Marks the dialog as opened by login, so confirming it submits the login straight
                // away.
                loginPending = true;
                showAgreementDialog();
                return;
            }

            submitLogin("", null);
        }
    };
    /**
     * 设置邀请码、邀请人提交回调处理
     */
    public InvitationCodePopupView.InvitationCodeCallback invitationListener = new InvitationCodePopupView.InvitationCodeCallback() {
        @Override
        public void onServiceClick() {
            activity.onVerifyCodeSent("service");
        }

        @Override
        public void onInvitationConfirmed(String inviCode, String inviPhone) {
            // Only the invitation code is forwarded; the inviter phone is not used by this view.
            sendLoginCode(inviCode);
        }
    };
    public OnClickListener passwordLoginClick = new OnClickListener() {
        @Override
        public void onClick(View view) {
            TrackUtils.getInstance().trackEvent("Member_Login_PasswordLoginTab_Sw");
            activity.showLoginMode(AbstractLoginActivity.MODE_PASSWORD);
        }
    };

    public OnClickListener customerAgreementClick = new OnClickListener() {
        @Override
        public void onClick(View view) {
            activity.onVerifyCodeSent("service");
        }
    };
    public OnClickListener privacyAgreementClick = new OnClickListener() {
        @Override
        public void onClick(View view) {
            activity.onVerifyCodeSent("privacy");
        }
    };

    public OnClickListener closeClick = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // Finishes the activity before posting the back event to it.
            activity.finish();
            activity.postBackEvent();
        }
    };

    public final void sendLoginCode(String inviCode) {
        // Despite the local name, this is the send-code id that onCodeSent saved, or an empty
        // string if none was saved. The phone number is passed separately as getMobileNum.
        String mobileNum = SaveData.getString(AppConfig.SEND_CODE_ID_KEY, "");
        loginPresenter.verifyCode(activity, mobileNum, inviCode, getMobileNum());
    }

    // 每次进入App时，都填写上次登录时录入的手机号码
    public final void restoreSavedAccount() {
        // With no saved value the field is empty and both code buttons stay disabled.
        String historyPhone = SaveData.getString(AppConfig.LOGIN_PHONE_KEY, "");
        accountNameEdit.setText(historyPhone);
        // Puts the cursor after the restored number.
        accountNameEdit.setSelection(accountNameEdit.getText().length());

        getCodeView.setEnabled(SignUtils.isPhoneNumber(getMobileNum()));
        resendCodeView.setVisibility(View.GONE);
        voiceCodeView.setEnabled(SignUtils.isPhoneNumber(getMobileNum()));

        timerHandler.removeMessages(2);
        timerHandler.sendEmptyMessageDelayed(2, 200);
    }

    public final void onAgreementConfirmed(String text, AlertDialog dialog) {
        // Sets the flag and the box together before resuming, so a later click does not reopen the
        // dialog.
        agreed = true;
        agreementCheckBox.setChecked(agreed);
        if (loginPending) {
            // The flag is cleared before submitting, so the next confirmation falls through to the
            // code request unless login sets it again.
            loginPending = false;
            submitLogin("", null);
            return;
        }

        // Repeats the get-code steps that were skipped while the agreement was pending.
        verifyCodeEdit.setVisibility(View.VISIBLE);
        getCodeView.setVisibility(View.GONE);
        loginPresenter.sendLoginCode(activity, activity.getLoginConfig(), getMobileNum(), null, 1, "LOG_IN");
    }

    private void submitLogin(String inputType, String captcha) {
        LoginRequest request = new LoginRequest();
        request.setMobileNum(getMobileNum());
        request.setInputType(inputType);
        request.setClientId(activity.getLoginConfig().getClientId());
        request.setVersionCode(String.valueOf(AppHelper
                .getVersionCode(activity)));
        request.setVerifyCode(verifyCodeEdit.getText().toString());
        request.setChannel(activity.getLoginConfig().getChannel());
        request.setCaptcha(captcha);
        request.setImei(AppHelper.getIMEI(activity));
        // The timestamp must be set before the sign line, because the sign is computed once from
        // buildSignMap at that point.
        request.setTimestamp(SignUtils.currentTimestamp());
        request.setTenant(activity.getLoginConfig().getTenant());
        // Only the field values that buildSignMap can read at this moment can count toward the
        // signature. The setters after this line come too late to be covered by it.
        String signature = SignUtils.md5Sign(request
                .buildSignMap(activity.getLoginConfig().getSignKey()));
        request.setSign(signature);
        request.setSendCodeId(sendCodeId);
        request.setDeviceType(activity.getLoginConfig().getDeviceType());
        request.setAppKey(activity.getLoginConfig().getAppKey());
        // The device id reuses the same IMEI value as the imei field.
        request.setDeviceId(AppHelper.getIMEI(activity));
        request.setDeviceName(AppHelper.getDeviceName(activity));
        request.setLoginTag(activity.getLoginTag());
        loginPresenter.login3(activity, request);
    }

    /**
     * 弹窗关闭
     */
    public void dismissPopups() {
        // While the invitation popup is up, nothing is closed, not even the image-check popup.
        if (null != invitationCodePopup && invitationCodePopup.isViewShowing()) {
            return;
        }
        if (null != photoVerifyPopup && photoVerifyPopup.isViewShowing()) {
            photoVerifyPopup.close();
        }
    }

    public void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Tests whether each field can take focus, not whether it has focus. The phone field is
        // used whenever it is focusable.
        if (accountNameEdit.isFocusable()) {
            inputManager.hideSoftInputFromWindow(accountNameEdit.getWindowToken(), 0);
        } else if (verifyCodeEdit.isFocusable()) {
            inputManager.hideSoftInputFromWindow(verifyCodeEdit.getWindowToken(), 0);
        }
        // Cancels the countdown, the voice re-enable and the delayed keyboard show, so none of
        // them fires after the form is hidden.
        timerHandler.removeMessages(0);
        timerHandler.removeMessages(1);
        timerHandler.removeMessages(2);
    }

    /**
     * 自动填充到编辑框中
     *
     * @param text 验证码
     */
    public void fillVerifyCode(String text) {
        new StringBuilder().append("messageCode ").append(text);
        // Null or empty text leaves the code field unchanged.
        if (!TextUtils.isEmpty(text)) {
            verifyCodeEdit.setText(text);
        }
    }

    @Override
    public void showSlideImage(int index, SlideImageEntry image) {
        // If the popup is already up, only its captcha is updated; otherwise a new popup is
        // attached with the background and slide images.
        if (photoVerifyPopup.isViewShowing()) {
            photoVerifyPopup.showCaptcha(index, image);
        } else {
            CodedLabel label = new CodedLabel(index, image.getBackgroundImage(),
                    image.getSlideImage());
            photoVerifyPopup.attachTo(activity, label);

            // Opening the image check stops the countdown, resets the counter and leaves the
            // resend button showing the retry text, enabled only for a valid number.
            timerHandler.removeMessages(0);
            resendCodeView.setEnabled(true);
            resendCodeView.setVisibility(View.VISIBLE);
            resendCodeView.setText(String.valueOf(60 - countdownSeconds));
            resendCodeView.setText("重新获取");
            countdownSeconds = 0;
            resendCodeView.setEnabled(SignUtils.isPhoneNumber(accountNameEdit.getText().toString()));
        }
    }


    /**
     * 获取输入的手机号
     */
    public String getMobileNum() {
        // Leading and trailing spaces are trimmed. Any formatting characters inside the number are
        // kept as typed.
        return accountNameEdit.getText().toString().trim();
    }

    @Override
    public void getPhoto() {
        // Marks the current attempt as failed before requesting fresh images with index 0.
        if (photoVerifyPopup.isViewShowing()) {
            photoVerifyPopup.showFailure();
        }
        loginPresenter.loadSlideImages(activity, getMobileNum(), 0, "LOG_IN");//用所输入的手机号

    }

    @Override
    public void onShowMessage(String msg) {
        // The toast is skipped for empty text, but the activity is told in every case, including
        // null.
        if (!TextUtils.isEmpty(msg)) {
            ToastCompat.show(activity, msg, Toast.LENGTH_SHORT);
        }
        activity.onShowMessage(msg);
    }

    @Override
    public void onVerifyResult(String sendCodeId, int voiceCode) {
        // A result of 2 shows the phone-call tip, 0 shows success for 1.5 seconds before starting
        // the countdown, and any other value starts the countdown at once. Each of these paths
        // closes the image popup.
        if (2 == voiceCode) {
            photoVerifyPopup.close();
            tipsPopup.attachTo(activity, "验证码将以电话形式通知您");
        } else if (0 == voiceCode) {
            photoVerifyPopup.showSuccess();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    photoVerifyPopup.close();
                    timerHandler.removeMessages(0);
                    // sendEmptyMessage fires the first tick at once, so the button shows 59
                    // straight away.
                    timerHandler.sendEmptyMessage(0);
                }
            }, 1500L);
        } else {
            photoVerifyPopup.close();
            timerHandler.removeMessages(0);
            timerHandler.sendEmptyMessage(0);
        }
        verifyCodeEdit.requestFocus();

        // An empty id keeps the previous id and its label unchanged.
        if (!TextUtils.isEmpty(sendCodeId)) {
            this.sendCodeId = sendCodeId;
            recordCodeView.setVisibility(VISIBLE);
            recordCodeView.setText("请输入接收到的验证码（编号" + sendCodeId + "）");
        }
    }

    @Override
    public void onLoginMessage(String reEnterAccount) {
        activity.onLoginError(reEnterAccount);
    }


    @Override
    public void onCodeSent(String sendCodeId) {
        // Opens the invitation popup only if it is not already showing, so a repeated reply does
        // not attach it twice.
        if (null != invitationCodePopup && !invitationCodePopup.isViewShowing()) {
            invitationCodePopup.attachTo(activity);
        }
        // The phone is what restoreSavedAccount fills in next time, and the id is what
        // sendLoginCode later reads back.
        SaveData.putString(AppConfig.LOGIN_PHONE_KEY, getMobileNum());
        SaveData.putString(AppConfig.SEND_CODE_ID_KEY, sendCodeId);
        activity.onCodeSent();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Every change of window focus asks the window to keep the soft keyboard hidden.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    public void onLoginFailed(LoginResponse response, String message) {
        // Closes the invitation popup, if it is up, before handing the response and message to the
        // activity.
        if (null != invitationCodePopup && invitationCodePopup.isViewShowing()) {
            invitationCodePopup.close();
        }
        activity.onLoginSuccess(response, message);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Showing the form puts focus on the phone field; hiding it leaves focus where it was.
        if (visibility == VISIBLE) {
            accountNameEdit.requestFocus();
        }
    }

    /**
     * @param message 错误文案
     * @param errMsg  错误码
     */
    @Override
    public void onLoginError(String message, String errType, String errMsg) {
        // Only this exact error code gets a one-button dialog whose button switches to password
        // login. Every other error shows the message as a toast, if it is non-empty.
        if ("HL001060000005".equals(errMsg)) {
            new AlertDialog.Builder(activity)
                    .singleButton()
                    .positiveClick(new AlertDialog.PositiveClickListener() {
                        @Override
                        public void onClick(String s, AlertDialog dialog) {
                            activity.showLoginMode(AbstractLoginActivity.MODE_PASSWORD);
                        }
                    })
                    .show();
        } else {
            if (!TextUtils.isEmpty(message)) {
                ToastCompat.show(activity, message, Toast.LENGTH_SHORT);
            }
        }
        if (null != photoVerifyPopup && photoVerifyPopup.isViewShowing()) {
            photoVerifyPopup.close();
        }
        verifyCodeEdit.requestFocus();
        // Sends an immediate tick without resetting countdownSeconds, so a running countdown jumps
        // one second ahead. An idle one starts again from 59.
        timerHandler.removeMessages(0);
        timerHandler.sendEmptyMessage(0);
        recordCodeView.setVisibility(GONE);
        // Clearing the id means the next login request sends null for it until a new verify result
        // provides one.
        sendCodeId = null;
    }
}
