package com.lanrovex.mobile.belbeza.activity.wallet;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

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
 * No layout exists, so the views are built in code.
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
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        realNameInput = addField(layout, "持卡人姓名", InputType.TYPE_CLASS_TEXT);
        realNameInput.setText(UserSession.getInstance().getRealName());
        bankNameInput = addField(layout, "开户银行", InputType.TYPE_CLASS_TEXT);
        cardNumberInput = addField(layout, "银行卡号", InputType.TYPE_CLASS_NUMBER);
        provinceInput = addField(layout, "开户省份", InputType.TYPE_CLASS_TEXT);
        cityInput = addField(layout, "开户城市", InputType.TYPE_CLASS_TEXT);
        branchInput = addField(layout, "开户支行", InputType.TYPE_CLASS_TEXT);
        submitButton = new Button(this);
        submitButton.setText("绑定");
        submitButton.setOnClickListener(this);
        layout.addView(submitButton);
        setContentView(layout);
        setTitle("绑定银行卡");
    }

    private EditText addField(LinearLayout layout, String hint, int inputType) {
        EditText field = new EditText(this);
        field.setHint(hint);
        field.setInputType(inputType);
        layout.addView(field);
        return field;
    }

    @Override
    public void onClick(View v) {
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
            submit(realName, bankName, cardNumber, provinceInput.getText().toString().trim(),
                    cityInput.getText().toString().trim(), branchInput.getText().toString().trim());
        }
    }

    private void submit(String realName, String bankName, String cardNumber, String province, String city, String branch) {
        String appId = "YOUR_APP_ID";
        String timestamp = StringUtils.getTimestamp();
        String appStoken = UserSession.getInstance().getAppStoken();
        String partyId = UserSession.getInstance().getPartyId();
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
        String sign = SignHelper.sign(params, AppKeys.SIGN_KEY);
        ApiClient.create(MyWalletApi.class)
                .insertPartyBankAccount(appId, timestamp, sign, appStoken, partyId, realName, bankName, cardNumber,
                        null, province, null, city, branch, inputMan, clientdfp, "2903010101", "Android")
                .enqueue(new Callback<ApiResponse<String>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<String>> call, Response<ApiResponse<String>> response) {
                        dismissLoading();
                        submitButton.setClickable(true);
                        ApiResponse<String> body = response.body();
                        if (body == null) {
                            ToastUtils.show("绑定失败，请稍后重试", false);
                        } else if (body.isError()) {
                            ToastUtils.show(body.getMessage(), false);
                        } else {
                            ToastUtils.show("绑定成功", false);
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
