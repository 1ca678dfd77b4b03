/*
 * Changes the account's mobile number in two steps: request a verification code for the new
 * number, then submit the number with that code. requestVerifyCode and the slide-captcha popup
 * callbacks go through LoginPresenter2, which answers through the VerifyCodeView methods.
 * submitOffset stores the returned token in verifyCode and starts a 60-second resend countdown run
 * by countdownHandler. submitChangePhone then sends the session token, the phone, the typed code,
 * verifyCode and the checkKey from the start intent, and finishes after posting a
 * PhoneChangedEvent.
 */
package com.lanrovex.mobile.belbeza.activity.user;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import contract.VerifyCodeView;
import app.charge.model.LoginResponse;
import app.toast.ToastUtils;
import api.RpcManager;
import event.PhoneChangedEvent;
import callback.ApiCallback;
import login.CodedLabel;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.ToastCompat;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.ActivityUtils;
import com.draleno.module.common.utils.PhoneFormatterUtil;
import com.draleno.module.loginmodule.model.entity.LoginParameters;
import com.draleno.module.loginmodule.presenter.LoginPresenter2;
import com.draleno.module.loginmodule.ui.view.PhotoVerifyPopupView;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.SlideImageEntry;

import retrofit2.Call;

public class ChangePhoneActivity extends BaseActivity implements VerifyCodeView,View.OnClickListener {

    public EditText phoneEdit;

    public EditText codeEdit;

    public TextView getCodeButton;

    // 倒计时
    public TextView resendButton;

    public TextView recordCodeView;

    public TextView confirmButton;

    /**
     * Token returned with a sent code. submitOffset sets it, verify clears it, and the change
     * request sends it, so it is null until a code has been issued.
     */
    public String verifyCode;

    /**
     * Read from the "checkKey" extra that start sets; it is null if the activity is started
     * without it.
     */
    public String checkKey;

    public final int defaultMode = 0;


    public PhotoVerifyPopupView verifyPopup;

    /**
     * Seconds elapsed in the current resend countdown. The handler counts it from 0 up to 60 and
     * then resets it, and showSlide also sets it back to 0.
     */
    public int elapsedSeconds = 0;

    public LoginPresenter2 verifyPresenter = new LoginPresenter2(this); // 接口presenter


    /**
     * Receives the popup's captcha results. onVerify asks for the code again with the slide offset
     * and mode, while onRefresh reloads images with mode 0 and ignores the mode it is given.
     */
    public PhotoVerifyPopupView.VerifyCallback photoVerifyCallback = new PhotoVerifyPopupView.VerifyCallback() {
        @Override
        public void onVerify(int mode, String offset) {
            LoginParameters parameters = new LoginParameters();
            parameters.setAppStoken(CacheHelper.getCachedResult().getApp_stoken());
            verifyPresenter.sendLoginCode(ChangePhoneActivity.this, parameters, phoneEdit.getText().toString(),  offset, mode, "CHANGE_PHONE");
        }

        @Override
        public void onRefresh(int mode) {
            verifyPresenter.loadSlideImages(ChangePhoneActivity.this, phoneEdit.getText().toString(), 0, "CHANGE_PHONE");
        }
    };



    /**
     * Message 0 is one countdown tick. The handler is created while the activity is built, so
     * ticks run on that thread and can update views.
     */
    public Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // 计时
                    elapsedSeconds ++;
                    resendButton.setEnabled(false);
                    resendButton.setVisibility(View.VISIBLE);
                    resendButton.setText(String.valueOf((60 - elapsedSeconds) + "s后可重新发送"));
                    if (elapsedSeconds >= 60) {
                        resendButton.setText("重新获取");
                        resendButton.setTextColor(ChangePhoneActivity.this.getResources().getColor(R.color.blue_289BF8));
                        resendButton.setEnabled(true);
                        elapsedSeconds = 0;
                        // Ends the countdown; elapsedSeconds is already back at 0 for the next
                        // run.
                        countdownHandler.removeMessages(0);
                    } else {
                        // Removing the message before queuing the next one keeps at most one tick
                        // pending, so starting the countdown again cannot make it run faster.
                        countdownHandler.removeMessages(0);
                        countdownHandler.sendEmptyMessageDelayed(0, 1000);
                    }
                    break;
            }
        }
    };

    public static void start(Context context, String checkKey) {
        Intent intent = new Intent(context, ChangePhoneActivity.class);
        intent.putExtra("checkKey", checkKey);
        context.startActivity(intent);
    }

    private void initView() {

        setTitle("更换手机号");

        phoneEdit = (EditText) findViewById(R.id.edt_telephone);
        codeEdit = (EditText) findViewById(R.id.edt_verify_code);
        getCodeButton = (TextView) findViewById(R.id.action_get_verify_code);
        resendButton = (TextView) findViewById(R.id.action_resend_verify_code);
        recordCodeView = (TextView) findViewById(R.id.tv_record_code);
        confirmButton = (TextView) findViewById(R.id.tv_confirm);

        getCodeButton.setOnClickListener(this);
        resendButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        // 监听区域
        codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                editable.length();
            }
        });

        verifyPopup = new PhotoVerifyPopupView(this);
        verifyPopup.setCallback(photoVerifyCallback);

        checkKey = getIntent().getStringExtra("checkKey");

    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        initView();
    }

    /**
     * 获取验证码
     */
    private void requestVerifyCode() {
        // Stops the request before any network call when the number fails the local format check.
        if (!PhoneFormatterUtil.isPhoneNumber(phoneEdit.getText().toString())) {
            ActivityUtils.showTip("手机号不正确，请重新输入", false);
            return;
        }
        // Hides the first-time button for good; later requests go through resendButton, which the
        // countdown makes visible.
        getCodeButton.setVisibility(View.GONE);
        LoginParameters parameters = new LoginParameters();
        parameters.setAppStoken(CacheHelper.getCachedResult().getApp_stoken());
        // Mode 1 with a null offset is the plain request; the presenter answers through
        // submitOffset, showSlide or verify.
        verifyPresenter.sendLoginCode(this, parameters, phoneEdit.getText().toString(), null, 1, "CHANGE_PHONE");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.action_get_verify_code) {
            requestVerifyCode();
        } else if (v.getId() == R.id.action_resend_verify_code) {
            requestVerifyCode();
        } else if (v.getId() == R.id.tv_confirm) {
            submitChangePhone();
        }
    }

    // 修改手机号接口
    public final void submitChangePhone() {
        // The loading dialog is closed in the callback's onComplete override rather than in
        // onSuccess.
        showLoadingDialog();
        ApiCallback<LanrovexApiBase<String>> callback = new ApiCallback<LanrovexApiBase<String>>(this) {
            @Override
            public void onComplete(Call<LanrovexApiBase<String>> call, boolean isError) {
                super.onComplete(call, isError);
                ChangePhoneActivity.this.dismissLoading();
            }

            @Override
            public void onSuccess(@NonNull LanrovexApiBase<String> body) {
                super.onSuccess(body);
                // A response can arrive normally and still carry an error flag; in that case its
                // message is shown and the screen stays open for another try.
                if (!body.isError()) {
                    // Posts a PhoneChangedEvent through EventBus.getDefault().post, then closes
                    // this screen.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new PhoneChangedEvent());
                    ChangePhoneActivity.this.finish();
                } else {
                    ToastUtils.showToast(body.getMessage());
                }
            }
        };
        String app_stoken = CacheHelper.getCachedResult().getApp_stoken();
        RpcManager.getApi(BelbeZaNewApi.class).changePhoneNumber(app_stoken,phoneEdit.getText().toString(), codeEdit.getText().toString(), verifyCode,checkKey).enqueue(callback);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Also closes the captcha popup if it is still showing when the user goes back.
        if (verifyPopup != null && verifyPopup.isViewShowing()) {

            verifyPopup.close();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending countdown tick or delayed popup task so the handler does not update
        // views of a destroyed activity.
        countdownHandler.removeCallbacksAndMessages(null);
    }

    // 验证
    @Override
    public void verify(String from, String originToken, String errorCode) {
        // Any non-empty message from the presenter is shown as a short toast. The popup then
        // closes and the stored token and its hint are cleared, so a failed send leaves no token
        // to submit.
        if (!TextUtils.isEmpty(from)) {
            ToastCompat.show(this, from, Toast.LENGTH_SHORT);
        }
        if (verifyPopup != null && verifyPopup.isViewShowing()) {
            verifyPopup.close();
        }
        verifyCode = null;
        recordCodeView.setVisibility(View.GONE);
    }

    @Override
    public void submitOffset(String token, final int mode) {

        if (mode != 0) {
            verifyPopup.close();
        }
        // Mode 2 starts no countdown. Mode 0 first shows the captcha success state for 1.5
        // seconds, then closes the popup and starts ticking. Any other mode starts the countdown
        // at once.
        if (2 != mode) {
            if (mode == 0) {
                verifyPopup.showSuccess();
                countdownHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        verifyPopup.close();
                        countdownHandler.removeMessages(0);
                        countdownHandler.sendEmptyMessage(0);
                    }
                }, 1500);
            } else {
                countdownHandler.removeMessages(0);
                countdownHandler.sendEmptyMessage(0);
            }
        }

        // An empty token keeps the previous verifyCode; a non-empty one replaces it and its number
        // is shown in the hint label.
        if (!TextUtils.isEmpty(token)) {
            verifyCode = token;
            recordCodeView.setText("请输入接收到的验证码（编号" + token + "）");
            recordCodeView.setVisibility(View.VISIBLE);
        }
    }



    @Override
    public void showSlide(int mode,SlideImageEntry slideImageEntry) {
        // If the popup is already open, only its captcha images are replaced. Otherwise the popup
        // is attached with a new CodedLabel, the resend button is reset to an enabled re-request
        // state, and elapsedSeconds goes back to 0.
        if (verifyPopup.isViewShowing()) {
            verifyPopup.showCaptcha(mode,slideImageEntry);
        } else {
            CodedLabel codedLabel = new CodedLabel(mode, slideImageEntry.getBackgroundImage(), slideImageEntry.getSlideImage());
            verifyPopup.attachTo(this, codedLabel);
            resendButton.setEnabled(true);
                    resendButton.setVisibility(View.VISIBLE);
                    resendButton.setText(String.valueOf(60 - elapsedSeconds));
                    resendButton.setText("重新获取");
                    resendButton.setTextColor(Color.parseColor("#009F90"));
                    elapsedSeconds = 0;
        }
    }

    @Override
    public void getPhoto() {
        // Marks the open popup as refreshing, then always asks for new slide images with mode 0.
        if (verifyPopup.isViewShowing()) {
            verifyPopup.startRefresh();
        }
        verifyPresenter.loadSlideImages(this, phoneEdit.getText().toString(), 0, "CHANGE_PHONE");
    }

    @Override
    public void onToken(String token) {

    }

    @Override
    public void showError(String reason) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void onChallenge(LoginResponse response, String username) {

    }
}
