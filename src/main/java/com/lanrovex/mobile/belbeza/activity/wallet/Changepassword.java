/*
 * Changes the user's 6-character trade password. onClick checks the old, new and confirmation
 * fields in order and stops at the first problem with a toast. Only when all three pass does it
 * show the loading dialog, disable the button and call submit with both passwords run through
 * EncryptUtils.encrypt. submit signs the session values together with the two passwords and sends
 * them. The button stays unclickable until one of the callbacks enables it again, so a second
 * request cannot start while one is pending.
 */
package com.lanrovex.mobile.belbeza.activity.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.PreferenceHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.EncryptUtils;
import com.draleno.module.common.utils.StringUtils;
import com.draleno.module.common.utils.ToastUtils;
import com.draleno.module.rpc.ApiClient;
import com.draleno.module.rpc.MyWalletApi;
import com.draleno.module.rpc.response.ApiResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import sign.SignHelper;
import app.home.config.AppKeys;

/**
 * 修改支付密码: old 6-digit trade password + new one twice -> updatePartyAccountTradePwdByOldTradePwd.
 */
public class Changepassword extends BaseActivity implements View.OnClickListener {

    private EditText oldPassword;
    private EditText newPassword;
    private EditText confirmPassword;
    private Button submitButton;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changepassword);
        setTitle("修改支付密码");
        oldPassword = findViewById(R.id.old_password);
        newPassword = findViewById(R.id.new_password);
        confirmPassword = findViewById(R.id.confirm_password);
        submitButton = findViewById(R.id.submit);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String oldPwd = oldPassword.getText().toString();
        String newPwd = newPassword.getText().toString();
        String confirmPwd = confirmPassword.getText().toString();
        // Only the length is checked, so any six characters pass, for example "abc123".
        if (TextUtils.isEmpty(oldPwd) || oldPwd.length() != 6) {
            ToastUtils.show("请输入6位原支付密码", false);
        } else if (TextUtils.isEmpty(newPwd) || newPwd.length() != 6) {
            ToastUtils.show("请输入6位新密码", false);
        } else if (!newPwd.equals(confirmPwd)) {
            ToastUtils.show("您两次输入的密码不一致", false);
        } else {
            showLoadingDialog();
            // Clicks are blocked from here until onResponse or onFailure makes the button
            // clickable again.
            submitButton.setClickable(false);
            // Both passwords are encrypted here, so submit and the request only ever receive the
            // encrypted values.
            submit(EncryptUtils.encrypt(oldPwd, null), EncryptUtils.encrypt(newPwd, null));
        }
    }

    private void submit(String oldPwd, String newPwd) {
        String appId = "YOUR_APP_ID";
        String timestamp = StringUtils.getTimestamp();
        String appStoken = UserSession.getInstance().getAppStoken();
        String partyId = UserSession.getInstance().getPartyId();
        String accountNumber = UserSession.getInstance().getAccountNumber();
        String clientdfp = PreferenceHelper.getString("sp_frms_fingerprint", "");

        Map<String, String> params = new HashMap<String, String>();
        params.put("appid", appId);
        params.put("timestamp", timestamp);
        params.put("app_stoken", appStoken);
        params.put("partyid", partyId);
        params.put("accountnumber", accountNumber);
        // The new password goes under "tradepwd" and the old one under "oldtradepwd"; the call
        // below passes newPwd before oldPwd in that same order.
        params.put("tradepwd", newPwd);
        params.put("oldtradepwd", oldPwd);
        params.put("clientdfp", clientdfp);
        params.put("sourcecode", "2903010101");
        params.put("terminal", "Android");
        // The sign covers exactly these ten entries, and each of them is also passed as a separate
        // argument below.
        String sign = SignHelper.sign(params, AppKeys.SIGN_KEY);

        ApiClient.create(MyWalletApi.class)
                .updatePartyAccountTradePwdByOldTradePwd(appId, timestamp, sign, appStoken, partyId,
                        accountNumber, newPwd, oldPwd, clientdfp, "2903010101", "Android")
                .enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        // Both callbacks first close the dialog and re-enable the button, so the
                        // user can retry after any outcome.
                        dismissLoading();
                        submitButton.setClickable(true);
                        ApiResponse<String> body = response.body();
                        if (body == null) {
                            ToastUtils.show("修改失败，请稍后重试", false);
                        } else if ("success".equals(body.getCode())) {
                            ToastUtils.show("支付密码修改成功", false);
                            // The screen closes only on success; on a failure the entered
                            // passwords stay in the fields for correction.
                            finish();
                        } else {
                            ToastUtils.show(body.getMessage(), false);
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<String>> call, Throwable t) {
                        dismissLoading();
                        submitButton.setClickable(true);
                        ToastUtils.show("网络异常，请稍后重试", false);
                    }
                });
    }
}
