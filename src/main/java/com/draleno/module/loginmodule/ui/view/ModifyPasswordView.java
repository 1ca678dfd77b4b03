/*
 * Runs a password reset screen in two steps. The user enters a phone number and requests an SMS or
 * voice code, then enters that code and a new password and submits. Clicks are passed to
 * PasswordPresenter, which answers through the IModifyPasswordView callbacks such as
 * showSlideCaptcha, onVerifyCodeSent and onPasswordResetSuccess. One Handler on the view runs the
 * 60-second resend countdown, re-enables the voice button, opens the keyboard and can fill in a
 * code; all of its pending messages are dropped when the view is detached. The title set by
 * setType picks the scene string sent with each request, and whether submitting calls the
 * change-password or the forgot-password request.
 */
package com.draleno.module.loginmodule.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import config.AppConfig;

import api.RpcManager;

import app.security.CryptoUtils;
import app.security.SignUtils;

import login.CodedLabel;
import login.ResetPasswordRequest;

import com.draleno.module.common.CallDialHelp;
import com.draleno.module.common.Constants;
import com.draleno.module.common.SaveData;
import com.draleno.module.common.ToastCompat;
import com.draleno.module.common.utils.ActivityUtils;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.loginmodule.R;
import com.draleno.module.loginmodule.presenter.PasswordPresenter;
import com.draleno.module.loginmodule.ui.activity.AbstractLoginActivity;
import com.draleno.module.rpc.LoginApi;
import com.draleno.module.rpc.response.huilianapi.SlideImageEntry;
import com.draleno.module.transferview.ui.utils.FullDialogFactory;

import contract.IModifyPasswordView;

import watcher.EditTextWatcher;

import java.util.HashMap;

/**
 * 忘记密码/修改密码界面组件，承载手机号输入、验证码发送、新密码设置及提交流程。
 * <p>
 * 根据传入的业务类型区分"忘记密码"与"修改登录密码"两种场景，内部通过验证码倒计时、
 * 滑动验证码校验及密码强度校验等逻辑，驱动 {@link PasswordPresenter} 完成重置操作。
 */
public class ModifyPasswordView extends RelativeLayout implements IModifyPasswordView {
    /**
     * Set by setType. onPasswordResetSuccess acts only for 3 (the change-password title) and 2
     * (the forgot-password title); any other value does nothing there.
     */
    public int type;
    /**
     * passwordEdit holds the verification code, not a password: submitNewPassword sends its text
     * as the identify code, and handler message 3 fills it. newPasswordEdit holds the new
     * password.
     */
    public EditText accountNameEdit, passwordEdit, newPasswordEdit;
    public TextView getCodeButton;
    public ImageView accountClearButton, passwordClearButton, passwordVisibleToggle;
    public TextView titleText, nextButton;
    public TextView resendCodeButton;
    public View voiceCodeButton;
    public TextView recordCodeText;
    public PhotoVerifyPopupView photoVerifyPopup;
    public TipsPopupView tipsPopup;
    public PasswordPresenter presenter = new PasswordPresenter(this);
    public AbstractLoginActivity activity;

    public final int stateIdle = 0;
    public final int stateSending = 1;
    public final int stateVerifying = 2;
    public final int stateDone = 3;
    /**
     * Counts the seconds since the countdown started, from 0 up to 60. The resend button shows 60
     * minus this count.
     */
    public int countdownSeconds = 0;
    /**
     * The serial number returned with a sent code in onVerifyCodeSent. onSendCodeSuccess clears
     * it, and submitWithVerification sends it as the record code.
     */
    public String verifyCodeToken = null;
    public LinearLayout customerServiceLayout;

    // 0：重发倒计时；1：恢复语音验证码按钮；2：弹出软键盘；3：填入收到的验证码
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg){
            super.handleMessage(msg);
            switch (msg.what){
                // Each message 0 adds one second and reposts itself one second later. After the
                // first tick the button reads 59. On the 60th tick it shows the resend text,
                // becomes clickable again, resets the count and stops reposting.
                case 0:
                    countdownSeconds ++;
                    resendCodeButton.setEnabled(false);
                    resendCodeButton.setVisibility(View.VISIBLE);
                    resendCodeButton.setText(String.valueOf(60 - countdownSeconds));
                    if (countdownSeconds >= 60){
                        resendCodeButton.setText("重新获取");
                        countdownSeconds = 0;
                        resendCodeButton.setEnabled(true);
                        handler.removeMessages((0));
                    }else {
                        // Removing any queued tick before posting the next keeps a single tick
                        // chain. Without it, starting the countdown twice would make it run twice
                        // as fast.
                        handler.removeMessages(0);
                        handler.sendEmptyMessageDelayed(0, 1000);
                    }
                    break;
                case 1:
                    voiceCodeButton.setEnabled(true);
                    break;
                case 2:
                    InputMethodManager imm = (InputMethodManager) accountNameEdit.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(accountNameEdit, 0);
                    break;
                case 3:
                    // Only writes into the code field when the message object, turned into text,
                    // is non-empty.
                    if(!TextUtils.isEmpty(String.valueOf(msg.obj))){
                        passwordEdit.setText(String.valueOf(msg.obj));
                    }
                    break;

                    default:break;
            }
        }
    };

    public View.OnClickListener voiceCodeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Message 1 re-enables the button after one second, so quick repeated taps send only
            // one voice request.
            voiceCodeButton.setEnabled(false);
            handler.removeMessages(1);
            handler.sendEmptyMessageDelayed(1, 1000);
            // The scene comes from the title text. "忘记密码" maps to FORGET_PASSWORD and every other
            // title maps to UPDATE_PASSWORD, so after setType(3) this sends UPDATE_PASSWORD. Mode
            // 4 is the value that onVerifyCodeSent answers with the phone-call tip.
            String scene = "忘记密码".equals(titleText.getText().toString()) ? "FORGET_PASSWORD" : "UPDATE_PASSWORD";
            presenter.sendResetCode(activity, getMobileNum(), scene, "", 4);
        }
    };

    public View.OnClickListener getCodeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            HashMap<String, String> eventProps = new HashMap<>();
            TrackUtils.getInstance().trackEvent("Member_Login_ForgotPasswordGetCode_Ck");

            // The trimmed phone text must be exactly 11 characters long. If not, a tip is shown
            // and no request is sent, and the code field stays hidden.
            if (getMobileNum().length() != 11) {
                ActivityUtils.showTip("手机号不正确，请重新输入", false);
                return;
            }
            // Shows the code field and hides the first get-code button. From then on, the resend
            // button that the countdown shows takes its place, and it uses the same listener.
            passwordEdit.setVisibility(View.VISIBLE);
            getCodeButton.setVisibility(View.GONE);
            passwordEdit.requestFocus();

            String scene = "忘记密码".equals(titleText.getText().toString()) ? "FORGET_PASSWORD" : "UPDATE_PASSWORD";
            presenter.sendResetCode(activity, getMobileNum(), scene, "", 3);
        }
    };

    public EditTextWatcher.Callback textWatcherCallback = new EditTextWatcher.Callback() {
        @Override
        public void onClear() {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The voice button needs a real phone number according to SignUtils. The get-code
            // button needs only non-empty trimmed text, because the 11-character check waits until
            // it is clicked.
            voiceCodeButton.setEnabled(SignUtils.isPhoneNumber(String.valueOf(s)));
            if (!TextUtils.isEmpty(getMobileNum())) {
                getCodeButton.setEnabled(true);
            } else {
                getCodeButton.setEnabled(false);
            }
        }
    };

    /**
     * onVerify sends the code request again, this time with the captcha answer and the mode from
     * the popup. onRefresh only fetches a new captcha image for the same scene.
     */
    public PhotoVerifyPopupView.VerifyCallback photoVerifyCallback = new PhotoVerifyPopupView.VerifyCallback() {
        @Override
        public void onVerify(int mode, String code) {
            String scene = "忘记密码".equals(titleText.getText().toString()) ? "FORGET_PASSWORD" : "UPDATE_PASSWORD";
            presenter.sendResetCode(activity, getMobileNum(), scene, code, mode);
        }

        @Override
        public void onRefresh(int mode) {
            String scene = "忘记密码".equals(titleText.getText().toString()) ? "FORGET_PASSWORD" : "UPDATE_PASSWORD";
            presenter.requestSlideCaptcha(activity, getMobileNum(), scene, mode);
        }
    };

    public View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            HashMap<String, String> propMap = new HashMap<>();
            TrackUtils.getInstance().trackEvent("Member_Login_ForgotPasswordSubmit_Ck");

            // The checks run in order: phone, code, new password present, then password strength.
            // The first one that fails shows its tip and stops, so a request is sent only when all
            // four pass.
            if (TextUtils.isEmpty(accountNameEdit.getText().toString())) {
                ActivityUtils.showTip("请输入手机号码", false);
            } else if (TextUtils.isEmpty(passwordEdit.getText().toString())) {
                ActivityUtils.showTip("请输入验证码", false);
            } else if (TextUtils.isEmpty(newPasswordEdit.getText().toString())) {
                ActivityUtils.showTip("请输入新密码", false);
            } else if (!isValidPassword(newPasswordEdit.getText().toString())) {
                ActivityUtils.showTip("密码必须包含数字、小写字母、大写字母和特殊字符，且长度为8-16位！", false);
            } else {
                submitNewPassword(newPasswordEdit.getText().toString());
            }
        }
    };

    /**
     * The back button and the close button behave the same: each finishes the activity, then posts
     * the back event.
     */
    public View.OnClickListener backClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            activity.finish();
            activity.postBackEvent();
        }
    };

    public OnClickListener closeClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            activity.finish();
            activity.postBackEvent();
        }
    };

    public ModifyPasswordView(Context context) {
        this(context, null);
    }

    public ModifyPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The context is cast to AbstractLoginActivity, so this view must be created with such an
     * activity or the cast throws. Inflation must come first, because initViews looks up the
     * inflated child ids.
     */
    public ModifyPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_modify_password, this, true);
        activity = (AbstractLoginActivity) context;
        initViews();
    }

    public final void initViews() {
        photoVerifyPopup = new PhotoVerifyPopupView(activity);
        tipsPopup = new TipsPopupView(activity);
        voiceCodeButton = findViewById(R.id.verify_voice_code);
        getCodeButton = (TextView) findViewById(R.id.action_get_verify_code);
        resendCodeButton = (TextView) findViewById(R.id.action_resend_verify_code);
        accountClearButton = (ImageView) findViewById(R.id.account_named_edit_clear);
        passwordClearButton = (ImageView) findViewById(R.id.account_password_edit_clear);
        nextButton = (TextView) findViewById(R.id.next_action);
        titleText = (TextView) findViewById(R.id.title);
        accountNameEdit = (EditText) findViewById(R.id.account_name_edit);
        passwordEdit = (EditText) findViewById(R.id.account_password_edit);
        accountNameEdit.setTag(R.id.key_edit_format_344, AppConfig.PHONE_FORMAT);
        newPasswordEdit = (EditText) findViewById(R.id.edtNewPassWord);
        passwordVisibleToggle = (ImageView) findViewById(R.id.account_password_visible_status);
        recordCodeText = (TextView) findViewById(R.id.tv_record_code);
        customerServiceLayout = (LinearLayout) findViewById(R.id.llayout_customer_service);

        customerServiceLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                CallDialHelp.call(activity,"4000000000");
            }
        });


        // Listeners are bound only after every field has been found, because bindListeners uses
        // them all. restoreSavedAccount runs after that, so its setText already reaches the
        // account text watcher.
        bindListeners();
        restoreSavedAccount();
    }

    public void bindListeners() {
        findViewById(R.id.btn_login_back).setOnClickListener(backClickListener);
        findViewById(R.id.btn_login_close).setOnClickListener(closeClickListener);
        photoVerifyPopup.setCallback(photoVerifyCallback);
        nextButton.setOnClickListener(nextClickListener);
        getCodeButton.setOnClickListener(getCodeListener);
        resendCodeButton.setOnClickListener(getCodeListener);
        voiceCodeButton.setOnClickListener(voiceCodeListener);

        // Only the account field's watcher gets textWatcherCallback, which sets the get-code and
        // voice buttons on every edit. The code field's watcher gets no callback.
        accountNameEdit.addTextChangedListener(new EditTextWatcher(accountNameEdit, accountNameEdit, passwordEdit, nextButton, accountClearButton, textWatcherCallback));
        passwordEdit.addTextChangedListener(new EditTextWatcher(passwordEdit, accountNameEdit, passwordEdit, nextButton, null));

        final EditText watchView = newPasswordEdit;
        // This watcher treats any text as valid, so an input check on the new password never
        // blocks it here. Strength is checked with isValidPassword only when Next is clicked.
        watchView.addTextChangedListener(new EditTextWatcher(watchView, watchView, watchView, nextButton, null){
            @Override
            public boolean isInputValid(EditText editText) {
                return true;
            }
        });

        passwordVisibleToggle.setOnClickListener(passwordVisibilityListener);
    }

    public final void restoreSavedAccount() {
        // Pre-fills the phone field from the saved account, using an empty string when nothing is
        // saved, and puts the cursor at the end.
        String savedAccount = SaveData.getString(AppConfig.SAVED_ACCOUNT_KEY, "");
        accountNameEdit.setText(savedAccount);
        accountNameEdit.setSelection(accountNameEdit.getText().length());
        // When the activity needs a captcha, the phone field and its clear button are locked, so
        // the saved number cannot be changed.
        accountNameEdit.setEnabled(!activity.isNeedCaptcha());
        accountClearButton.setEnabled(!activity.isNeedCaptcha());
        if (!TextUtils.isEmpty(getMobileNum())) {
            getCodeButton.setEnabled(true);
        } else {
            getCodeButton.setEnabled(false);
        }
        resendCodeButton.setVisibility(View.GONE);
        voiceCodeButton.setEnabled(SignUtils.isPhoneNumber(getMobileNum()));
        // Message 2 opens the soft keyboard for the phone field after 200 ms; any earlier pending
        // request is dropped first.
        handler.removeMessages(2);
        handler.sendEmptyMessageDelayed(2, 200);
    }

    public OnClickListener passwordVisibilityListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Switches between the visible and the hidden password input type and changes the icon
            // to match. Any other input type is left as it is, and only the cursor moves.
            if (EditorInfo.TYPE_CLASS_TEXT + EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD == newPasswordEdit.getInputType()) {
                newPasswordEdit.setInputType(EditorInfo.TYPE_CLASS_TEXT + EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                passwordVisibleToggle.setImageResource(R.drawable.ic_password_hide);
            } else if (EditorInfo.TYPE_CLASS_TEXT + EditorInfo.TYPE_TEXT_VARIATION_PASSWORD == newPasswordEdit.getInputType()) {
                newPasswordEdit.setInputType(EditorInfo.TYPE_CLASS_TEXT + EditorInfo.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                passwordVisibleToggle.setImageResource(R.drawable.ic_password_show);
            }
            // Puts the cursor back at the end after the input type may have changed.
            newPasswordEdit.setSelection(newPasswordEdit.getText().length());
        }
    };

    public static boolean isValidPassword(String password) {
        // Needs at least one digit, one lowercase letter, one uppercase letter and one of
        // @#$%^&+=!, no whitespace, and 8 to 16 characters. For example "Abcdef1!" (8 characters)
        // passes, while "abcdef1!" fails because it has no uppercase letter.
        return password.matches("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=!])(?=\\S+$).{8,16}$");
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Asks for the soft keyboard to be hidden each time window focus changes in either
        // direction.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The null token removes every pending message and callback, so a countdown tick cannot
        // touch views after they are detached.
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Focus goes to the phone field first, to place its cursor at the end, and then moves to
        // the new password field, which keeps it.
        if (visibility == View.VISIBLE) {
            accountNameEdit.requestFocus();
            accountNameEdit.setSelection(accountNameEdit.getText().length());
            newPasswordEdit.requestFocus();
        }
    }

    public String getMobileNum() {
        return accountNameEdit.getText().toString().trim();
    }

    @Override
    public void showSlideCaptcha(int captchaType, SlideImageEntry entry) {
        // If the captcha popup is already open, only its image is replaced. Otherwise the popup is
        // opened, and the countdown is stopped and reset so that the resend button shows the
        // resend text.
        if (photoVerifyPopup.isViewShowing()) {
            photoVerifyPopup.showCaptcha(captchaType, entry);
        } else {
            photoVerifyPopup.attachTo(activity, new CodedLabel(captchaType, entry.getBackgroundImage(), entry.getSlideImage()));
            handler.removeMessages(0);
            resendCodeButton.setEnabled(true);
            resendCodeButton.setVisibility(View.VISIBLE);
            resendCodeButton.setText(String.valueOf(60 - countdownSeconds));
            resendCodeButton.setText("重新获取");
            countdownSeconds = 0;
            // The resend button stays clickable only while the phone field holds a valid phone
            // number.
            resendCodeButton.setEnabled(SignUtils.isPhoneNumber(accountNameEdit.getText().toString()));
        }
    }

    public void dismissPhotoVerifyPopup() {
        if (photoVerifyPopup != null && photoVerifyPopup.isViewShowing()) {
            photoVerifyPopup.close();
        }
    }

    @Override
    public void showMembersDialog() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.view_members_dialog, null, false);
        // A full-screen dialog: the left button only closes it, and the right button closes it and
        // switches to verify-code login. This view is hidden before the dialog is shown.
        final Dialog fullDialog = new FullDialogFactory().createFullDialog(activity, contentView);

        contentView.findViewById(R.id.left_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                fullDialog.dismiss();
            }
        });

        contentView.findViewById(R.id.right_button).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                fullDialog.dismiss();
                activity.showLoginMode(AbstractLoginActivity.MODE_VERIFY_CODE);
            }
        });

        setVisibility(View.GONE);
        fullDialog.show();
    }

    @Override
    public void onSendCodeSuccess() {
        // Starts the countdown right away from the current count. It also hides the serial text
        // and clears the stored serial from any earlier send.
        photoVerifyPopup.resetBlockEdit();
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
        recordCodeText.setVisibility(View.GONE);
        verifyCodeToken = null;
    }

    @Override
    public void onVerifyCodeSent(int messageMode, String verifyCode) {
        // Mode 0 is the image-captcha path, which keeps the popup open to show success. Every
        // other mode closes the popup at once.
        if (messageMode != 0) {
            photoVerifyPopup.close();
        }
        if (4 == messageMode) {
            tipsPopup.attachTo(activity, "验证码将以电话形式通知您");
        } else if (messageMode == 0) {
            photoVerifyPopup.showSuccess();
            // After 1.5 seconds the popup closes, the countdown restarts through the
            // remove-then-send step and the "sent" toast appears.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    photoVerifyPopup.close();
                    handler.removeMessages(0);
                    handler.sendEmptyMessage(0);
                    ToastCompat.show(activity, "验证码已发送，请注意查收", Toast.LENGTH_SHORT);
                }
            }, 1500);
        } else {
            ToastCompat.show(activity, "验证码已发送，请注意查收", Toast.LENGTH_SHORT);
        }

        // Whatever the mode, the countdown restarts here and focus moves to the code field.
        passwordEdit.requestFocus();
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);

        // When a serial comes back, it is stored for submitting and shown, so the user can match
        // it with the code received.
        if (!TextUtils.isEmpty(verifyCode)) {
            verifyCodeToken = verifyCode;
            recordCodeText.setVisibility(View.VISIBLE);
            recordCodeText.setText("请输入接收到的验证码（编号" + verifyCode + "）");
        }
    }

    public void setType(int type){
        this.type = type;
        // Every branch shows the back button. Only 3 sets the change-password title; 2 and any
        // other value set the forgot-password title.
        switch (type){
            case 3:
                titleText.setText("修改登录密码");
                findViewById(R.id.btn_login_back).setVisibility(View.VISIBLE);
                break;
            case 2:
                titleText.setText("忘记密码");
                findViewById(R.id.btn_login_back).setVisibility(View.VISIBLE);
                break;
                default:
                    titleText.setText("忘记密码");
                    findViewById(R.id.btn_login_back).setVisibility(View.VISIBLE);
                    break;
        }
    }

    @Override
    public void getPhoto() {
        // If the popup is open it is refreshed first. Then a captcha is requested in mode 0 for
        // the current scene.
        if(photoVerifyPopup.isViewShowing()){
            photoVerifyPopup.requestRefresh();
        }

        String scene = "忘记密码".equals(titleText.getText().toString()) ? "FORGET_PASSWORD" : "UPDATE_PASSWORD";
        presenter.requestSlideCaptcha(activity, getMobileNum(), scene, 0);
    }

    public void submitNewPassword(String newPassword) {
        // The popup's current message mode, as text, is sent in the photo-captcha field.
        String mode = String.valueOf(photoVerifyPopup.getMessageMode());
        submitWithVerification(passwordEdit.getText().toString(), newPassword, mode);
    }

    public void submitWithVerification(String verifyCode, String newPassword, String messageMode) {
        // The request starts from the activity's login parameters. The new password is sent twice:
        // as base64 of the literal "HIC-" prefix plus the MD5 hex, and as RSA ciphertext under the
        // public key chosen by the LoginApi base URL.
        ResetPasswordRequest request = new ResetPasswordRequest(activity.getLoginParameters());
        request.setMobileNumber(accountNameEdit.getText().toString());
        request.setNewPassword(CryptoUtils.base64Encode("HIC-" + CryptoUtils.md5Hex(newPassword)));
        request.setPassword512(CryptoUtils.rsaEncrypt(newPassword, Constants.getPublicKey(RpcManager.getBaseUrl(LoginApi.class))));
        request.setCertificateNumber("");
        request.setIdentifyCode(verifyCode);
        request.setPhotoCaptcha(messageMode);
        request.setRecordCode(verifyCodeToken);
        // prepare runs after every field has been set.
        request.prepare();

        // The change-password path does not send the built request. It calls resetPassword2 with
        // the account id and recomputes both password encodings. Only the forgot-password path
        // sends the request.
        if ("修改登录密码".equals(titleText.getText().toString())) {
            presenter.resetPassword2(activity, activity.getLoginParameters().getAccountId(),
                    CryptoUtils.base64Encode("HIC-" + CryptoUtils.md5Hex(newPassword)),
                    CryptoUtils.rsaEncrypt(newPassword, Constants.getPublicKey(RpcManager.getBaseUrl(LoginApi.class))),
                    verifyCode,
                    verifyCodeToken);
        } else {
            presenter.forgetPassword2(activity, request);
        }
    }

    @Override
    public void onPasswordResetSuccess() {
        // Both handled types show a tip, switch to password login, clear the code field and fill
        // that login view with the phone number and an empty password. Only type 3 also calls
        // onLoginModeChanged.
        switch (type){
            case 3:
                tipsPopup.attachTo(activity, "密码修改成功\n请登录");
                activity.showLoginMode(AbstractLoginActivity.MODE_PASSWORD);
                findViewById(R.id.btn_login_back).setVisibility(View.VISIBLE);
                activity.onLoginModeChanged(AbstractLoginActivity.MODE_PASSWORD);
                passwordEdit.setText("");
                activity.getPassWordLoginViewInstance().fillAccount(accountNameEdit.getText().toString(), "");
                break;
            case 2:
                tipsPopup.attachTo(activity, "密码找回成功\n请登录");
                activity.showLoginMode(AbstractLoginActivity.MODE_PASSWORD);
                findViewById(R.id.btn_login_back).setVisibility(View.VISIBLE);
                passwordEdit.setText("");
                activity.getPassWordLoginViewInstance().fillAccount(accountNameEdit.getText().toString(),"");

                break;
            default:
                break;
        }
    }

    @Override
    public void switchLoginMode() {
        activity.showLoginMode(4);
    }
}
