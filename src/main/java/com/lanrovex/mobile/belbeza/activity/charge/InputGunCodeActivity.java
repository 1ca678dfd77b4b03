/*
 * Lets the user type a charging gun code and looks up its business policy before moving on to the
 * scan-result screen. initView focuses the code field and opens the soft keyboard after a short
 * delay. The charge button rejects an empty code, records two analytics events and calls
 * queryChargePolicy. That method shows a loading dialog and sends the code with the cached session
 * token. On success it attaches a ParamEntry, holding the typed code, the operator id from the
 * response and the QR code, to the result, then opens ScanResultActivity and closes this screen.
 */
package com.lanrovex.mobile.belbeza.activity.charge;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrovex.mobile.belbeza.R;
import com.lanrovex.mobile.belbeza.module.scanresult.activity.ScanResultActivity;
import com.lanrovex.mobile.belbeza.utils.CacheHelper;
import com.draleno.module.common.base.BaseActivity;
import com.draleno.module.common.utils.TrackUtils;
import com.draleno.module.rpc.BelbeZaNewApi;
import com.draleno.module.rpc.response.LanrovexApiBase;
import com.draleno.module.rpc.response.ehuodiapi.ChargeEquipBusinessPolicyEntry;
import com.umeng.analytics.MobclickAgent;

import app.toast.ToastUtils;

import api.RpcManager;

import callback.ApiCallback;

import retrofit2.Call;

public class InputGunCodeActivity extends BaseActivity {

    private EditText codeInput;
    private TextView chargeButton;


    @Override
    public boolean hasTitle() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The entry event is tracked as soon as the screen is created, before the layout is set.
        TrackUtils.getInstance().trackEvent("HomePage_TopBarCodeScanningCharging_InputGunNumber_Ck");
        setContentView(R.layout.activity_input_gun);

        initView();

    }

    private void initView() {
        setTitle("输入枪编码");
        codeInput = findViewById(R.id.edt_connector);
        chargeButton = findViewById(R.id.tv_charge);
        // Focus and the soft keyboard are requested 200 ms after setup instead of at once; any
        // exception is ignored, so the user can still tap the field.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    codeInput.setFocusable(true);
                    codeInput.setFocusableInTouchMode(true);
                    codeInput.requestFocus();
                    InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    mgr.showSoftInput(codeInput, 0);
                } catch (Exception e) {

                }
            }
        }, 200);
        chargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked, so whitespace or any other text is sent as it is.
                if (TextUtils.isEmpty(codeInput.getText().toString())) {
                    ToastUtils.showToast("请输入枪编码");
                    return;
                }
                TrackUtils.getInstance().trackEvent("HomePage_TopBarCodeScanningCharging_InputGunNumberSubmit_Ck");
                MobclickAgent.onEvent(InputGunCodeActivity.this, "enterCodeCharge");
                // Typed entry has no operator id or QR code, so both go as null; the operator id
                // is later taken from the response.
                queryChargePolicy(codeInput.getText().toString(), null, null);
            }
        });
    }

    public void queryChargePolicy(final String ConnectorID, final String OperatorID, final String QRCode) {
        ApiCallback<LanrovexApiBase<ChargeEquipBusinessPolicyEntry>> callback =
                new ApiCallback<LanrovexApiBase<ChargeEquipBusinessPolicyEntry>>(this) {

                    @Override
                    public void onFinish(Call<LanrovexApiBase<ChargeEquipBusinessPolicyEntry>> call, boolean cancel) {
                        super.onFinish(call, cancel);
                        dismissLoading();
                    }

                    @Override
                    public void onResult(@NonNull LanrovexApiBase<ChargeEquipBusinessPolicyEntry> base) {
                        super.onResult(base);
                        // A success with a null body does nothing visible, the same as an error
                        // with an empty message.
                        if (!base.isError() && base.getData() != null) {
                            ChargeEquipBusinessPolicyEntry data = base.getData();
                            ChargeEquipBusinessPolicyEntry.ParamEntry paramEntry = new ChargeEquipBusinessPolicyEntry.ParamEntry();
                            paramEntry.ConnectorID = ConnectorID;
                            // When the response has no connector, OperatorID stays null in the
                            // ParamEntry.
                            if (data.getConnector() != null) {
                                paramEntry.OperatorID = data.getConnector().getOperatorID();
                            }
                            paramEntry.QRCode = QRCode;
                            data.paramEntry = paramEntry;
                            startActivity(ScanResultActivity.createIntent(InputGunCodeActivity.this, data));
                            finish();
                        } else if (base.isError() && !TextUtils.isEmpty(base.getMessage())) {
                            ToastUtils.showToast(base.getMessage());
                        }
                    }
                };

        // The dialog shown here is dismissed in the callback's onFinish.
        showLoadingDialog();
        RpcManager.getApi(BelbeZaNewApi.class)
                .queryEquipBusinessPolicy(ConnectorID, OperatorID, CacheHelper.getCachedResult().getApp_stoken(), QRCode).enqueue(callback);
    }
}
