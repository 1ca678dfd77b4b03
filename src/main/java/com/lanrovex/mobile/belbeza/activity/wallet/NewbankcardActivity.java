/*
 * Collects a card holder's details and binds the card to the party through insertPartyBankAccount.
 * The holder name is prefilled from UserSession and can be edited. onClick requires the name, the
 * bank and the card number after trimming, while province, city and branch may be left empty. A
 * valid form disables the button and calls submit. BankCardActivity starts this screen with
 * request code 1 and reloads its card list when it returns.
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
 * 绑定银行卡: holder name, bank, card number, province, city and branch -> insertPartyBankAccount.
 */
public class NewbankcardActivity extends BaseActivity implements View.OnClickListener {
    private EditText realNameInput;
    private EditText bankNameInput;
    private EditText cardNumberInput;
    private EditText provinceInput;
    private EditText cityInput;
    private EditText branchInput;
    private Button submitButton;

    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newbankcard);
        setTitle("绑定银行卡");
        realNameInput = findViewById(R.id.real_name);
        // The holder name starts as the session's real name, but the user may change it before
        // submitting.
        realNameInput.setText(UserSession.getInstance().getRealName());
        bankNameInput = findViewById(R.id.bank_name);
        cardNumberInput = findViewById(R.id.card_number);
        provinceInput = findViewById(R.id.province);
        cityInput = findViewById(R.id.city);
        branchInput = findViewById(R.id.branch);
        submitButton = findViewById(R.id.submit);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Values are trimmed, so a field that holds only spaces counts as empty.
        String realName = realNameInput.getText().toString().trim();
        String bankName = bankNameInput.getText().toString().trim();
        String cardNumber = cardNumberInput.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            ToastUtils.show("请输入持卡人姓名", false);
        } else if (TextUtils.isEmpty(bankName)) {
            ToastUtils.show("请输入开户银行", false);
        } else if (TextUtils.isEmpty(cardNumber)) {
            ToastUtils.show("请输入银行卡号", false);
        } else {
            showLoadingDialog();
            submitButton.setClickable(false);
            // The optional fields are trimmed and sent even when they are empty strings.
            submit(realName, bankName, cardNumber, provinceInput.getText().toString().trim(),
                    cityInput.getText().toString().trim(), branchInput.getText().toString().trim());
        }
    }

    private void submit(String realName, String bankName, String cardNumber, String province, String city, String branch) {
        String appId = "YOUR_APP_ID";
        String timestamp = StringUtils.getTimestamp();
        String appStoken = UserSession.getInstance().getAppStoken();
        String partyId = UserSession.getInstance().getPartyId();
        // The session's user name is sent as "inputman".
        String inputMan = UserSession.getInstance().getUserName();
        String clientdfp = PreferenceHelper.getString("sp_frms_fingerprint", "");
        Map<String, String> params = new HashMap<String, String>();
        params.put("appid", appId);
        params.put("timestamp", timestamp);
        params.put("app_stoken", appStoken);
        params.put("partyid", partyId);
        params.put("realname", realName);
        params.put("bankname", bankName);
        params.put("bankcardnumber", cardNumber);
        params.put("province", province);
        params.put("city", city);
        params.put("branchbankname", branch);
        params.put("inputman", inputMan);
        params.put("clientdfp", clientdfp);
        params.put("sourcecode", "2903010101");
        params.put("terminal", "Android");
        // The signed map holds 14 entries; the two arguments passed as null in the call below have
        // no entry in it.
        String sign = SignHelper.sign(params, AppKeys.SIGN_KEY);
        ApiClient.create(MyWalletApi.class)
                .insertPartyBankAccount(appId, timestamp, sign, appStoken, partyId, realName, bankName, cardNumber,
                        null, province, null, city, branch, inputMan, clientdfp, "2903010101", "Android")
                .enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        dismissLoading();
                        // Both callbacks close the dialog and re-enable the button, so the user
                        // can retry after a failure.
                        submitButton.setClickable(true);
                        ApiResponse<String> body = response.body();
                        if (body == null) {
                            // Retrofit gives a null body for an unsuccessful HTTP response, and
                            // that case gets a generic toast.
                            ToastUtils.show("绑定失败，请稍后重试", false);
                        } else if (body.isError()) {
                            ToastUtils.show(body.getMessage(), false);
                        } else {
                            ToastUtils.show("绑定成功", false);
                            // RESULT_OK ends the screen; BankCardActivity reloads its list on
                            // request code 1 whatever the result.
                            setResult(RESULT_OK);
                            finish();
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
