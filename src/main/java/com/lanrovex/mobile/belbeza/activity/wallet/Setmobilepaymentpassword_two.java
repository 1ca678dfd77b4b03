/*
 * Collects a six-digit payment password twice, checks it locally, then sends it encrypted in a
 * signed request to set or reset the payment password. The phone, ID number, type and SMS code
 * come from the launching intent, and the token, user and device values come from UserSession.
 * Type 1 calls setTradePwd; any other type calls forgetTradePwd and adds the SMS code. The reply
 * comes back as a ResultEvent through EventBus and is handled on the main thread. It only reaches
 * this screen while it is registered, between onStart and onStop.
 */
package com.lanrovex.mobile.belbeza.activity.wallet;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.lanrovex.mobile.belbeza.widget.view.SecurityPasswordEditText;
import com.draleno.module.common.PreferenceHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.base.dialog.DialogBuilder;
import com.draleno.module.common.base.dialog.LoadingDialog;
import com.draleno.module.common.utils.EncryptUtils;
import com.draleno.module.common.utils.ToastUtils;
import com.draleno.module.rpc.ApiClient;
import com.draleno.module.rpc.MyWalletApi;
import com.draleno.module.rpc.callback.RpcCallbacks;
import com.draleno.module.rpc.response.ApiResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import sign.SignHelper;
import app.home.config.AppKeys;

/**
 * 设置支付密码
 */
public class Setmobilepaymentpassword_two extends BaseActivity implements View.OnClickListener {

    private static final Logger LOGGER = LoggerFactory.getLogger("Setmobilepaymentpassword_two");
    private SecurityPasswordEditText newPassword;
    private SecurityPasswordEditText confirmPassword;

    /**
     * Only sent when type is not 1, that is, on the forgotten-password path.
     */
    private String smsCode;

    private String phone;
    private String idNumber;
    /**
     * Selects the endpoint and the extra fields in submitPassword: 1 means first-time setup, any
     * other value means reset.
     */
    private int type;

    private Button submitButton;


    /**
     * Builds the 14-digit request timestamp, year first and down to the second, with no
     * separators.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");



    private void bindListeners() {
        submitButton.setOnClickListener(this);
    }

    private void initViews() {
        setTitle("设置支付密码");
        newPassword = (SecurityPasswordEditText) findViewById(R.id.o_password);
        confirmPassword = (SecurityPasswordEditText) findViewById(R.id.t_password);
        submitButton = (Button) findViewById(R.id.o_submit);


        // The launching screen must supply these extras; getExtras returns null when the intent
        // carries none.
        Bundle extras = getIntent().getExtras();
        phone = extras.getString("iphone");
        idNumber = extras.getString("sfzNum");
        type = extras.getInt("type");
        smsCode = extras.getString("pay_duanxins");
    }

    private void checkAndSubmit() {
        String newPwd = newPassword.getstr();
        String confirmPwd = confirmPassword.getstr();


        // Checks run in order and stop at the first failure. For example, "12345" fails on length,
        // while "123456" and "123457" pass both length checks and fail only on the match.
        if (TextUtils.isEmpty(newPwd) || newPwd.length() != 6) {
            ToastUtils.show("请输入6位新密码", false);
        } else if (TextUtils.isEmpty(confirmPwd) || confirmPwd.length() != 6) {
            ToastUtils.show("请再次输入6位新密码", false);
        } else if (!newPwd.equals(confirmPwd)) {
            ToastUtils.show("您两次输入的密码不一致", false);
        } else {
            // The loading dialog and the unclickable button stop a second submit. They stay that
            // way until onResponseCallback restores them.
            showLoadingDialog();
            submitButton.setClickable(false);
            submitPassword();
        }
    }

    private void submitPassword() {
        MyWalletApi api = ApiClient.createService(MyWalletApi.class);
        Date date = new Date();
        String timestamp = dateFormat.format(date);
        String app_stoken = UserSession.getInstance().getAppStoken();
        String userId = UserSession.getInstance().getUserId();

        String deviceId = UserSession.getInstance().getDeviceId();
        String newPwd = newPassword.getstr();
        // Only the encrypted form goes into the request map; the plain digits never leave this
        // method.
        String password = EncryptUtils.encrypt(newPwd, null);

        String userPhone = UserSession.getInstance().getUserPhone();
        String certificatenumber = idNumber;
        String SMSCode = smsCode;
        String mobile = phone;

        Map<String, String> map = new HashMap<String, String>();
        map.put("appid", "YOUR_APP_ID");
        map.put("timestamp", timestamp);
        map.put("app_stoken", app_stoken);
        map.put("tradepwd", password);
        map.put("certificatenumber", certificatenumber);
        // For a reset, the request also carries a type label and the SMS code, so both must be in
        // the map before signing.
        if (type != 1) {
            map.put("type", "忘记支付密码");
            map.put("identifycode", SMSCode);
        }

        map.put("clientdfp", PreferenceHelper.getString("sp_frms_fingerprint", "")); // 指纹

        map.put("sourcecode", "2903010101");
        map.put("terminal", "Android");
        // The signature covers every field put in the map so far. It must be computed last, and
        // any field added after this line would be sent unsigned.
        String sign = SignHelper.sign(map, AppKeys.SIGN_KEY);
        map.put("sign",sign);
        MyWalletApi myWalletApi = ApiClient.createService(MyWalletApi.class);
        Call<ApiResponse<String>> call;
        if (type == 1) {
            call = myWalletApi.setTradePwd(map);
        } else {
            call = myWalletApi.forgetTradePwd(map);
        }
        // Runs asynchronously; the outcome is posted as a ResultEvent and handled in
        // onResponseCallback.
        call.enqueue(RpcCallbacks.create(ResultEvent.class));
    }

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.o_submit:
                checkAndSubmit();
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setmobilepaymentpassword_two);

        initViews();
        bindListeners();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the screen directly and consumes the key press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Restores the UI first, then handles three outcomes. A transport failure shows the error text
     * from the event. A "success" code saves the setpaypsw flag and shows a confirm dialog whose
     * negative button closes this screen. Any other code shows the server message. The failed flag
     * stays true only when the call itself did not succeed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false, priority = 0)
    public void onResponseCallback(ResultEvent result) {
        LOGGER.info("onResponseCallback:{}", result);
        dismissLoading();
        submitButton.setClickable(true);
        boolean failed = true;
        if (result.isSuccess()) {
            ApiResponse<String> apiResponse = (ApiResponse<String>) result.getResult();
            String code = apiResponse.getCode();
            String message = apiResponse.getMessage();
            if ("success".equals(code)) {
                UserSession.saveFlag(this, "setpaypsw", true);
                new DialogBuilder.ConfirmDialogBuilder(this)
                        .setMessage("支付密码重置成功,切勿将信息告诉他人!")
                        .setPositiveButton("我知道了")
                        .setNegativeButton(new DialogBuilder.DialogClickListener() {
                            @Override
                            public void onClick(String s, DialogBuilder dialogBuilder) {
                                Setmobilepaymentpassword_two.this.finish();
                            }
                        })
                        .setCancelText("取消")
                        .show();
                failed = false;
            } else {
                ToastUtils.show(message, false);
                failed = false;
            }

        }
        if (failed) {
            ToastUtils.show(result.getErrorMessage(this), false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means replies that arrive while the screen
        // is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
