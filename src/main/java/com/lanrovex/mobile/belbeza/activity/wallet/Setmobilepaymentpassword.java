/*
 * Collects a mobile number, an ID card number and an SMS code before handing them to
 * Setmobilepaymentpassword_two, and serves both the set-password and forgot-password flows chosen
 * by the EXTRA_TYPE extra. The pay_submit button checks the number and requests an SMS code. The
 * voice-code row requests a voice code after a confirmation dialog. Both requests are signed, and
 * their EventBus subscribers disable the button and run a one-second countdown until it can be
 * pressed again. t_submit checks all three inputs and starts the next screen for a result.
 */
package com.lanrovex.mobile.belbeza.activity.wallet;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import androidx.loader.app.LoaderManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.PreferenceHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.LoadingDialog;
import com.draleno.module.common.utils.StringUtils;
import com.draleno.module.common.utils.ToastUtils;
import com.draleno.module.rpc.ApiClient;
import com.draleno.module.rpc.MyWalletApi;
import com.draleno.module.rpc.callback.RpcCallbacks;
import com.draleno.module.rpc.response.ApiResult;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import sign.SignHelper;
import app.home.config.AppKeys;

public class Setmobilepaymentpassword extends BaseActivity implements View.OnClickListener {

    private static final Logger LOG = LoggerFactory.getLogger("Setmobilepaymentpassword");
    private EditText passwordEdit,idCardEdit,smsCodeEdit;
    private FrameLayout voiceCodeLayout;
    private Button submitTopButton,paySubmitButton;
    /**
     * Bundle key for the mode; callers must use it with TYPE_SET_PAYMENT or TYPE_FORGET_PAYMENT
     * (or PaymentSecurity.MODE_FORGET, which equals 2).
     */
    public static String EXTRA_TYPE = "types";
    /**
     * 标识：忘记支付密码功能模块下输入手机号码的界面模式
     */
    public static final int TYPE_FORGET_PAYMENT = 2;

    /**
     * 标识：设置支付密码功能模块下输入手机的界面模式
     */
    public static final int TYPE_SET_PAYMENT = 1;

    /**
     * 功能模块
     */
    private int type = 0;
    Handler handler = new Handler();

    /**
     * 倒计时总时间
     */
    private int countdownSeconds = 30;
    private Timer countdownTimer;
    private TimerTask countdownTask;
    /**验证码发送处理*/
    private  boolean codeSent = true;
    private SmsCountdownHelper sendCodeHelper;
    private LoaderManager loaderManager;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }
    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setmobilepaymentpassword);
        initViews();
        bindListeners();
    }

    private void bindListeners() {
        submitTopButton.setOnClickListener(this);
        paySubmitButton.setOnClickListener(this);
        voiceCodeLayout.setOnClickListener(this);
    }

    /**
     * Whole-string match against digits only. "13812345678" returns true, "1381234567a" returns
     * false, and the empty string returns true, which is why onClick checks emptiness first. A
     * null argument throws from Pattern.matcher.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    private void initViews() {
        setTitle("\u8bbe\u7f6e\u5bc6\u7801");
        passwordEdit =  (EditText)findViewById( R.id.pay_pwd);
        idCardEdit = (EditText)findViewById( R.id.pay_sfz);
        smsCodeEdit =   (EditText)findViewById( R.id.pay_duanxin);
        voiceCodeLayout   =  (FrameLayout) findViewById(R.id.z_yanzhengma);
        submitTopButton = (Button)findViewById( R.id.t_submit);
        paySubmitButton = (Button)findViewById( R.id.pay_submit);

        // getExtras returns null when the intent carries no extras; the title then stays the one
        // set above.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt(EXTRA_TYPE);
            if (type == TYPE_SET_PAYMENT) {
                setTitle("\u8bbe\u7f6e\u652f\u4ed8\u5bc6\u7801");
            } else {
                setTitle("\u5fd8\u8bb0\u652f\u4ed8\u5bc6\u7801");
            }
        }
        // 短信验证码获取按钮点击事件处理类
        sendCodeHelper = new SmsCountdownHelper(paySubmitButton, voiceCodeLayout);
    }
    /**
     * Example: with countdownSeconds at 30 the first tick shows 30 and leaves 29, the thirtieth
     * tick shows 1 and leaves 0 and re-enables the button, and from the next tick on the fixed
     * label is shown while the count goes negative.
     */
    private void startCountdown() {
        paySubmitButton.setText("" + countdownSeconds);
        // Timer and task are reused when they already exist; in that case only the label is reset
        // and the running task goes on from the reset countdownSeconds, with no second schedule.
        if (countdownTimer == null) {
            countdownTimer = new Timer();
        }
        if (countdownTask == null) {
            countdownTask = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask.run executes on the Timer's background thread, so button changes
                    // are moved to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (countdownSeconds > 0) {
                                paySubmitButton.setText(countdownSeconds + "");
                            } else {
                                paySubmitButton.setText("\u91cd\u65b0\u83b7\u53d6");
                            }
                            countdownSeconds--;
                            if (countdownSeconds <= 0) {
                                paySubmitButton.setEnabled(true);
                            }
                        }
                    });
                }
            };

            // Delay 0 makes the first tick immediate, then one tick every 1000 ms.
            countdownTimer.schedule(countdownTask, 0, 1000);
        }
    }
    /**
     * Timer.cancel discards its scheduled tasks; nulling both fields lets startCountdown build and
     * schedule fresh ones.
     */
    private void stopCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        if (countdownTask != null) {
            countdownTask.cancel();
            countdownTask = null;
        }
    }
    /**
     * 发送短信验证码
     */
    private void sendSmsCode() {
        showLoadingDialog();
        MyWalletApi api = ApiClient.create(MyWalletApi.class);
        // The number sent is read from passwordEdit, the same field that onClick checks as an
        // 11-digit mobile number.
        String iphoneText = passwordEdit.getText().toString().trim();
        String timestamp = StringUtils.getTimestamp();
        String app_stoken = UserSession.getInstance().getAppStoken();

        // Mode text sent to the server; it stays empty for any mode other than 1 or 2.
        String type_text="";
        if (type == TYPE_SET_PAYMENT) {
            type_text="\u8bbe\u7f6e\u652f\u4ed8\u5bc6\u7801";
        }else if (type == TYPE_FORGET_PAYMENT) {
            type_text="\u5fd8\u8bb0\u652f\u4ed8\u5bc6\u7801";
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("datasource", "huiliandroid");
        params.put("appid", "YOUR_APP_ID");
        params.put("mobilenumber", iphoneText);
        params.put("timestamp", timestamp);
        params.put("shortnumber", "200");
        params.put("app_stoken", app_stoken);
        params.put("minute", "30");
        params.put("type", type_text);
        String clientdfp = PreferenceHelper.getString("sp_frms_fingerprint", "");
        params.put("clientdfp",clientdfp);
        params.put("sourcecode","0303010101");
        params.put("terminal","Android");
        // Signed over all map entries with AppKeys.SIGN_KEY; the call below passes the same
        // values positionally.
        String sign = SignHelper.sign(params,
                AppKeys.SIGN_KEY);

        // SmsSendResponse matches the parameter of the first subscriber, which dismisses the
        // loading dialog and starts the countdown.
        api.smsSendMessage("huiliandroid", "YOUR_APP_ID", iphoneText, timestamp, "200", app_stoken, "30", type_text,
                sign,clientdfp,"0303010101","Android")
                .enqueue(RpcCallbacks.forResponse(SmsSendResponse.class));
    }

    /**
     * 语音短信验证
     */
    private void sendVoiceCode() {
        // Builds exactly the same parameters as sendSmsCode; only the endpoint and the response
        // class (SmsVoiceResponse) differ.
        showLoadingDialog();
        MyWalletApi api = ApiClient.create(MyWalletApi.class);
        String iphoneText = passwordEdit.getText().toString().trim();
        String timestamp = StringUtils.getTimestamp();
        String app_stoken = UserSession.getInstance().getAppStoken();

        String type_text="";
        if (type == TYPE_SET_PAYMENT) {
            type_text="\u8bbe\u7f6e\u652f\u4ed8\u5bc6\u7801";
        }else if (type == TYPE_FORGET_PAYMENT) {
            type_text="\u5fd8\u8bb0\u652f\u4ed8\u5bc6\u7801";
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("datasource", "huiliandroid");
        params.put("appid", "YOUR_APP_ID");
        params.put("mobilenumber", iphoneText);
        params.put("timestamp", timestamp);
        params.put("shortnumber", "200");
        params.put("app_stoken", app_stoken);
        params.put("minute", "30");
        params.put("type", type_text);
        String clientdfp = PreferenceHelper.getString("sp_frms_fingerprint", "");
        params.put("clientdfp",clientdfp);
        params.put("sourcecode","0303010101");
        params.put("terminal","Android");
        String sign = SignHelper.sign(params,
                AppKeys.SIGN_KEY);


        api.smsSendVoiceShortMessage("huiliandroid", "YOUR_APP_ID", iphoneText, timestamp, "200", app_stoken, "30",
                type_text,sign,clientdfp,"0303010101","Android")
                .enqueue(RpcCallbacks.forResponse(SmsVoiceResponse.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        stopCountdown();
        // Removes pending what-1000 messages from the helper before dropping the reference when
        // the activity is destroyed.
        if (sendCodeHelper != null) {
            sendCodeHelper.removeMessages(1000);
            sendCodeHelper = null;
        }
    }

    /**
     * 处理短信发送的消息
     */
    private Handler smsHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 将短信验证码填入输入框
                case 3:
                    String smsCode = (String) msg.obj;
                    smsCodeEdit.setText(smsCode);
                    break;
            }
        }
    };
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.pay_submit:
                // Repeated taps are ignored while StringUtils.isFastClick reports a fast click,
                // preventing duplicate SMS requests.
                if (StringUtils.isFastClick()) {
                    return;
                }
                String iphoneText = passwordEdit.getText().toString().trim();
                if (TextUtils.isEmpty(iphoneText)) {
                    ToastUtils.show(getString(R.string.mobile_null_error), false);
                    return;
                }
                // Length is checked before digits, so "1381234567" (10 characters) gets the
                // illegal-length message and "1381234567a" gets the format message.
                if (iphoneText.length() != 11) {
                    ToastUtils.show(getString(R.string.mobile_illegal), false);
                    return;
                }
                if (!isNumeric(iphoneText)) {
                    ToastUtils.show(getString(R.string.mobile_format_error), false);
                    return;
                }
                sendSmsCode();
                break;
            case R.id.z_yanzhengma:
                final LayoutInflater inflaterYZ = getLayoutInflater();
                View layoutYz = inflaterYZ.inflate(R.layout.yanzhemg, null);
                FrameLayout tv = (FrameLayout) layoutYz.findViewById(R.id.zhidao);
                // The voice request is sent only when the zhidao view in the dialog is tapped;
                // dismissing the dialog any other way sends nothing.
                final Dialog dialog = new AlertDialog.Builder(this).setView(layoutYz).show();
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendVoiceCode();
                        dialog.cancel();
                    }
                });
                break;
            case  R.id.t_submit:
                String passwordText = passwordEdit.getText().toString().trim();
                String sfz = idCardEdit.getText().toString().trim();
                String smsText = smsCodeEdit.getText().toString().trim();
                //1、验证手机号
                if (StringUtils.isValidMobile(passwordText)) {
                    //2、验证身份证号，验证身份证和她自己预留的是否一致！
                    if(StringUtils.isValidIdCard(sfz)) {
                        // The ID number is compared with the stored user's only when user info is
                        // present; otherwise any ID that passes validation is accepted.
                        if(UserSession.getUserInfo()!=null){
                            if(!(sfz.equals(UserSession.getUserInfo().getIdCardNumber())||sfz.equals(UserSession.getUserInfo().getIdCardNumber()))){
                                ToastUtils.show("\u8eab\u4efd\u8bc1\u53f7\u5fc5\u987b\u4e0e\u5b9e\u540d\u8ba4\u8bc1\u65f6\u7684\u8bc1\u4ef6\u53f7\u4e00\u81f4", false);
                                return;
                            }
                        }
                        //3、验证验证码
                        if(StringUtils.isNotEmpty(smsText)) {
                            Intent intent = new Intent(
                                    Setmobilepaymentpassword.this, Setmobilepaymentpassword_two.class);
                            Bundle bundle = new Bundle();
                            bundle.putInt("type",
                                    type);
                            bundle.putString("iphone",passwordText);
                            bundle.putString("sfzNum",sfz);
                            bundle.putString("pay_duanxins",smsText);
                            intent.putExtras(bundle);
                            // Request code 2; the mode, mobile number, ID number and SMS code go
                            // under the keys "type", "iphone", "sfzNum" and "pay_duanxins".
                            startActivityForResult(intent, 2);
                        }else{
                            ToastUtils.show("\u9a8c\u8bc1\u53f7\u7801\u6ca1\u6709\u8f93\u5165", false);

                        }

                    }

                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponseCallback(SmsSendResponse response) {
        LOG.info("onResponseCallback:{}", response);
        dismissLoading();
        boolean isError = false;
        if (response.isSuccessful()) {
            ApiResult<String> market = (ApiResult<String>) response.getBody();
            String message=market.getMessage();
            if ("success".equals(market.getStatus())) {
                // 失效按钮
                paySubmitButton.setEnabled(false);
                countdownSeconds = 30;
                codeSent = !codeSent;
                if(this.codeSent){
                    stopCountdown();
                }
                // Posted through handler, so startCountdown runs on a later pass of the main loop,
                // after stopCountdown has already run for this send.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        startCountdown();
                    }
                });
                ToastUtils.show(message, false);
            }else{
                ToastUtils.show(message, false);
            }

        }else{
            isError = true;
        }

        // A failed transport or server response shows only the error toast; the button and
        // countdown are left as they were.
        if (isError) {
            ToastUtils.show(response.getErrorMessage(this), false);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponseCallback(SmsVoiceResponse response) {
        LOG.info("onResponseCallback:{}", response);
        dismissLoading();
        boolean isError = false;
        if (response.isSuccessful()) {
            ApiResult<String> market = (ApiResult<String>) response.getBody();
            String message=market.getMessage();
            if ("success".equals(market.getStatus())) {
                // 失效按钮
                paySubmitButton.setEnabled(false);
                countdownSeconds = 30;
                codeSent = !codeSent;
                if(this.codeSent){
                    stopCountdown();
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        startCountdown();
                    }
                });
                ToastUtils.show(message, false);
            }else{
                ToastUtils.show(message, false);
            }

        }else{
            isError = true;
        }

        if (isError) {
            ToastUtils.show(response.getErrorMessage(this), false);
        }
    }
}
