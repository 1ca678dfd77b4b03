/*
 * Asks for a 6-character payment password and, when the screen was started with "type" equal to
 * TYPE_WITHDRAW, submits a withdrawal order through insertAccountWithdrawOrderForPwd. The amount
 * and the card number come from the starting Intent's extras, and the account and names come from
 * UserSession. The password is encrypted before it is signed and sent. On success the screen sets
 * RESULT_OK and finishes; on an error it stays open with the button enabled again.
 */
package com.lanrovex.mobile.belbeza.activity.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.util.UserSession;
import com.draleno.module.common.PreferenceHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.EncryptUtils;
import com.draleno.module.common.utils.StringUtils;
import com.draleno.module.common.utils.ToastUtils;
import com.draleno.module.rpc.ApiClient;
import com.draleno.module.rpc.MyWalletApi;
import com.draleno.module.rpc.model.wallet.WithdrawOrderResult;
import com.draleno.module.rpc.response.ApiResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import sign.SignHelper;
import app.home.config.AppKeys;

/**
 * 输入支付密码: for type TYPE_WITHDRAW, the 6-digit payment password confirms a withdrawal of
 * "amount" to "bankcardnumber" (insertAccountWithdrawOrderForPwd).
 */
public class EnterpaymentpasswordActivity extends BaseActivity implements View.OnClickListener {
    /**
     * This is the value of the "type" extra that enables withdrawal; with any other value, or
     * none, a valid password does nothing.
     */
    public static final String TYPE_WITHDRAW = "withdraw";

    private EditText passwordInput;
    private Button submitButton;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enterpaymentpassword);
        setTitle("输入支付密码");
        passwordInput = findViewById(R.id.pay_password);
        submitButton = findViewById(R.id.submit);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String pwd = passwordInput.getText().toString();
        // Only the length is checked, so any six characters pass.
        if (TextUtils.isEmpty(pwd) || pwd.length() != 6) {
            ToastUtils.show("请输入6位支付密码", false);
            return;
        }
        // The type is checked after validation, so a wrong-length password is reported even when
        // no request would be sent.
        if (TYPE_WITHDRAW.equals(getIntent().getStringExtra("type"))) {
            showLoadingDialog();
            // The button stays unclickable until one of the callbacks re-enables it, which
            // prevents a second withdrawal while one is pending.
            submitButton.setClickable(false);
            withdraw(EncryptUtils.encrypt(pwd, null));
        }
    }

    private void withdraw(String tradePwd) {
        String appId = "YOUR_APP_ID";
        String timestamp = StringUtils.getTimestamp();
        String appStoken = UserSession.getInstance().getAppStoken();
        String partyId = UserSession.getInstance().getPartyId();
        String accountNumber = UserSession.getInstance().getAccountNumber();
        // The extras are read when the request is built; getStringExtra returns null for an absent
        // extra, and that null goes into both the map and the call.
        String amount = getIntent().getStringExtra("amount");
        String bankCardNumber = getIntent().getStringExtra("bankcardnumber");
        String partyName = UserSession.getInstance().getUserName();
        String realName = UserSession.getInstance().getRealName();
        String clientdfp = PreferenceHelper.getString("sp_frms_fingerprint", "");

        Map<String, String> params = new HashMap<String, String>();
        params.put("appid", appId);
        params.put("timestamp", timestamp);
        params.put("app_stoken", appStoken);
        params.put("partyid", partyId);
        params.put("accountnumber", accountNumber);
        params.put("amount", amount);
        params.put("bankcardnumber", bankCardNumber);
        params.put("partyname", partyName);
        params.put("partyrealname", realName);
        params.put("tradepwd", tradePwd);
        params.put("description", "提现");
        params.put("clientdfp", clientdfp);
        params.put("sourcecode", "2903010101");
        params.put("terminal", "Android");
        // The signed map holds the 14 named values; the four arguments passed as null in the call
        // below have no entry in it.
        String sign = SignHelper.sign(params, AppKeys.SIGN_KEY);

        ApiClient.create(MyWalletApi.class)
                .insertAccountWithdrawOrderForPwd(appId, timestamp, sign, appStoken, partyId, accountNumber, null,
                        amount, null, bankCardNumber, null, partyName, realName, tradePwd, "提现", null,
                        clientdfp, "2903010101", "Android")
                .enqueue(new Callback<ApiResponse<WithdrawOrderResult>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<WithdrawOrderResult>> call,
                                           Response<ApiResponse<WithdrawOrderResult>> response) {
                        dismissLoading();
                        submitButton.setClickable(true);
                        ApiResponse<WithdrawOrderResult> body = response.body();
                        // Retrofit gives a null body for an unsuccessful HTTP response, and that
                        // case gets a generic toast.
                        if (body == null) {
                            ToastUtils.show("提现失败，请稍后重试", false);
                        } else if (body.isError()) {
                            ToastUtils.show(body.getMessage(), false);
                        } else {
                            ToastUtils.show("提现申请已提交", false);
                            // RESULT_OK tells the caller that the withdrawal order was accepted.
                            setResult(RESULT_OK);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<WithdrawOrderResult>> call, Throwable t) {
                        dismissLoading();
                        submitButton.setClickable(true);
                        ToastUtils.show("网络异常，请稍后重试", false);
                    }
                });
    }
}
