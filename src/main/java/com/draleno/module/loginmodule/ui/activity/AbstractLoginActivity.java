/*
 * Hosts the login screen: one layout holds the code, password, modify or reset password, bind and
 * role panels, and an integer mode picks which one is visible. The mode comes from the
 * "login_mode" intent extra when the activity is created, and subclasses supply the login
 * parameters, tag, captcha need and result callbacks. Many presenter-facing hooks are empty
 * defaults for subclasses to override. A Handler takes SMS codes sent with what 3 and fills them
 * into the visible panel, and EventBus posts announce login state, dismissal and back presses.
 */
package com.draleno.module.loginmodule.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.loginmodule.R;
import com.draleno.module.loginmodule.model.entity.LoginParameters;
import com.draleno.module.loginmodule.ui.view.BindMobileView;
import com.draleno.module.loginmodule.ui.view.InvitationCodePopupView;
import com.draleno.module.loginmodule.ui.view.ModifyPasswordView;
import com.draleno.module.loginmodule.ui.view.PassWordLoginView;
import com.draleno.module.loginmodule.ui.view.ResetPwdView;
import com.draleno.module.loginmodule.ui.view.VerifyLoginView;
import com.umeng.analytics.MobclickAgent;

import event.BackEvent;
import event.DismissEvent;
import app.model.LoadPartyEvent;

import app.charge.model.LoginResponse;
import app.charge.model.PwdLoginResponse;

import app.security.SmsObserver;

public abstract class AbstractLoginActivity extends BaseActivity {
    /**
     * When the intent has no such extra, initLoginMode falls back to MODE_VERIFY_CODE.
     */
    public static final String LOGIN_MODE_EXTRA = "login_mode";

    /**
     * These values are the cases of showLoginMode. Any other value leaves every panel's visibility
     * unchanged.
     */
    public static final int MODE_VERIFY_CODE = 0;
    public static final int MODE_BIND_MOBILE = 4;
    public static final int MODE_INVITATION_CODE = 5;
    public static final int MODE_MODIFY_PASSWORD = 2;
    public static final int MODE_PASSWORD = 1;
    public static final int MODE_ROLE_SELECT = 6;
    public static final int MODE_RESET_PASSWORD = 3;
    public BindMobileView bindMobileView;
    public InvitationCodePopupView invitationCodePopupView;
    public SmsObserver loginPresenter;
    public ModifyPasswordView modifyPasswordView;
    public PassWordLoginView passWordLoginView;

    /**
     * Only messages with this what value are handled. The Handler ignores all others.
     */
    public final int messageWhat = 3;

    public ResetPwdView resetPwdView;
    public VerifyLoginView verifyLoginView;
    // Puts a received message code into whichever login view is visible
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (what == messageWhat) {
                // String.valueOf turns a null obj into the text "null", which would then be filled
                // in as the code.
                String messageCode = String.valueOf(msg.obj);
                StringBuilder sb = new StringBuilder();
                sb.append("messageCode ");
                sb.append(messageCode);
                // The code panel takes priority over the password panel. When neither is visible,
                // the code is dropped.
                if (verifyLoginView.getVisibility() == View.VISIBLE) {
                    verifyLoginView.fillVerifyCode(messageCode);
                } else if (passWordLoginView.getVisibility() == View.VISIBLE) {
                    passWordLoginView.showMessageCode(messageCode);
                }
            }
        }
    };

    public abstract LoginParameters getLoginParameters();

    public abstract String getLoginTag();

    public abstract boolean isNeedCaptcha();

    public abstract void onLoginResult(String result);

    public abstract void onLoginModeChanged(int mode);

    public void onShowMessage(String message) {
    }

    private void initLoginMode() {
        // Must run after the view lookups in onCreate, because showLoginMode dereferences the
        // panel fields.
        showLoginMode(getIntent().getIntExtra(LOGIN_MODE_EXTRA, MODE_VERIFY_CODE));
    }

    public void onLoginError(String errorMsg) {
    }

    public void onLoginSuccess(LoginResponse loginResponse, String loginStoken) {
    }

    public void postLoginStateEvent(boolean isLogin) {
        LoadPartyEvent loadPartyEvent = new LoadPartyEvent();
        // The event's enabled flag carries the login state, so listeners can tell login from
        // logout with one event type.
        loadPartyEvent.setEnabled(isLogin);
        // Posts to the event bus returned by EventBus.getDefault().
        org.greenrobot.eventbus.EventBus.getDefault().post(loadPartyEvent);
    }

    public void postDismissEvent() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new DismissEvent());
    }

    public void postBackEvent() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new BackEvent());
    }

    public ModifyPasswordView getModifyPasswordView() {
        return this.modifyPasswordView;
    }

    public PassWordLoginView getPassWordLoginViewInstance() {
        return this.passWordLoginView;
    }

    /**
     * Modes 0 to 3 toggle only the first four panels and leave the bind and role panels as they
     * were. Modes 2 and 3 both show modifyPasswordView and differ only by setType. Example:
     * showLoginMode(3) hides the code, password and reset panels, shows modifyPasswordView and
     * sets its type to 3.
     */
    public void showLoginMode(int i) {
        switch (i) {
            case MODE_VERIFY_CODE:
                this.verifyLoginView.setVisibility(View.VISIBLE);
                this.passWordLoginView.setVisibility(View.GONE);
                this.modifyPasswordView.setVisibility(View.GONE);
                this.resetPwdView.setVisibility(View.GONE);
                break;
            case MODE_PASSWORD:
                this.verifyLoginView.setVisibility(View.GONE);
                this.passWordLoginView.setVisibility(View.VISIBLE);
                this.modifyPasswordView.setVisibility(View.GONE);
                this.resetPwdView.setVisibility(View.GONE);
                break;
            case MODE_MODIFY_PASSWORD:
                this.verifyLoginView.setVisibility(View.GONE);
                this.passWordLoginView.setVisibility(View.GONE);
                this.modifyPasswordView.setVisibility(View.VISIBLE);
                this.resetPwdView.setVisibility(View.GONE);
                this.modifyPasswordView.setType(2);
                break;
            case MODE_RESET_PASSWORD:
                this.verifyLoginView.setVisibility(View.GONE);
                this.passWordLoginView.setVisibility(View.GONE);
                this.modifyPasswordView.setVisibility(View.VISIBLE);
                this.resetPwdView.setVisibility(View.GONE);
                this.modifyPasswordView.setType(3);
                break;
            case MODE_BIND_MOBILE:
                this.verifyLoginView.setVisibility(View.GONE);
                this.passWordLoginView.setVisibility(View.GONE);
                this.modifyPasswordView.setVisibility(View.GONE);
                // MODE_BIND_MOBILE shows resetPwdView, while bindMobileView is shown by
                // MODE_INVITATION_CODE below.
                this.resetPwdView.setVisibility(View.VISIBLE);
                break;
            case MODE_INVITATION_CODE:
                this.verifyLoginView.setVisibility(View.GONE);
                this.passWordLoginView.setVisibility(View.GONE);
                this.modifyPasswordView.setVisibility(View.GONE);
                this.resetPwdView.setVisibility(View.GONE);
                this.bindMobileView.setVisibility(View.VISIBLE);
                break;
            case MODE_ROLE_SELECT:
                this.verifyLoginView.setVisibility(View.GONE);
                this.passWordLoginView.setVisibility(View.GONE);
                this.modifyPasswordView.setVisibility(View.GONE);
                this.resetPwdView.setVisibility(View.GONE);
                this.invitationCodePopupView.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void onStepChanged() {
    }

    /**
     * The parameters the login requests are built from (same as getLoginParameters).
     */
    public LoginParameters getLoginConfig() {
        return getLoginParameters();
    }

    /**
     * Called with "service" or "privacy" when the user taps the service agreement or the privacy
     * policy link.
     */
    public void onVerifyCodeSent(String type) {
    }

    public void onTieTypeReceived(String type) {
    }

    /**
     * Called after a login verification code has been sent.
     */
    public void onCodeSent() {
    }

    public void onResultMessage(String message) {
    }

    public void onUserInfoReceived(PwdLoginResponse pwdLoginResponse, String message) {
    }

    @Override
    public void onBackPressed() {
        // The base back handling runs first, then every panel closes its popups.
        super.onBackPressed();
        this.verifyLoginView.dismissPopups();
        this.passWordLoginView.dismissPopups();
        this.modifyPasswordView.dismissPhotoVerifyPopup();
        this.resetPwdView.onReady();
        this.bindMobileView.dismissPhotoVerify();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain all six panels, since each is cast and used without a null
        // check.
        setContentView(R.layout.activity_login_verify_code);
        this.verifyLoginView = (VerifyLoginView) findViewById(R.id.verify_code_view);
        this.passWordLoginView = (PassWordLoginView) findViewById(R.id.login_password_view);
        this.modifyPasswordView = (ModifyPasswordView) findViewById(R.id.login_modify_password);
        this.resetPwdView = (ResetPwdView) findViewById(R.id.login_reset_password);
        this.bindMobileView = (BindMobileView) findViewById(R.id.login_bind_mobileView);
        this.invitationCodePopupView = (InvitationCodePopupView) findViewById(R.id.select_role_view);
        initLoginMode();
        // Records the screen-open analytics event on every creation, including recreations.
        MobclickAgent.onEvent(this, "AOP010300");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.verifyLoginView.hideKeyboard();
        this.passWordLoginView.reset();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the bind panel is visible, the back key is consumed: no BackEvent is posted
            // and the base handling does not run. Otherwise a BackEvent is posted before the key
            // is passed on.
            if (this.bindMobileView.getVisibility() == View.VISIBLE) {
                return true;
            }
            postBackEvent();
        }
        return super.onKeyDown(keyCode, event);
    }
}
