/*
 * Verifies the user's current mobile number by SMS before a phone change, an account cancellation
 * or a certificate check, chosen by the businessType extra. A tap on get or resend asks
 * loginPresenter to send the SMS, and the VerifyCodeView methods below react to the outcome. They
 * may open the slide-image popup, whose callback resends the request with the image answer.
 * submitOffset saves the returned code number in checkCode and starts the 60-second resend
 * countdown run by countdownHandler. On next, the typed code and checkCode go to the server, and
 * the result either finishes the screen or opens ChangePhoneActivity.
 */
package com.lanrovex.mobile.belbeza.activity.user;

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

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.ToastCompat;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.ActivityUtils;
import com.draleno.module.common.utils.PhoneFormatterUtil;
import com.draleno.module.loginmodule.model.entity.LoginParameters;
import com.draleno.module.loginmodule.presenter.LoginPresenter2;
import com.draleno.module.loginmodule.ui.view.PhotoVerifyPopupView;
import com.draleno.module.rpc.LoginApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.huilianapi.SlideImageEntry;

import api.RpcManager;

import contract.VerifyCodeView;
import app.charge.model.LoginResponse;
import app.model.CheckAuthEvent;
import app.model.TwoFieldResult;
import app.toast.ToastUtils;

import callback.ApiCallback;

import event.PhoneChangedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import login.CodedLabel;

import retrofit2.Call;

/**
 * 手机号验证
 */

public class TelephoneVerificationActivity extends BaseActivity implements View.OnClickListener, VerifyCodeView {

    private PhotoVerifyPopupView photoVerifyPopup;
    private TextView telephoneText, getVerifyCodeButton, resendButton, recordCodeText, nextButton;//"tv_record_code"
    private EditText verifyCodeEdit;
    /**
     * checkCode holds the code number from submitOffset and is sent with the typed code on submit.
     * verify() clears it, so a submit before any successful send passes null.
     */
    private String businessType, mobileNumber, checkCode;
    private final int initialCountdown = 0;
    /**
     * Counts countdown ticks; the button shows 60 minus this value, and 0 means no countdown is
     * running.
     */
    private int countdownSeconds = 0;

    private final Handler popupCloseHandler = new Handler();

    /**
     * The presenter is built with this activity, which serves as its VerifyCodeView.
     */
    private LoginPresenter2 loginPresenter = new LoginPresenter2(this);
    @Override
    public boolean hasTitle() {
        return true;
    }
    //业务类型：修改手机号:CHANGE_PHONE;注销手机号:CANCELLATION;认证:CHECK_CERTIFICATE_REQUIRED
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telephone_verification);
        initView();
        EventBus.getDefault().register(this);
    }

    /**
     * Popup callback: a solved slider resends the SMS request with the image answer and offset x.
     * A refresh reloads slide images with mode 0 and ignores x.
     */
    PhotoVerifyPopupView.VerifyCallback photoVerifyCallback = new PhotoVerifyPopupView.VerifyCallback() {
        @Override
        public void onVerify(int x, String imageAuthCode) {
            LoginParameters parameters = new LoginParameters();
            parameters.setAppStoken(CacheHelper.getCachedResult().getApp_stoken());
            loginPresenter.sendSmsCode(TelephoneVerificationActivity.this, parameters, mobileNumber, imageAuthCode, x, businessType, 0);

        }

        @Override
        public void onRefresh(int x) {
            loginPresenter.loadSlideImages(TelephoneVerificationActivity.this, mobileNumber, 0, businessType);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending tick so the handler does not touch the resend button after the screen
        // is gone.
        countdownHandler.removeMessages(0);
        popupCloseHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        setTitle("手机号验证");
        // A missing or empty extra falls back to the phone-change flow.
        businessType = getIntent().getStringExtra("businessType");
        if (TextUtils.isEmpty(businessType)) {
            businessType = "CHANGE_PHONE";
        }
        // The number comes from cached party info, not from input. It is used for every SMS
        // request and shown masked in the prompt.
        mobileNumber = CacheHelper.getCachedPartyInfo().getMobilenumber();
        telephoneText = findViewById(R.id.tv_telephone);
        verifyCodeEdit = findViewById(R.id.edt_verify_code);
        getVerifyCodeButton = findViewById(R.id.action_get_verify_code);
        resendButton = findViewById(R.id.action_resend_verify_code);
        recordCodeText = findViewById(R.id.tv_record_code);
        nextButton = findViewById(R.id.tv_next);

        getVerifyCodeButton.setOnClickListener(this);
        resendButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        String phoneStr = "为了您的账户安全，需要完成当前手机号" + PhoneFormatterUtil.mobileEncrypt(mobileNumber) + "的验证";
        telephoneText.setText(phoneStr);
        verifyCodeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
            }
        });

        photoVerifyPopup = new PhotoVerifyPopupView(this);
        photoVerifyPopup.setCallback(photoVerifyCallback);
    }

      @Override
    public void onToken(String token) {
        //ignore
    }

    /**
     * When the slide popup is open, the fixed code value refreshes the puzzle for another try, and
     * any other code closes it. The old code number and its hint are always cleared.
     */
    @Override
    public void verify(String type, String imageAuthCode, String code) {
        if (!TextUtils.isEmpty(type)) {
            ToastCompat.show(this, type, Toast.LENGTH_SHORT);
        }
     if (photoVerifyPopup != null && photoVerifyPopup.isViewShowing()) {
            if ("BD001000000998".equals(code)||"BD001000000998".equals(code) )  {
                photoVerifyPopup.requestRefresh();
            } else {
                photoVerifyPopup.close();
            }
        }
       checkCode = null;
        recordCodeText.setVisibility(View.GONE);

    }

    @Override
    public void showMessage(String msg) {
        //ignore
    }

    @Override
    public void showError(String error) {
        //ignore
    }

    @Override
    public void onChallenge(LoginResponse response, String userName) {
        //ignore
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (photoVerifyPopup != null && photoVerifyPopup.isViewShowing()) {
            photoVerifyPopup.close();
        }
    }

    @Override
    public void onClick(View v) {
        // Get and resend do the same thing; only the button shown differs.
        if (v.getId() == R.id.action_get_verify_code) {
            requestVerifyCode();
        } else if (v.getId() == R.id.action_resend_verify_code) {
            requestVerifyCode();
        } else if (v.getId() == R.id.tv_next) {
            submitVerifyCode();
        }
    }

    /**
     * 提交验证码
     */
    private void submitVerifyCode() {
        // An empty code stops here with a toast and sends no request.
        String verifyCode = verifyCodeEdit.getText().toString();
        if (TextUtils.isEmpty(verifyCode)) {
            Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoadingDialog();
        //认证
        if ("CHECK_CERTIFICATE_REQUIRED".equals(businessType)) {
            // Certificate flow: on success it passes a CheckAuthEvent to EventBus.getDefault().post
            // and closes; on error it shows the server message.
            ApiCallback apiCallback = new ApiCallback<LanrovexApiBase<String>>(this) {

                @Override
                public void onFinish(Call<LanrovexApiBase<String>> call, boolean isNetworkError) {
                    super.onFinish(call, isNetworkError);
                    // The loading dialog is dismissed in onFinish, so it closes after a success, a
                    // server error or a network failure alike.
                    TelephoneVerificationActivity.this.dismissLoading();


                }

                @Override
                public void onResult(@NonNull LanrovexApiBase<String> response) {
                    super.onResult(response);
                    if (!response.isError()) {

                        EventBus.getDefault().post(new CheckAuthEvent());
                        TelephoneVerificationActivity.this.finish();

                    } else {
                        ToastUtils.showToast(response.getMessage());

                    }

                }
            };
            String stoken = CacheHelper.getCachedResult().getApp_stoken();
            // The mobile number is read again from the cache, not from the mobileNumber field.
            RpcManager.getApi(LoginApi.class).checkCertificateSmsCode(stoken, CacheHelper.getCachedPartyInfo().getMobilenumber(), verifyCode, businessType, checkCode)

                    .enqueue(apiCallback);
        } else {
            // Phone-change and cancellation flow: the server checks the code and returns data that
            // the change-phone screen uses as its key.
            ApiCallback apiCallback = new ApiCallback<LanrovexApiBase<String>>(this) {

                @Override
                public void onFinish(Call<LanrovexApiBase<String>> call, boolean isNetworkError) {
                    super.onFinish(call, isNetworkError);
                    TelephoneVerificationActivity.this.dismissLoading();


                }

                @Override
                public void onResult(@NonNull LanrovexApiBase<String> response) {
                    super.onResult(response);
                    if (!response.isError()) {
                        // Cancellation returns the typed code and checkCode as a TwoFieldResult
                        // instead of opening another screen.
                        if ("CANCELLATION".equals(businessType)){
                            TwoFieldResult  twoFieldResult=new TwoFieldResult();
                            twoFieldResult.setFirst(verifyCodeEdit.getText().toString());
                            twoFieldResult.setSecond(checkCode);
                            EventBus.getDefault().post(twoFieldResult);
                            TelephoneVerificationActivity.this.finish();
                        }else {
                            //跳转到修改手机号
                            openChangePhone(response.getData());
                        }




                    } else {
                        ToastUtils.showToast(response.getMessage());

                    }

                }
            };
            String stoken = CacheHelper.getCachedResult().getApp_stoken();
            // The code is read from the edit field again at send time, which matches verifyCode
            // unless the text changed in between.
            RpcManager.getApi(LoginApi.class).getPhoneCheckKey(stoken, verifyCodeEdit.getText().toString(), businessType,checkCode)

                    .enqueue(apiCallback);


        }
    }

    private void openChangePhone(String key) {
        ChangePhoneActivity.start(this, key);

    }

    /**
     * 显示滑块验证码
     *
     * @param x     验证模式
     * @param image 滑块图片
     */
    @Override
    public void showSlide(int x, SlideImageEntry image) {
        // An open popup only swaps in the new puzzle. Otherwise the popup is attached with the
        // mode and both images, and the resend button is reset to an enabled retry state.
        if (photoVerifyPopup.isViewShowing()) {
            photoVerifyPopup.showCaptcha(x, image);
        } else {
            photoVerifyPopup.attachTo(this, new CodedLabel(x, image.getBackgroundImage(), image.getSlideImage()));
            resendButton.setEnabled(true);
            resendButton.setVisibility(View.VISIBLE);
            resendButton.setText(60 - countdownSeconds + "");
            resendButton.setText("重新获取");
            resendButton.setTextColor(Color.parseColor("#009F90"));
            // Resets the tick count, so the next countdown starts again from 59.
            countdownSeconds = 0;
        }
    }

    @Override
    public void getPhoto() {
        // Marks the current attempt as failed on an open popup, then always fetches a fresh puzzle
        // with mode 0.
        if (photoVerifyPopup.isViewShowing()) {
            photoVerifyPopup.showFailure();
        }
        loginPresenter.loadSlideImages(this, mobileNumber, 0, businessType);

    }

    /**
     * 图片验证结束，开始倒计时并显示验证码编号
     *
     * @param verifyCode 验证码编号
     * @param codeNumber 验证模式
     */
    @Override
    public void submitOffset(String verifyCode, int codeNumber) {
        // Mode 2 leaves the countdown untouched. Mode 0 shows success, then after 1500 ms closes
        // the popup and starts the countdown. Any other mode starts it at once.
        if (2 == codeNumber) {
            photoVerifyPopup.close();
            //ignore
        } else if (codeNumber == 0) {
            photoVerifyPopup.showSuccess();
            popupCloseHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    photoVerifyPopup.close();
                    //刷新倒计时
                    countdownHandler.removeMessages(0);
                    countdownHandler.sendEmptyMessage(0);
                }
            }, 1500);

        } else {
            // Removing queued ticks before sending a new one keeps a single tick chain running;
            // two chains would count down twice as fast.
            photoVerifyPopup.close();
            //刷新倒计时
            countdownHandler.removeMessages(0);
            countdownHandler.sendEmptyMessage(0);
        }
        // An empty code number leaves the previous checkCode and hint unchanged.
        if (!TextUtils.isEmpty(verifyCode)) {
            checkCode = verifyCode;
            recordCodeText.setText("请输入接收到的验证码（编号" + verifyCode + ")");
            recordCodeText.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 请求验证码
     */
    private void requestVerifyCode() {
        // Only a number that passes the format check is sent; otherwise a tip is shown and the get
        // button stays visible.
        if (!PhoneFormatterUtil.isPhoneNumber(mobileNumber)) {
            ActivityUtils.showTip("手机号不正确，请重新输入", false);
            return;
        }
        getVerifyCodeButton.setVisibility(View.GONE);
        //请求验证码
        LoginParameters parameters = new LoginParameters();
        parameters.setAppStoken(CacheHelper.getCachedResult().getApp_stoken());
        // The first request carries no image answer and mode 1. The popup flow later resends it
        // with the image answer and offset.
        loginPresenter.sendSmsCode(this, parameters, mobileNumber, null, 1, businessType, 0);
    }

    //倒计时
    Handler countdownHandler = new Handler() {
        // Each what == 0 message is one tick. The first message comes at once, and each later one
        // is posted 1000 ms after the one before.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                // Example: the first tick sets the count to 1 and shows "59s后可重新发送". The sixtieth
                // tick, about 59 seconds later, reaches 60 and ends the countdown.
                countdownSeconds++;
                resendButton.setEnabled(false);
                resendButton.setVisibility(View.VISIBLE);
                resendButton.setText(60 - countdownSeconds + "s后可重新发送");
                // At 60 the button is enabled again, the count goes back to 0 and no further tick
                // is queued.
                if (countdownSeconds >= 60) {
                    resendButton.setText("重新获取");
                    resendButton.setTextColor(getResources().getColor(R.color.theme_color));
                    resendButton.setEnabled(true);
                    countdownSeconds = 0;
                    countdownHandler.removeMessages(0);
                } else {
                    countdownHandler.removeMessages(0);
                    countdownHandler.sendEmptyMessageDelayed(0, 1000);
                }
            }
        }
    };

    /**
     * Closes this screen when a PhoneChangedEvent is delivered.
     */
    @Subscribe
    public void onEventMainThread(PhoneChangedEvent event) {
        finish();
    }

}
