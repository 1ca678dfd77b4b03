/*
 * Provides the password login screen as a layout that inflates its own children and hosts three
 * popups: image verification, message code entry and tips. User actions go through doLogin, which
 * checks the inputs and the agreement, builds a signed PartyLoginForm and hands it to
 * LoginPresenter. The presenter answers through the LoginView callbacks implemented here, which
 * show a captcha image, open popups or report errors. Two pieces of state are shared between these
 * paths: sentCode carries a code typed in the message popup into the next form, and isRead mirrors
 * the agreement box. The host context must be an AbstractLoginActivity, which supplies login
 * parameters and handles navigation.
 */
package com.draleno.module.loginmodule.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import config.AppConfig;

import api.RpcManager;

import app.charge.model.ImageAuthResult;
import app.charge.model.PwdLoginResponse;
import com.lanrovex.mobile.belbeza.utils.BitmapUtils;
import app.security.CryptoUtils;
import app.security.SignUtils;

import com.draleno.module.common.Constants;
import com.draleno.module.common.SaveData;
import com.draleno.module.common.ToastCompat;
import com.draleno.module.common.base.dialog.AlertDialog;
import com.draleno.module.common.utils.AppHelper;
import com.draleno.module.common.utils.PartyUtils;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.loginmodule.R;
import com.draleno.module.loginmodule.presenter.LoginPresenter;
import com.draleno.module.loginmodule.ui.activity.AbstractLoginActivity;
import com.draleno.module.rpc.LoginApi;
import com.draleno.module.transferview.ui.view.base.BasePopupView;

import contract.LoginView;

import watcher.EditTextWatcher;

import login.CodedLabel;
import login.PartyLoginForm;

/**
 * Desc:密码登录界面
 */
public class PassWordLoginView extends RelativeLayout implements LoginView {
    /**
     * Set once in the constructor by casting the context; every presenter call and popup attach
     * uses it.
     */
    public AbstractLoginActivity activity;
    public ImageView clearPasswordButton;
    public ImageView clearNameButton;
    public CheckBox agreementCheckBox;//协议
    public EditText nameEdit;
    public EditText passwordEdit;
    public TextView loginButton;
    public ImageView passwordVisibleButton;
    public LoginMessageSendPopupView messageSendPopup;
    public PhotoVerifyPopupView photoVerifyPopup;
    public TipsPopupView tipsPopup;

    public EditText graphicEdit;
    public ImageView photoVerifyImage;

    /**
     * Field initializers run right after super() returns and before the constructor body, so the
     * presenter and all listener fields below already exist when initViews wires them up.
     */
    public LoginPresenter presenter = new LoginPresenter(this);

    /**
     * Holds the code typed into the message popup and is copied into the form's identify code. It
     * stays empty until onCodeEntered sets it, and onLoginError resets it to empty.
     */
    public String sentCode = "";

    /**
     * 同意协议
     */
    public boolean isRead = false;

    /**
     * Receives results from the image verification popup. The authType it gets decides whether the
     * code finishes a password login or requests a message code.
     */
    public PhotoVerifyPopupView.VerifyCallback photoVerifyCallback = new PhotoVerifyPopupView.VerifyCallback() {

        @Override
        public void onVerify(int authType, final String photoVerify) {
            // Type 5 feeds the popup's code into a full password login. Any other type passes the
            // code and type to login2, such as 3 and 4, which the message popup uses for SMS and
            // voice requests.
            if (5 == authType) {
                doLogin(photoVerify);
            } else {
                presenter.login2(activity, activity.getLoginParameters(), getMobileNum(), photoVerify, authType);
            }
        }

        @Override
        public void onRefresh(int authType) {
            // Requests a new captcha for the same type, with an empty code and the refresh flag
            // set to true.
            presenter.doLogin(activity, activity.getLoginParameters(), getMobileNum(), "", authType, true);
        }
    };

    public LoginMessageSendPopupView.LoginMessageSendCallback messageSendCallback =
            new LoginMessageSendPopupView.LoginMessageSendCallback() {

                @Override
                public void onVoiceCodeRequested() {
                    presenter.login2(activity, activity.getLoginParameters(), getMobileNum(), "", 4);
                }

                @Override
                public void onSmsCodeRequested() {
                    presenter.login2(activity, activity.getLoginParameters(), getMobileNum(), "", 3);
                }

                @Override
                public void onCodeEntered(final String messageCode) {
                    // The code must be stored before doLogin runs, because doLogin reads sentCode
                    // when it builds the form.
                    sentCode = messageCode;

                    messageSendPopup.clearCodeInput();

                    // Passes an empty photo code, but doLogin still requires the graphic field to
                    // be non-empty before it sends anything.
                    doLogin("");
                }
            };

    public View.OnClickListener loginClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            TrackUtils.getInstance().trackEvent("Member_Login_PasswordLoginSubmit_Ck");
            TrackUtils.getInstance().trackEvent("Member_Login_PasswordLoginTab_Ck");
            // The text of the inline graphic field becomes the form's photo captcha.
            doLogin(graphicEdit.getText().toString());
        }
    };
    public View.OnClickListener closeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Finishes the activity first and then posts the back event to it.
            activity.finish();
            activity.postBackEvent();
        }
    };
    public View.OnClickListener switchToCodeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TrackUtils.getInstance().trackEvent("Member_Login_CodeLoginTab_Sw");
            activity.showLoginMode(AbstractLoginActivity.MODE_VERIFY_CODE);
        }
    };
    public View.OnClickListener passwordVisibilityListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Compares the combined class and variation flags: 1 + 144 = 145 means visible, and 1
            // + 128 = 129 means hidden. An input type with any other flags matches neither branch
            // and is left unchanged.
            if (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD + InputType.TYPE_CLASS_TEXT ==
                    passwordEdit.getInputType()) {
                // 隐藏密码
                passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT);
                passwordVisibleButton.setImageResource(R.drawable.ic_password_hide);
            } else if (InputType.TYPE_TEXT_VARIATION_PASSWORD + InputType.TYPE_CLASS_TEXT ==
                    passwordEdit.getInputType()) {
                // 显示密码
                passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD + InputType.TYPE_CLASS_TEXT);
                passwordVisibleButton.setImageResource(R.drawable.ic_password_show);
            }
            // Changing the input type moves the cursor, so it is put back at the end of the text.
            passwordEdit.setSelection(passwordEdit.getText().length());
        }
    };
    public View.OnClickListener forgotPasswordListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            TrackUtils.getInstance().trackEvent("Member_Login_ForgotPassword_Ck");

            activity.showLoginMode(2);
        }
    };

    public View.OnClickListener refreshPhotoVerifyListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The same refresh request that initViews and onLoginError issue: empty code, type 0
            // and refresh true.
            presenter.doLogin(activity, activity.getLoginParameters(), getMobileNum(), "", 0, true);
        }
    };
    public View.OnClickListener serviceAgreementListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            activity.onVerifyCodeSent("service");
        }
    };
    public View.OnClickListener privacyAgreementListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            activity.onVerifyCodeSent("privacy");
        }
    };

    public PassWordLoginView(Context context) {
        this(context, null);
    }

    public PassWordLoginView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PassWordLoginView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Throws ClassCastException if the view is inflated with any context that is not an
        // AbstractLoginActivity.
        activity = (AbstractLoginActivity) context;
        // Inflation must come before initViews, since every findViewById there looks inside this
        // layout.
        LayoutInflater.from(context).inflate(R.layout.view_login_password, this, true);
        initViews();
    }

    public String getMobileNum() {
        // Trimmed, so leading and trailing spaces never reach the form or the presenter.
        return nameEdit.getText().toString().trim();
    }

    public void reset() {
        messageSendPopup.stopCountdown();
    }

    /**
     * Prefills the message popup only when a non-empty code is given; an empty or null code leaves
     * the popup as it is.
     */
    public void showMessageCode(String messageCode) {
        if (!TextUtils.isEmpty(messageCode)) {
            messageSendPopup.setCode(messageCode);
        }
    }

    public void fillAccount(String account, String password) {
        nameEdit.setText(account);
        passwordEdit.setText(password);
        // Only the account field gets its cursor moved to the end.
        nameEdit.setSelection(nameEdit.getText().length());
    }

    @Override
    public void onLoginError(String message) {
        // An empty message skips the toast, but the popup closing, the code reset and the captcha
        // refresh below still run.
        if (!TextUtils.isEmpty(message)) {
            ToastCompat.show(activity, message, Toast.LENGTH_SHORT);
        }
        if (null != photoVerifyPopup && photoVerifyPopup.isViewShowing()) {
            photoVerifyPopup.close();
        }
        // Clears the stored and typed message code so a failed attempt does not reuse it, then
        // asks for a fresh captcha.
        sentCode = "";
        messageSendPopup.clearCodeInput();
        presenter.doLogin(activity, activity.getLoginParameters(), getMobileNum(), "", 0, true);
    }

    @Override
    public void onMessage(String message) {
        // Messages are forwarded to the activity's error handler rather than shown here.
        activity.onLoginError(message);
    }

    @Override
    public void onPhotoVerifyReceived(int needCodeFlag, String imageBase64) {
        // A flag of 0 shows the decoded Base64 image inline in photoVerifyImage. Any other flag
        // opens the verification popup with the flag and image wrapped in a CodedLabel, and that
        // flag comes back as authType in photoVerifyCallback.
        if (0 == needCodeFlag) {
            if (!TextUtils.isEmpty(imageBase64)) {
                Bitmap bitmap = BitmapUtils.decodeBitmap(imageBase64);
                BitmapDrawable photoVerifyDrawable = new BitmapDrawable(bitmap);
                photoVerifyImage.setBackgroundDrawable(photoVerifyDrawable);
            }
        } else {
            photoVerifyPopup.attachTo(activity, new CodedLabel(needCodeFlag, imageBase64));
        }
    }

    @Override
    public void onUserInfoReceived(PwdLoginResponse response, String account) {
        activity.onUserInfoReceived(response, account);
    }

    @Override
    public void onVerifyCodeSent(ImageAuthResult imageAuthResult, int authType) {
        // The image popup is closed before the message popup opens. Type 4 shows a tip saying the
        // code will come by phone; every other type shows a toast.
        photoVerifyPopup.close();
        if (4 == authType) {
            tipsPopup.attachTo(activity, "验证码将以电话形式通知您");
        } else {
            ToastCompat.show(activity, "验证码已发送，请注意查收", Toast.LENGTH_SHORT);
        }
        messageSendPopup.attachTo(activity, getMobileNum());
        if (null != messageSendPopup) {
            messageSendPopup.startCountdown();
        }
    }

    @Override
    public void onRequestFailed(String errorTips, String transactionId) {
        if (null != photoVerifyPopup && photoVerifyPopup.isViewShowing()) {
            photoVerifyPopup.close();
        }
        if (!TextUtils.isEmpty(errorTips)) {
            ToastCompat.show(activity, errorTips, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void onVerifyCodeNeeded() {
        // Requests an SMS code with type 3, the same request the popup's SMS button makes, but
        // only when the popup accepts the current mobile number.
        if (messageSendPopup.isValidCode(getMobileNum())) {
            presenter.login2(activity, activity.getLoginParameters(), getMobileNum(), "", 3);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Each time the view becomes visible, focus moves to the account field with the cursor at
        // its end.
        super.setVisibility(visibility);

        if (visibility == View.VISIBLE) {
            nameEdit.requestFocus();
            nameEdit.setSelection(nameEdit.getText().length());
        }
    }

    public final void initViews() {
        agreementCheckBox = (CheckBox) findViewById(R.id.cb_bill_select);
        // The popups are created and given their callbacks before bindListeners and before any
        // presenter reply can arrive, because the LoginView callbacks use them without checks.
        messageSendPopup = new LoginMessageSendPopupView(activity);
        messageSendPopup.setCallback(messageSendCallback);
        photoVerifyPopup = new PhotoVerifyPopupView(activity);
        tipsPopup = new TipsPopupView(activity);
        photoVerifyPopup.setCallback(photoVerifyCallback);
        loginButton = (TextView) findViewById(R.id.action_login);
        passwordVisibleButton = (ImageView) findViewById(R.id.account_password_visible_status);
        nameEdit = (EditText) findViewById(R.id.account_name_edit);
        clearNameButton = (ImageView) findViewById(R.id.account_named_edit_clear);
        passwordEdit = (EditText) findViewById(R.id.account_password_edit);
        clearPasswordButton = (ImageView) findViewById(R.id.account_password_edit_clear);
        nameEdit.setTag(R.id.key_edit_format_344, AppConfig.MOBILE_FORMAT_TAG);
        photoVerifyImage = (ImageView) findViewById(R.id.photo_verify_view);
        photoVerifyImage.setOnClickListener(refreshPhotoVerifyListener);
        graphicEdit = (EditText) findViewById(R.id.graphic_edit);

        bindListeners();
        // The saved account is restored before the first captcha request, so getMobileNum on the
        // next line already returns it.
        restoreSavedAccount();

        agreementCheckBox.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps isRead and the box's checked state equal; doLogin reads only isRead.
                if (isRead) {
                    isRead = false;
                    agreementCheckBox.setChecked(false);

                } else {
                    isRead = true;
                    agreementCheckBox.setChecked(true);
                }
            }
        });
        // Loads the first captcha as soon as the view is built.
        presenter.doLogin(activity, activity.getLoginParameters(), getMobileNum(), "", 0, true);
    }

    public void bindListeners() {
        findViewById(R.id.btn_login_close).setOnClickListener(closeClickListener);
        findViewById(R.id.action_login_by_verify_code).setOnClickListener(switchToCodeListener);
        findViewById(R.id.action_login_by_verify_code_img).setOnClickListener(switchToCodeListener);
        // This view id opens login mode 2 through forgotPasswordListener.
        findViewById(R.id.verify_voice_code).setOnClickListener(forgotPasswordListener);
        findViewById(R.id.tv_customer_agreement).setOnClickListener(serviceAgreementListener);
        findViewById(R.id.tv_privacy_agreement).setOnClickListener(privacyAgreementListener);

        passwordVisibleButton.setOnClickListener(passwordVisibilityListener);
        loginButton.setOnClickListener(loginClickListener);

        // Both watchers get the same account field, password field and login button; only the
        // account watcher also gets a clear button. Each accepts any text by returning true from
        // isValid.
        nameEdit.addTextChangedListener(new EditTextWatcher(nameEdit, nameEdit, passwordEdit, loginButton,
                clearNameButton) {
            @Override
            public boolean isValid(EditText target) {
                return true;
            }
        });
        passwordEdit.addTextChangedListener(new EditTextWatcher(passwordEdit, nameEdit, passwordEdit, loginButton,
                null) {
            @Override
            public boolean isValid(EditText target) {
                return true;
            }
        });
    }

    /**
     * The checks run in order: account, password, graphic code, then agreement, and the first one
     * that fails stops the login. For example, if the account and password are filled but the
     * graphic field is empty, the user sees a toast and nothing is sent. If only the agreement is
     * missing, the dialog opens and the login continues from onAgreementAccepted.
     */
    public final void doLogin(final String photoVerify) {

        if (TextUtils.isEmpty(nameEdit.getText().toString())) {
            Toast.makeText(activity, "请输入用户名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(passwordEdit.getText().toString())) {
            Toast.makeText(activity, "请输入登录密码", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(graphicEdit.getText().toString())) {
            Toast.makeText(activity, "请输入图形验证码", Toast.LENGTH_SHORT).show();
        } else if (!isRead) {
            showAgreementDialog(photoVerify);
        } else {

            PartyLoginForm partyLoginForm = new PartyLoginForm();
            partyLoginForm.setPartyName(getMobileNum());
            // The password is sent two ways: a Base64 string of "HIC-" plus an MD5 hex of it, and
            // an RSA encryption under the public key looked up for the login API's base URL.
            partyLoginForm.setPassword(CryptoUtils.base64Encode("HIC-" + CryptoUtils.md5Hex(passwordEdit.getText().toString())));
            partyLoginForm.setPassword512(
                    CryptoUtils.rsaEncrypt(passwordEdit.getText().toString(),
                            Constants.getPublicKey(RpcManager.getBaseUrl(LoginApi.class))));
            partyLoginForm.setIdentity(activity.getLoginParameters().getIdentity());
            partyLoginForm.setIdentifyCode(sentCode);
            partyLoginForm.setImei(AppHelper.getIMEI(activity));
            partyLoginForm.setPhotoCaptcha(photoVerify);
            partyLoginForm.setClientDfp(activity.getLoginParameters().getClientDfp());
            partyLoginForm.setTerminal(activity.getLoginParameters().getTerminal());
            partyLoginForm.setDogAk(activity.getLoginParameters().getDogAk());
            // The timestamp is set before the signature, so it is part of the map that gets
            // signed.
            partyLoginForm.setTfTimestamp(SignUtils.currentTimestamp());
            partyLoginForm.setDatasource(activity.getLoginParameters().getDatasource());
            partyLoginForm.setSourceCode(activity.getLoginParameters().getSourceCode());
            partyLoginForm.setTfIgnore("datasource,sourcecode");
            partyLoginForm.setVersion(String.valueOf(AppHelper.getVersionName(getContext())));
            // The signature is computed from the form as it is at this point, using the activity's
            // secret key. The uuid, device key and device name are set afterwards, so they cannot
            // be part of the signed map.
            partyLoginForm.setTfSign(PartyUtils.map2MD5(partyLoginForm.toSecretParamMap(activity.getLoginParameters().getSecretKey())));
            // 获取uuid
            partyLoginForm.setUuid(AppHelper.getUUID(activity));
            partyLoginForm.setDeviceKey(AppHelper.getIMEI(activity));
            partyLoginForm.setDeviceName(AppHelper.getDeviceName(activity));

            // The presenter's reply comes back through the LoginView callbacks above.
            presenter.loginByPassword(activity, partyLoginForm);
        }
    }

    public final void restoreSavedAccount() {
        // An empty string is the default when no account was saved, which leaves the field empty.
        String accountName = SaveData.getString(AppConfig.SAVED_ACCOUNT_KEY, "");
        nameEdit.setText(accountName);
        nameEdit.setSelection(nameEdit.getText().length());
    }

    /**
     * Shown when the agreement is not ticked. Only the positive button continues the login and
     * carries photoVerify through; "不同意" has no handler here, so isRead stays false.
     */
    public final void showAgreementDialog(final String photoVerify) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("为确保您的权益，请您认真阅读《用户协议》《隐私协议》的全部条款，接收后可开始使用我们的服务");
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                activity.onVerifyCodeSent("service");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#009f90"));
                ds.setUnderlineText(false);
            }
        }, 14, 20, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.setSpan(new ClickableSpan() {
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
        }, 20, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        new AlertDialog.Builder(activity)
                .title("用户协议与隐私保护")
                .spannableStringMessage(spannableStringBuilder)
                .positive("同意并继续")
                .negative("不同意")
                .positiveClick((text, dialog) -> onAgreementAccepted(photoVerify, text, dialog))
                .show();
    }

    /**
     * Marks the agreement as accepted, then builds the same form, field for field and in the same
     * order, as the last branch of doLogin. It does not re-run the empty-field checks, because
     * doLogin only opens the dialog after they have passed.
     */
    public final void onAgreementAccepted(String photoVerify, String text, AlertDialog dialog) {
        isRead = true;
        agreementCheckBox.setChecked(true);
        PartyLoginForm partyLoginForm = new PartyLoginForm();
        partyLoginForm.setPartyName(getMobileNum());
        partyLoginForm.setPassword(CryptoUtils.base64Encode("HIC-" + CryptoUtils.md5Hex(passwordEdit.getText().toString())));
        partyLoginForm.setPassword512(
                CryptoUtils.rsaEncrypt(passwordEdit.getText().toString(), Constants.getPublicKey(RpcManager.getBaseUrl(LoginApi.class))));
        partyLoginForm.setIdentity(activity.getLoginParameters().getIdentity());
        partyLoginForm.setIdentifyCode(sentCode);
        partyLoginForm.setImei(AppHelper.getIMEI(activity));
        partyLoginForm.setPhotoCaptcha(photoVerify);
        partyLoginForm.setClientDfp(activity.getLoginParameters().getClientDfp());
        partyLoginForm.setTerminal(activity.getLoginParameters().getTerminal());
        partyLoginForm.setDogAk(activity.getLoginParameters().getDogAk());
        partyLoginForm.setTfTimestamp(SignUtils.currentTimestamp());
        partyLoginForm.setDatasource(activity.getLoginParameters().getDatasource());
        partyLoginForm.setSourceCode(activity.getLoginParameters().getSourceCode());
        partyLoginForm.setTfIgnore("datasource,sourcecode");
        partyLoginForm.setVersion(String.valueOf(AppHelper.getVersionName(getContext())));
        // The signature is again taken before the uuid and device fields are set, just as in
        // doLogin.
        partyLoginForm.setTfSign(PartyUtils.map2MD5(partyLoginForm.toSecretParamMap(activity.getLoginParameters().getSecretKey())));
        // 获取uuid
        partyLoginForm.setUuid(AppHelper.getUUID(activity));
        partyLoginForm.setDeviceKey(AppHelper.getIMEI(activity));
        partyLoginForm.setDeviceName(AppHelper.getDeviceName(activity));

        presenter.loginByPassword(activity, partyLoginForm);
    }

    public void dismissPopups() {
        // 关闭弹框
        if (photoVerifyPopup != null && photoVerifyPopup.isViewShowing()) {
            photoVerifyPopup.close();
        } else if (messageSendPopup != null && messageSendPopup.isViewShowing()) {
            messageSendPopup.close();
        }
    }
}
